/*
 * Loads images named by android.resource URIs of the form package plus numeric id. fetch finds
 * that package's Resources and uses the resource file's extension to choose a path. XML resources
 * are inflated as drawables, and vectors are rasterized to the requested size. Any other resource
 * is streamed raw into an image source. Factory accepts only that scheme.
 */
package app.fetch

import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.util.TypedValue
import android.webkit.MimeTypeMap

import decode.DataSource
import decode.ResourceMetadata
import decode.createImageSource
import loader.ImagePipeline
import okio.buffer
import okio.source
import request.Options
import util.DrawableUtils
import util.getDrawableCompat
import util.getMimeTypeFromUrl
import util.getXmlDrawableCompat
import util.isVector

class ResourceUriFetcher(
        private val uri: Uri,
        private val options: Options
) : Fetcher {

    override suspend fun fetch(): FetchResult {
        // A missing or blank authority, or a first path segment that is not an integer, throws
        // IllegalStateException.
        val authority = uri.authority?.takeIf { it.isNotBlank() } ?: throwInvalidUri(uri)
        val resId =
                uri.pathSegments.firstOrNull()?.toIntOrNull()
                        ?: throwInvalidUri(uri)

        val context = options.context
        val resources =
                if (authority == context.packageName) {
                    context.resources
                } else {
                    // Another package's resources come from the package manager, which throws if
                    // that package is not installed.
                    context.packageManager.getResourcesForApplication(authority)
                }

        val value = TypedValue()
        resources.getValue(resId, value, true)
        val type = value.string.substring(value.string.indexOf('/'))
            .toString()
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromUrl(type)
        if (mimeType == "text/xml") {
            var drawable = if (authority == context.packageName) {
                context.getDrawableCompat(resId)
            } else {
                context.getXmlDrawableCompat(resources, resId)
            }
            val isVectorDrawable = drawable.isVector
            if (isVectorDrawable) {
                // Vectors are drawn into a bitmap using the request's config, size, scale and
                // inexact-size flag.
                val rasterized = DrawableUtils.convertToBitmap(drawable, options.config, options.size, options.scale, options.allowInexactSize)
                drawable = BitmapDrawable(context.resources, rasterized)
            }
            return DrawableResult(drawable, isVectorDrawable, DataSource.DISK)
        } else {
            val opts = TypedValue()
            val opened = resources.openRawResource(resId, opts)
            val source = opened.source().buffer()

            // Shadows the request options from here on; holds the package, id and density the
            // resource was opened at.
            val options =
                    ResourceMetadata(
                            authority,
                            resId,
                            opts.density
                    )
            return SourceResult(
                    createImageSource(source, context, options),
                    mimeType,
                    DataSource.DISK
            )
        }
    }

    private fun throwInvalidUri(uri: Uri): Nothing = throw IllegalStateException("Invalid android.resource URI: $uri")

    class Factory : Fetcher.Factory {
        // The cast throws for data that is not a Uri, rather than returning null.
        override fun create(data: Any, options: Options, imageLoader: ImagePipeline): Fetcher? = createFetcher(data as Uri, options, imageLoader)

        fun createFetcher(uri: Uri, options: Options, imageLoader: ImagePipeline): Fetcher? =
                if (isAndroidResourceUri(uri)) ResourceUriFetcher(uri, options) else null

        private fun isAndroidResourceUri(uri: Uri) = uri.scheme == "android.resource"
    }

    companion object
}
