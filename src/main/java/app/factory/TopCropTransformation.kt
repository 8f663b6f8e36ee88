package app.factory

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import app.image3.Transformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import coil.size.Dimension
import coil.size.Size

/**
 * The cache key is the hash of a fixed string, so every instance produces the same key.
 */
class TopCropTransformation : coil.transform.Transformation, Transformation {
    companion object {
        private val TOP_CROP_KEY = "com.fendedex.delikatesycentrum.functional.image.coil.transformations.TopCrop"
    }

    private val paintFlags = Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG
    private val paint = Paint(paintFlags)

    override val cacheKey: String get() = TOP_CROP_KEY.hashCode().toString()

    override suspend fun transform(bitmap: Bitmap, size: Size): Bitmap {
        // A dimension is read only when it is a Dimension.Pixels value; any other kind keeps the source bitmap's size.
        val dstBitmapWidth = (size.width as? Dimension.Pixels)?.px ?: bitmap.width
        val dstBitmapHeight = (size.height as? Dimension.Pixels)?.px ?: bitmap.height

        if (bitmap.width == dstBitmapWidth && bitmap.height == dstBitmapHeight) return bitmap

        val matrix = Matrix()

        // Scales to the target width only; whatever exceeds the height is cut off at the bottom
        val scaleX = dstBitmapWidth.toFloat() / bitmap.width
        // Uniform scale. Example: 200x400 into 100x150 gives scale 0.5, so the image is drawn at
        // 100x200 and the bottom 50 px fall outside.
        val scaleY = scaleX

        matrix.setScale(scaleX, scaleY)

        val result = Bitmap.createBitmap(dstBitmapWidth, dstBitmapHeight, Bitmap.Config.ARGB_8888)
        TransformationUtils.setAlpha(bitmap, result)

        // Holds Glide's shared bitmap-drawing lock so this canvas draw is serialized with Glide's
        // own transformations.
        TransformationUtils.getBitmapDrawableLock().lock()
        try {
            val canvas = Canvas(result)
            canvas.drawBitmap(bitmap, matrix, paint)
            // Detaches the result from the canvas before the lock is released.
            canvas.setBitmap(null)
        } finally {
            TransformationUtils.getBitmapDrawableLock().unlock()
        }

        return result
    }
}
