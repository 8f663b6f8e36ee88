package com.melvarel.sdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads an image off the main thread and hands the bitmap (null on failure) to the callback
 * on the main thread.
 */
class DownloadImage {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    void execute(String url, AfterDownload callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            Bitmap bitmap = null;
            try (InputStream stream = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(stream);
            } catch (Exception e) {
                SMLog.e("SM_SDK", "Could not download " + url, e);
            }
            final Bitmap result = bitmap;
            handler.post(() -> callback.onAfterDownload(result));
        });
    }
}
