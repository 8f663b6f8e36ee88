/*
 * Builds a resizing URL by putting the host and a fit-in segment in front of the image URL. When
 * the feature is disabled, the URL is returned unchanged.
 */
package app.util

import android.util.Size

object ThumborUrlBuilder {

    fun buildUrl(url: String?, desiredSize: Size, thumborEnabled: Boolean, thumborHost: String): String? {
        if (!thumborEnabled) {
            return url
        }
        if (url == null) {
            return null
        }
        val baseUrl = thumborHost
        val optionsUrl = fitInSizeSegment(desiredSize)
        // The host is joined without a separator. For example, Size(200, 100) gives host +
        // "fit-in/200x100/filters:fill(white):background_color(white)/" + url.
        return "$baseUrl$optionsUrl/$url"
    }

    private fun fitInSizeSegment(size: Size): String {
        val fillWhiteColor = "(white)"
        return "fit-in/${size.width}x${size.height}/filters:fill${fillWhiteColor}:background_color${fillWhiteColor}"
    }
}
