package com.fendedex.delikatesycentrum.prisalio.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.fendedex.delikatesycentrum.R
import app.extensions.resolveColor
import app.binding.DetailsBadgeBinding

class PrisaLioDetailsBadge @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttr) {

    private val binding = DetailsBadgeBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val attr = context.obtainStyledAttributes(
            attributeSet, R.styleable.PrisaLioDetailsBadge, 0, 0
        )

        // Falls back to catcher_grey when the attribute is not set.
        binding.container.background.setTint(
            attr.getColor(
                R.styleable.PrisaLioDetailsBadge_detailsBadgeBackgroundColor,
                resolveColor(R.color.catcher_grey, context)
            )
        )

        // getString returns null when the attribute is absent, leaving the text empty.
        binding.badgeText.text = attr.getString(
            R.styleable.PrisaLioDetailsBadge_detailsBadgeText
        )

        // Must come after all reads, because the TypedArray may not be used once recycled.
        attr.recycle()
    }
}
