/*
 * Serves images to the viewer's ImageLoader interface as local files, using the app's Coil loader.
 * loadImage first looks in the disk cache under the URI string and reports a hit with the file.
 * Otherwise it enqueues a request whose CacheListener target, on success, reads the newly cached
 * file under the same key and reports a miss. Enqueued requests are kept by request id so they can
 * be disposed.
 */
package app.prefs

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri

import com.fendedex.delikatesycentrum.R
import app.image3.ImageLoaderImpl
import com.fendedex.delikatesycentrum.App
import com.fendedex.delikatesycentrum.utils.CoilLoaderException

import com.github.piasy.biv.metadata.ImageInfoExtractor
import coil.request.Disposable
import coil.request.ImageRequest
import coil.target.Target
import com.github.piasy.biv.loader.ImageLoader

class CoilViewerImageLoader(private val context: Context) : ImageLoader {
    private val pendingRequests = HashMap<Int, Disposable>(3)
    /**
     * Requires the application context to be App, with a loader that is an ImageLoaderImpl;
     * otherwise these casts throw.
     */
    private val imageLoader =
            ((context.applicationContext as App).imageLoader as ImageLoaderImpl).imageLoader()

    private class CacheListener(
            private val startCallback: ImageLoader.Callback?,
            private val errorCallback: ImageLoader.Callback?,
            private val loader: CoilViewerImageLoader,
            private val uri: Uri?,
            private val successCallback: ImageLoader.Callback?
    ) : Target {
        // The drawable is ignored. Callbacks fire only if the disk cache holds an entry under the
        // URI string, and the snapshot is closed after them.
        override fun onSuccess(result: Drawable) {
            val diskCache = loader.imageLoader.diskCache
            diskCache?.get(uri.toString())?.use {
                val file = it.data.toFile()
                successCallback?.onCacheMiss(ImageInfoExtractor.getImageType(file), file)
                successCallback?.onFinish()
                successCallback?.onSuccess(file)
            }
        }

        override fun onError(error: Drawable?) {
            errorCallback?.onFinish()
            // A null error drawable is replaced by an empty ColorDrawable so the exception always
            // has one.
            errorCallback?.onFail(CoilLoaderException(error ?: ColorDrawable()))
        }

        override fun onStart(placeholder: Drawable?) {
            startCallback?.onStart()
        }
    }

    override fun loadImage(requestId: Int, uri: Uri?, callback: ImageLoader.Callback?) {
        // Serve the image from the disk cache when possible; otherwise enqueue a request.
        var dataFound = false
        imageLoader.diskCache?.apply {
            this.get(uri.toString())?.use {
                val file = it.data.toFile()
                callback?.let {
                    it.onCacheHit(ImageInfoExtractor.getImageType(file), file)
                }
                callback?.apply {
                    this.onSuccess(file)
                    // dataFound is set only when a callback exists, so with a null callback a
                    // request is still enqueued after a hit.
                    dataFound = true
                }
            }
        }

        if (!dataFound) enqueueLoad(requestId, uri, callback)
    }


    /**
     * Prefetch requests have no target and are not tracked, so cancel and cancelAll do not affect
     * them.
     */
    override fun prefetch(uri: Uri?) {
        val imageRequest = ImageRequest
                .Builder(context)
                .data(uri)
                .error(R.drawable.image_error)
                .placeholder(R.drawable.image_placeholder)
                .diskCacheKey(uri.toString())
                .build()
        imageLoader.enqueue(imageRequest)
    }

    private fun enqueueLoad(requestId: Int, uri: Uri?, callback: ImageLoader.Callback?) {
        val imageRequest = ImageRequest
                .Builder(context)
                .data(uri)
                .error(R.drawable.image_error)
                .placeholder(R.drawable.image_placeholder)
                .diskCacheKey(uri.toString())
                .target(CacheListener(callback, callback, this, uri, callback))
                .build()

        // Disposes any earlier request under the same id before tracking the new one, so each id
        // maps to one live request.
        cancelPending(requestId)
        trackRequest(requestId, imageLoader.enqueue(imageRequest))
    }

    override fun cancel(requestId: Int) {
        pendingRequests.remove(requestId)?.dispose()
    }

    override fun cancelAll() {
        pendingRequests.values.forEach { it.dispose() }
        pendingRequests.clear()
    }

    private fun trackRequest(requestId: Int, listener: Disposable) {
        pendingRequests.put(requestId, listener)
    }

    private fun cancelPending(requestId: Int) {
        pendingRequests.remove(requestId)?.dispose()
    }
}
