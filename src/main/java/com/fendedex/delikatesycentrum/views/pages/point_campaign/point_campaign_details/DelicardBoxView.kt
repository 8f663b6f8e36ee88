/*
 * Draws a bordered tile with text whose fill changes color when it is highlighted. The constructor
 * reads three color resources and a string from styled attributes, resolves the colors, then tints
 * four layer backgrounds with SRC_IN. setHighlighted toggles a selection overlay and a bottom bar,
 * and switches the fill between the active and inactive colors.
 */
package com.fendedex.delikatesycentrum.views.pages.point_campaign.point_campaign_details

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.fendedex.delikatesycentrum.R
import app.binding2.DelicardBoxBinding
import com.fendedex.delikatesycentrum.R.styleable as DotsListViewStyleable
class DelicardBoxView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout with this view as its parent, so its children become this
     * ConstraintLayout's content.
     */
    private val binding: DelicardBoxBinding =
        DelicardBoxBinding.inflate(LayoutInflater.from(context), this)
    /**
     * These hold resolved ARGB color values, not resource IDs.
     */
    @ColorInt private var tintColor: Int = 0
    @ColorInt private var activeColor: Int = 0
    @ColorInt private var inactiveColor: Int = 0

    init {
        context.obtainStyledAttributes(
            attrs,
            DotsListViewStyleable.DelicardBoxView,
            0,
            0
        ).let { styled ->
            try {

                // Attributes are read by position in the styleable array: 2 is the tint, 0 the
                // active color, 1 the inactive color. Any attribute that is missing falls back to
                // R.color.black before it is resolved to a color.
                tintColor = styled.getResourceId(
                    2,
                    R.color.black
                ).run { ContextCompat.getColor(context, this) }
                activeColor = styled.getResourceId(
                    0,
                    R.color.black
                ).run { ContextCompat.getColor(context, this) }
                inactiveColor = styled.getResourceId(
                    1,
                    R.color.black
                ).run { ContextCompat.getColor(context, this) }
                // This is null when the attribute is not set.
                binding.boxText.text = styled.getString(3)
            } finally {
                // Recycling in finally returns the TypedArray even if a lookup throws.
                styled.recycle()
            }
        }
        // Runs after all colors are resolved, so the tile starts with the inactive fill.
        applyTints()
    }

    private fun applyTints() {
        // SRC_IN keeps each drawable's shape and alpha but replaces its color.
        binding.boxBorder.background.colorFilter =
            PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
        binding.boxBackground.background.colorFilter =
            PorterDuffColorFilter(inactiveColor, PorterDuff.Mode.SRC_IN)

        binding.boxSelected.background.colorFilter =
            PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
        binding.boxBottom.background.colorFilter =
            PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
    }

    fun setHighlighted(highlighted: Boolean) {
        binding.boxSelected.isVisible = highlighted
        // The bottom bar keeps its layout space when hidden, while the selection overlay is
        // removed from the layout (GONE).
        binding.boxBottom.isInvisible = !highlighted

        binding.boxBackground.background.colorFilter = PorterDuffColorFilter(
            if (highlighted) activeColor
            else inactiveColor,
            PorterDuff.Mode.SRC_IN
        )
    }
}
