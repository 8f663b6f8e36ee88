/*
 * Shows a special coupon as an Easter-styled badge: init inflates the badge layout into this view
 * and keeps it in a wrapper, which bindCoupon then fills. bindCoupon hides the badge when details,
 * title or text are missing, or else picks a grey or normal style from the seasonal state and
 * hands the text to applyCouponTexts.
 */
package com.fendedex.delikatesycentrum.views.modules.custom_views.specialCouponBadge

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.databinding.EasterBadgeBinding
import com.fendedex.delikatesycentrum.models.zenriBex.SpecialCoupon
import com.fendedex.delikatesycentrum.models.zenriBex.SpecialCouponDetails
import com.fendedex.delikatesycentrum.utils.SpannableTextBuilder
import com.fendedex.delikatesycentrum.utils.TextMarkupParser
import com.fendedex.delikatesycentrum.views.easter_2023.state.CouponState

class EasterSpecialCouponBadgeView: SpecialCouponBadgeBaseView {

    /**
     * Set once in init from the inflated binding, and every styling step in bindCoupon goes
     * through it.
     */
    override val wrapper: CouponBadgeWrapper

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    // Builds the badge text from the parsed parts of the coupon text
    private fun applyCouponTexts(coupon: SpecialCouponDetails, textColor: Int) {
        wrapper.textView.setTextColor(ContextCompat.getColor(context, textColor))
        SpannableTextBuilder.create(wrapper.textView).apply {
            // Only the first value of each parsed pair is appended, and when the text is null
            // nothing is appended but build still runs.
            coupon.text?.let { TextMarkupParser.parse(it) }?.forEach {
                appendMultilineText(it.first)
            }
            build()
        }
    }

    init {
        // Passing this with attach set to true adds the inflated layout as a child of this view.
        val binding = EasterBadgeBinding.inflate(LayoutInflater.from(context), this, true)
        wrapper = EasterBadgeWrapper(binding)
    }

    public fun bindCoupon(coupon: SpecialCoupon, imageRes: Int, seasonalCouponState: CouponState) {
        val coupon = coupon.details
        // Any missing piece hides the whole view and skips all styling and image setup below.
        if (coupon == null || coupon.title == null || coupon.text == null) {
            this.visibility = View.GONE
            return
        }

        if (seasonalCouponState == CouponState.SeasonalStateOption.GREY_VARIANT)
        {
            wrapper.container.background = ContextCompat.getDrawable(context, R.drawable.special_coupon_badge_background_grey)
            setTextsColor(R.color.white)
            wrapper.badgeImage?.let {
                val colorMatrix = ColorMatrix()
                // Saturation 0 makes the badge image greyscale for the grey variant.
                colorMatrix.setSaturation(0f)
                val filter = ColorMatrixColorFilter(colorMatrix)
                it.colorFilter = filter
            }
            applyCouponTexts(coupon, R.color.white)
        }
        else
        {
            wrapper.container.background = ContextCompat.getDrawable(context, R.drawable.special_coupon_badge_bg)
            setTextsColor(R.color.specialCouponBadgeText)
            wrapper.badgeImage?.let {
                // This clears a greyscale filter left by an earlier grey binding, since the same
                // view can be bound again.
                it.colorFilter = null
            }
            applyCouponTexts(coupon, R.color.easter_badge_text_yellow)
        }

        wrapper.badgeImage?.visibility = View.VISIBLE

        // setPadding takes raw pixels, so this is 8 px on three sides and none at the bottom on
        // any screen density.
        wrapper.container.setPadding(8,8,8,0)
        wrapper.badgeImage?.setImageResource(imageRes)
    }
}
