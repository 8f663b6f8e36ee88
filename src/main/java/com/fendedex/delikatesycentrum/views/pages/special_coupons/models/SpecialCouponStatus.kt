/*
 * Pairs each special coupon status with a label string, a background colour and a text colour, and
 * builds the label text shown for a status.
 */
package com.fendedex.delikatesycentrum.views.pages.special_coupons.models

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.zenriBex.SpecialCoupon
import com.inverce.mod.core.IM
import app.util.DateCalendar
import app.util.RichTextBuilder
import java.util.Locale

enum class SpecialCouponStatus(
        @StringRes val text: Int,
        @ColorRes val color: Int,
        @ColorRes val textColor: Int = R.color.white) {

    /**
     * Logged-out users get the same label and colour as TO_ACTIVATE.
     */
    USER_NOT_AVAILABLE(R.string.special_coupon_status_to_activate, R.color.baseOrange),
    DAILY_USER_NOT_AVAILABLE(R.string.special_coupon_status_not_started, R.color.specialCouponUsed),
    TO_ACTIVATE(R.string.special_coupon_status_to_activate, R.color.baseOrange),
    ACTIVE(R.string.special_coupon_status_active, R.color.baseGreen),
    USED(R.string.special_coupon_status_used, R.color.specialCouponUsed),
    NOT_STARTED(R.string.special_coupon_status_not_started, R.color.specialCouponUsed);

    /**
     * Loads the label from the app context and uppercases it in the default locale. NOT_STARTED
     * and DAILY_USER_NOT_AVAILABLE add the coupon's validity date on a new line, drawn with
     * textColor at textSize. Every other status returns the bare uppercased label.
     */
    fun text(coupon: SpecialCoupon?, textSize: Int = 8): CharSequence {
        val status = IM.context().getString(text).uppercase(Locale.getDefault())
        return when (this) {
            NOT_STARTED,
            DAILY_USER_NOT_AVAILABLE -> {
                // Status label followed by the coupon's validity date on a new line
                RichTextBuilder.create(null).appendText(status)
                        .appendNewline()
                        .appendRegularColored(DateCalendar.formatDotted(coupon?.validityDate ?: 0L), textSize, textColor)
                        .text
            }
            else -> status
        }
    }
}
