/*
 * Compound view that inflates the coupon price dashboard layout and picks a shining or non-shining
 * badge image from an XML attribute during construction. setData later renders a coupon's
 * marked-up text into the label. It parses the text into segments and appends each one with a size
 * chosen by its highlight flag, then builds the result.
 */
package com.fendedex.delikatesycentrum.views.appvent.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.fendedex.delikatesycentrum.R.styleable as AttrStyleables
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.utils.SpannableTextBuilder
import com.fendedex.delikatesycentrum.utils.TextMarkupParser
import fonts.FontStyle
import com.fendedex.delikatesycentrum.models.zenriBex.SpecialCoupon
import com.fendedex.delikatesycentrum.databinding.ViewCouponPriceDashboardBinding

class AppventCouponPriceDashboardTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttrs) {

    private val binding: ViewCouponPriceDashboardBinding

    init {
        val view = View.inflate(context, R.layout.text_view_appvent_coupon_price_dashboard, this)
        binding = ViewCouponPriceDashboardBinding.bind(view)

        val typedArray = context.obtainStyledAttributes(attributeSet, AttrStyleables.AppventCouponPriceDashboardTextView)

        // Index 0 is the first attribute of the styleable. When it is absent, the value defaults
        // to false, which selects the non-shining badge.
        val shining = typedArray.getBoolean(0, false)
        val badgeBackgroundResourceId = if (shining) R.drawable.appvent_2022_red_badge_shining else R.drawable.appvent_2022_red_badge_not_shining
        binding.logo.setImageResource(badgeBackgroundResourceId)

        // The TypedArray must not be read after this call, so every lookup has to come before it.
        typedArray.recycle()
    }

    fun setData(badge: SpecialCoupon) {
        val builder = SpannableTextBuilder.from(binding.label)

        // If the coupon text is null, or parsing returns null, nothing is appended, but build
        // still runs below.
        badge.text?.let { text ->
            TextMarkupParser.parse(text)?.forEach { node ->
                val highlighted = node.second
                val value = node.first
                if (highlighted) {
                    builder.append(value, 30, FontStyle.GOTHAM_BOLD, R.color.white)
                } else {
                    builder.append(value, 13, FontStyle.GOTHAM_BOLD, R.color.white)
                }
            }
        }
        builder.build()
    }
}
