/*
 * Draws a vertical dashed line in grassy green across the view's full width, one dash per 10 dp
 * period from the top down.
 */
package com.fendedex.delikatesycentrum.views.easter.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.fendedex.delikatesycentrum.R
import app.prefs.AppUtils.DisplayUtils
import app.prefs.ResourceUtils

class EasterVerticalSeparatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val separatorPaint = Paint().apply {
        color = ResourceUtils.getColor(R.color.grassyGreen)
        flags = Paint.ANTI_ALIAS_FLAG
        style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        val dashLength = DisplayUtils.dpToPx(10)
        // Integer division drops a partial last period: 100 px of height with 30 px periods gives
        // 3 dashes at y 0, 30 and 60, leaving the bottom 10 px blank.
        val count = measuredHeight / dashLength
        // Each dash takes three quarters of its period, truncated, so a 30 px period gives a 22 px
        // dash and an 8 px gap.
        val drawDashHeight = (dashLength * .75).toInt()

        for (index in 0 until count) {
            val startY = (index * dashLength).toFloat()
            canvas?.drawRect(
                0f,
                startY,
                measuredWidth.toFloat(),
                startY + drawDashHeight,
                separatorPaint
            )
        }
    }
}
