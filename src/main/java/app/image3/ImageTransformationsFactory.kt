package app.image3

import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation
import javax.inject.Inject

/**
 * Makes the image transformations that modules hand to [ImageRequest.transformations].
 */
class ImageTransformationsFactory @Inject constructor() {

    /**
     * Crops the middle square of the image, its side the shorter of width and height.
     */
    fun square(): Transformation = SquareCrop

    private object SquareCrop : Transformation {
        override val cacheKey: String = "square"

        override suspend fun transform(input: Bitmap, size: Size): Bitmap {
            val side = minOf(input.width, input.height)
            return Bitmap.createBitmap(input, (input.width - side) / 2, (input.height - side) / 2, side, side)
        }
    }
}
