/*
 * Each load call builds one Coil request and enqueues it on the single loader made at
 * construction. imageLoader hands out that same loader to code that needs Coil directly.
 */
package app.image3

import android.content.Context
import android.view.View
import android.widget.ImageView
import coil.request.ErrorResult
import coil.request.SuccessResult
import coil.transform.Transformation

/**
 * The app's image loader: each request is loaded by one shared Coil loader, from its file, resource,
 * (Thumbor) URL, bitmap or URI, with its fallbacks, size, transformations and listener.
 */
class ImageLoaderImpl(context: Context) : ImageLoader {
    /**
     * Built from the application context, so the shared loader keeps no reference to whichever
     * context a caller passes to load.
     */
    private val coilLoader = coil.ImageLoader.Builder(context.applicationContext).build()

    fun imageLoader(): coil.ImageLoader = coilLoader

    override fun load(context: Context, imageView: ImageView, request: ImageRequest) {
        val image = request.image
        // The first non-null source wins. With both a file and a URL set, the file is loaded and
        // the URL is ignored; the Thumbor URL counts only when toThumborUrl gives a non-null
        // value.
        val data: Any? = image.file ?: image.res ?: request.thumborOptions.toThumborUrl(image.url) ?: image.bitmap ?: image.uri
        val builder = coil.request.ImageRequest.Builder(context)
            .data(data)
            .target(imageView)
            .transformations(request.transformations.filterIsInstance<Transformation>())
            .listener(object : coil.request.ImageRequest.Listener {
                override fun onSuccess(req: coil.request.ImageRequest, result: SuccessResult) {
                    // Restores visibility on success, since an earlier failed load may have hidden
                    // the same view.
                    if (request.fallbacks.hideOnError == true) imageView.visibility = View.VISIBLE
                    request.listener?.onResourceReady(result.drawable)
                }

                override fun onError(req: coil.request.ImageRequest, result: ErrorResult) {
                    if (request.fallbacks.hideOnError == true) imageView.visibility = View.GONE
                    request.listener?.onCleared()
                }
            })
        request.fallbacks.placeholder?.let { builder.placeholder(it) }
        request.fallbacks.error?.let { builder.error(it) }
        request.size?.let { builder.size(it.width, it.height) }
        coilLoader.enqueue(builder.build())
    }
}
