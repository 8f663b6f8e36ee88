/*
 * Bundles an image source with Thumbor URL settings, fallbacks, transformations, an optional size
 * and an optional target listener.
 */
package app.image3

import android.util.Size

class   ImageRequest(
    val image: ImageLoadValue = ImageLoadValue(),
    val thumborOptions: ThumborOptions = ThumborOptions(thumborHost = ""),
    val fallbacks: ImageLoadOptions = ImageLoadOptions(),
    val transformations: List<Any> = listOf(),
    val size: Size? = null,
    val listener: DrawableTarget? = null,
)
