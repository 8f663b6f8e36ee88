package app.prefs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.inverce.mod.core.IM
import com.inverce.mod.events.Event
import java.net.URL

/**
 * Saves a file from the web where the user picks (the system's "create document" screen); the
 * outcome goes to the DownloadListener registered on the event bus.
 */
class PdfDownloader {
    private var url: String? = null

    /** Asks where to save [fileName]; the fragment passes its activity result on to [onActivityResult]. */
    fun download(url: String?, fileName: String, mimeType: String, fragment: Fragment) {
        this.url = url
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(mimeType)
            .putExtra(Intent.EXTRA_TITLE, fileName)
        fragment.startActivityForResult(intent, REQUEST_SAVE)
    }

    /** Downloads into the picked place off the main thread; other request codes are ignored. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST_SAVE) return
        val target: Uri? = data?.data
        val source = url
        if (resultCode != Activity.RESULT_OK || target == null || source.isNullOrBlank()) {
            notify(false)
            return
        }
        val resolver = IM.context().contentResolver
        Thread {
            val success = runCatching {
                URL(source).openStream().use { input ->
                    resolver.openOutputStream(target)!!.use { output -> input.copyTo(output) }
                }
            }.isSuccess
            notify(success)
        }.start()
    }

    private fun notify(success: Boolean) = Handler(Looper.getMainLooper()).post {
        Event.Bus.post(DownloadListener::class.java).onPdfDownloaded(success)
    }

    interface DownloadListener {
        fun onPdfDownloaded(success: Boolean)
    }

    companion object {
        const val REQUEST_SAVE = 4301
    }
}
