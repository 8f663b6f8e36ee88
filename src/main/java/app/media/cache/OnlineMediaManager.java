/*
 * Downloads remote files into a named folder under the app's internal files directory and finds
 * them again by URL. downloadAll can first wipe the folder, then fetches each valid URL in turn
 * through the shared Rest client. Each body is streamed to a temp file and renamed to a name
 * derived from the URL by encodeFileName. getCachedFile applies the same encoding, so looking up
 * the same URL string finds the stored file.
 */
package app.media.cache;

import android.text.TextUtils;
import android.webkit.URLUtil;

import com.fendedex.delikatesycentrum.functional.rest.Rest;
import com.inverce.mod.core.IM;
import com.inverce.mod.core.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

import app.prefs.AppUtils;

public class OnlineMediaManager {
    /**
     * Subfolder name under getFilesDir, set once per manager.
     */
    private String cacheFolderName;

    public OnlineMediaManager(String cacheFolderName) {
        this.cacheFolderName = cacheFolderName;
    }

    private void clearCache() {
        int count = 0;
        // listFiles returns null if the path is not a readable directory, and nothing is deleted
        // then.
        File[] files = getCacheDir().listFiles();

        if (files == null) {
            return;
        }

        for (File f : files) {
            f.delete();
            count++;
        }
        Log.i("OnlineMediaManager", "Delteted files: " + count);
    }

    private String encodeFileName(String url) {
        try {
            // Every null or empty URL maps to the single name "_".
            if(TextUtils.isEmpty(url))
                return "_";
            else
                return URLEncoder.encode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Used only if UTF-8 is unsupported; colons and slashes become underscores, so "a:b/c"
            // gives "a_b_c" here and "a%3Ab%2Fc" on the normal path.
            return url.replaceAll("[:/]","_");
        }
    }

    private boolean downloadFile(String url) {
        Log.i("OnlineMediaManager", "Fetching file: " + url);

        if (!URLUtil.isValidUrl(url))
            return false;

        try {
            // execute runs synchronously, so this has to be called off the main thread.
            Response<ResponseBody> photo = Rest.getNetworkUtils().getImage(url).execute();

            if (photo != null && photo.isSuccessful()) {
                return writeResponseToFile(photo.body(), url);
            }
        } catch (IOException e) {
            Log.ex("OnlineMediaManager", e);
        }

        return false;
}

    private File getCacheDir() {
        File f = new File(IM.context().getFilesDir() + "/" + cacheFolderName);

        if (!f.exists()) {
            f.mkdirs();
        }
        return f;
    }

    private boolean writeResponseToFile(ResponseBody body, String url) {
        InputStream is = null;
        OutputStream os = null;
        File tmpFile = null;

        try {
            File photoFile = new File(getCacheDir(), encodeFileName(url));
            // Writing to a temp file in the same folder means a partly written download never sits
            // under the final name.
            tmpFile = File.createTempFile("download", null, getCacheDir());

            byte[] fileReader = new byte[4096];

            is = body.byteStream();
            os = new FileOutputStream(tmpFile);

            while (true) {
                int read = is.read(fileReader);

                if (read == -1) {
                    break;
                }

                os.write(fileReader, 0, read);
            }

            os.flush();
            os.close();

            // The old copy is removed first, so the rename does not meet an existing target.
            if (photoFile.exists()) {
                photoFile.delete();
            }

            return tmpFile.renameTo(photoFile);
        } catch (IOException e) {
            // Removes the partial temp file so a failed download leaves nothing in the folder.
            if (tmpFile != null) {
                tmpFile.delete();
            }
            Log.ex("OnlineMediaManager", e);
            return false;
        } finally {
            AppUtils.StreamUtils.closeQuietly(is);
            AppUtils.StreamUtils.closeQuietly(os);
        }
    }

    public boolean downloadAll(List urls, boolean forceRedownload, boolean stopOnErrors) {
        Log.i("OnlineMediaManager", "Downloading files: " + urls.size());

        if (forceRedownload) {
            clearCache();
        }

        for(int i = 0; i < urls.size(); i++) {
            String url = (String) urls.get(i);
            // Invalid URLs are skipped and do not count as errors, even with stopOnErrors set.
            if (URLUtil.isValidUrl(url)) {
                if(!downloadFile(url)) {
                    if(stopOnErrors)
                        return false;
                }
            }
        }

        Log.i("OnlineMediaManager", "Downloading files ended");
        // Also true when some downloads failed and stopOnErrors was false.
        return true;
    }

    public File getCachedFile(String fileName) {
        if(TextUtils.isEmpty(fileName))
            return null;

        File file = new File(getCacheDir(), encodeFileName(fileName));
        if (file.exists()) {
            return file;
        }

        return null;
    }
}
