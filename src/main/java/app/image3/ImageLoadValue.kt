/*
 * Carries possible image sources, each null by default, plus a GIF-repeat flag that defaults to
 * false.
 */
package app.image3

import android.graphics.Bitmap
import android.net.Uri
import java.io.File

data class ImageLoadValue(
    val file: File? = null,
    val res: Int? = null,
    val url: String? = null,
    val bitmap: Bitmap? = null,
    val uri: Uri? = null,
    val repeatGifOnlyOnce: Boolean = false
    ){
}
