/*
 * Badge view whose background tint and label come from XML attributes, read once at construction.
 */
package com.fendedex.delikatesycentrum.prisalio.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.fendedex.delikatesycentrum.R.styleable as AppStyleable
import com.fendedex.delikatesycentrum.R.color as AppColor
import app.time.resolveColor
import app.binding.DetailsBadgeBinding

class PrisaLioDetailsBadge @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttr) {

    private val binding = DetailsBadgeBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val attr = context.obtainStyledAttributes(
            attributeSet, AppStyleable.PrisaLioDetailsBadge, 0, 0
        )

        // Falls back to the app's catcher_grey color when the layout sets no background color.
        binding.container.background.setTint(
            attr.getColor(
                AppStyleable.PrisaLioDetailsBadge_detailsBadgeBackgroundColor,
                resolveColor(AppColor.catcher_grey, context)
            )
        )

        // Gets null when the attribute is absent, which leaves the label empty.
        binding.badgeText.text = attr.getString(
            AppStyleable.PrisaLioDetailsBadge_detailsBadgeText
        )

        // Must come after every read, since the TypedArray cannot be used once recycled.
        attr.recycle()
    }
}
