/*
 * Converts a dp value to pixels using the display density, truncating the result: 10 at density
 * 2.75 gives 27.
 */
package app.util

import android.content.Context

object DensityHelper {
    fun toPixelSize(button_radius: Int, context: Context): ColorValue {
        val scale: Float = context.resources.displayMetrics.density
        val pixels: Int = (button_radius * scale).toInt()
        return ColorValue(pixels)
    }
}
