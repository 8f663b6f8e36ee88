/*
 * Coil transformation that crops a bitmap to a circle centred on the image. A circle is drawn
 * first as a mask, then the source is drawn over it with SRC_IN so only pixels inside the circle
 * remain.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import coil.size.Size
import coil.transform.Transformation
import kotlin.math.min

class CircleCropTransformation : Transformation {

    private val transformationId = this::class.java.name

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        // The output is a square of the shorter side; the requested size is not used.
        val minSize = min(input.width, input.height)
        val radius = minSize / 2f

        // Falls back to ARGB_8888 when the source has no config.
        val scaledBitmap = Bitmap.createBitmap(minSize, minSize, input.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(scaledBitmap)

        canvas.drawCircle(radius, radius, radius, paint)

        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

        // Centres the source over the square, e.g. 200×100 gives radius 50, dx = −50, dy = 0.
        val dx = radius - (input.width / 2f)
        val dy = radius - (input.height / 2f)
        canvas.drawBitmap(input, dx, dy, paint)

        return scaledBitmap
    }

    /**
     * Same key for every instance, matching equals, so cached results are shared.
     */
    override val cacheKey: String
        get() = transformationId

    override fun equals(other: Any?) =
        other is CircleCropTransformation

    override fun hashCode() = javaClass.hashCode()
}
