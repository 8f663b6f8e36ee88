/*
 * A TextView drawn as a filled orange circle behind its text. It shows a multiplier over a
 * lowercased "more" string. onMeasure forces a square as large as the larger measured side, and
 * onDraw paints the circle first so the text stays on top.
 */
package com.fendedex.delikatesycentrum.views.modules.custom_views.badge_text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.util.RichTextBuilder
import com.fendedex.delikatesycentrum.R
import com.inverce.mod.core.IM
import java.util.Locale

class BadgeView @JvmOverloads constructor(context : Context?, attrs : AttributeSet? = null, defStyleAttr : Int = 0) : TextView(context, attrs, defStyleAttr) {
    private val circlePaint = Paint().apply {
        color = ContextCompat.getColor(IM.context(), R.color.baseOrange)
        flags = Paint.ANTI_ALIAS_FLAG
    }

    /**
     * Each assignment rebuilds the whole text. A value of 3 gives a bold white "3x" at size 14,
     * then a line break, then the "more" string lowercased in the default locale.
     */
    var multiplierValue: Int? = null
        set(value) {
            field = value
            RichTextBuilder.create(this)
                .appendRobotoBold("${field}x", 14, R.color.white)
                .appendNewline()
                .appendText(IM.resources().getString(R.string.more).lowercase(Locale.getDefault()))
                .applyWithLinks()
        }

    override fun onDraw(canvas: Canvas?) {
        // Integer division; after onMeasure both sides are equal, so a 48x48 view gets center
        // (24,24) and radius 24.
        val radius = Math.max(height, width) / 2
        canvas?.drawCircle(radius.toFloat(), radius.toFloat(), radius.toFloat(), circlePaint)
        // Called after the circle is drawn, so the text is painted over it.
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // For example, a measured 40x30 becomes 40x40.
        val maxDimenssion = Math.max(measuredHeight, measuredWidth)
        setMeasuredDimension(maxDimenssion, maxDimenssion)
    }
}
