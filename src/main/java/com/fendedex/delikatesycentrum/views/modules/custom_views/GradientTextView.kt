/*
 * Paints the text with a two-color horizontal linear gradient when it is enabled through styled
 * attributes. The constructor reads the attributes once into a shader factory. onLayout calls that
 * factory to rebuild the paint's shader whenever the bounds change, because the gradient's
 * endpoints are fractions of the current width.
 */
package com.fendedex.delikatesycentrum.views.modules.custom_views

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.fendedex.delikatesycentrum.R.styleable as DotsListViewStyleable
/**
 * Auto Gradient View.
 * Uses TextView width to generate linear gradient with two colors.
 */
class GradientTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : AppCompatTextView(context, attrs, defStyle) {


    /**
     * Stays null when the gradient is disabled, so onLayout then leaves the paint's shader
     * untouched.
     */
    private val shaderProvider: (() -> LinearGradient)? = run {
        val array = context.obtainStyledAttributes(attrs, DotsListViewStyleable.GradientTextView)

        val isEnabled = array.getBoolean(0, false)
        val gradient = if (isEnabled) {
            // Both colors fall back to the current default text color, and the start and stop
            // fractions default to 0 and 1, so the gradient spans the whole width.
            GradientSettings(
                    array.getColor(3, textColors.defaultColor),
                    array.getColor(4, textColors.defaultColor),

                    array.getFraction(1, 1, 1, 0f),
                    array.getFraction(2, 1, 1, 1f)
            )
        } else {
            null
        }

        array.recycle()
        // The shader depends on the current size, so it is built on each layout change
        gradient?.let { settings ->
            {
                // For example, width 200 with startX 0.25 and stopX 1 runs from x=50 to x=200
                // along the vertical middle, and CLAMP fills x<50 with the start color.
                LinearGradient(
                        width * settings.startX,
                        height / 2f,
                        width * settings.stopX,
                        height / 2f,
                        settings.startColor,
                        settings.endColor,
                        Shader.TileMode.CLAMP)
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The shader is rebuilt only when the bounds actually change, which includes the first
        // layout.
        if (changed && shaderProvider != null) {
            paint.shader = shaderProvider?.invoke()
        }
    }
}
