/*
 * Rewrites an image URL through ThumborUrlBuilder, using the stored size and host, only when
 * Thumbor is enabled. Otherwise the URL comes back unchanged, and a null URL stays null.
 */
package app.image3

import android.util.Size
import app.util.ThumborUrlBuilder

class ThumborOptions(
    private val thumborEnabled: Boolean = false,
    private val size: Size = Size(0,0),
    private val thumborHost: String)
{
    fun toThumborUrl(url: String?): String? {
        return url?.let { url ->
            if(thumborEnabled)
                ThumborUrlBuilder.buildUrl(
                    url = url,
                    desiredSize = size,
                    thumborEnabled = thumborEnabled,
                    thumborHost = thumborHost)
            else url
        }
    }
}
