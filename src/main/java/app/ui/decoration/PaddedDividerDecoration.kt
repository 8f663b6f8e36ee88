/*
 * Draws a divider drawable beneath RecyclerView children, inset on each side by summed dimension
 * resources. The insets and the drawable are resolved once at construction from the list's
 * context, and onDrawOver then places the divider under each attached child.
 */
package app.ui.decoration

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

class PaddedDividerDecoration(
    private val recyclerView: RecyclerView,
    @DrawableRes
    private val dividerResId: Int,
    private val paddingLeftDimens: List<Number>,
    private val paddingRightDimens: List<Number>,
    private val skipLastItem: Boolean,
) : RecyclerView.ItemDecoration() {

    /**
     * Each entry is used as a dimension resource id and the pixel sizes are summed, so 8px and
     * 16px give 24; an empty list gives 0.
     */
    private val paddingLeftPx: Int = run {
        val context = recyclerView.context
        paddingLeftDimens.map {
            context.resources.getDimensionPixelSize(it.toInt())
        }.sum()
    }
    private val paddingRightPx: Int = run {
        val context = recyclerView.context
        paddingRightDimens.map {
            context.resources.getDimensionPixelSize(it.toInt())
        }.sum()
    }
    /**
     * The !! makes construction throw if no drawable is returned.
     */
    private val divider: Drawable =
        ResourcesCompat.getDrawable(recyclerView.context.resources, dividerResId, null)!!

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val dividerLeft: Int = parent.paddingLeft + paddingLeftPx

        val dividerRight = parent.width - paddingRightPx

        // With skipLastItem false, every attached child gets a divider. With true, the last one
        // does not. For 5 children, that is indices 0..4 or 0..3. For 0 children, the range is
        // empty.
        val childCount = parent.childCount - (if (skipLastItem) 2 else 1)

        for (i in 0..childCount) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            // Starts below the child's bottom margin and is as tall as the drawable; drawn in
            // onDrawOver, it paints over item content.
            val dividerTop: Int = child.bottom + params.bottomMargin
            val dividerBottom: Int = dividerTop + divider.intrinsicHeight

            divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
            divider.draw(c)
        }
    }
}
