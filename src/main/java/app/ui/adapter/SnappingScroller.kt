/*
 * Smooth scroller with a fixed speed that asks the wrapped ScrollVectorProvider which way to move
 * toward a target position.
 */
package app.ui.adapter

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SnappingScroller(
    private val scrollVectorProvider: RecyclerView.SmoothScroller.ScrollVectorProvider,
    context: Context
) :
    LinearSmoothScroller(context) {

    /**
     * Milliseconds per pixel; at 400 dpi this is 0.25 ms, so one inch takes 100 ms.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float = 100f / displayMetrics.densityDpi


    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        return scrollVectorProvider.computeScrollVectorForPosition(targetPosition)
    }
}
