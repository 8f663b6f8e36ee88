/*
 * Holds a special coupon with its customer counter and activation flags, and derives a display
 * status from them and the user's login state. The status getter checks conditions in priority
 * order: login first, then whether a daily coupon is before its start date, then activation, then
 * the remaining counter.
 */
package com.fendedex.delikatesycentrum.views.pages.special_coupons.models

import com.fendedex.delikatesycentrum.functional.rest.models.zenriBex.CustomerCounter
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.zenriBex.SpecialCoupon

class SpecialCouponState {
    var coupon: SpecialCoupon? = null
    var customerCounter: CustomerCounter? = null
    var activated: Boolean? = null
    var dailyActivated: Boolean? = null

    val isUserUnavailable: Boolean
        get() {
            val status = status
            return status == SpecialCouponStatus.USER_NOT_AVAILABLE || status == SpecialCouponStatus.DAILY_USER_NOT_AVAILABLE
        }

    val status: SpecialCouponStatus
        get() = when {
            // This must come before the general logged-out case below, or a logged-out user with a
            // not-yet-started daily coupon would get USER_NOT_AVAILABLE.
            !User.isLoggedIn() && coupon?.isDailyCouponBeforeStartDate() == true -> SpecialCouponStatus.DAILY_USER_NOT_AVAILABLE
            !User.isLoggedIn() -> SpecialCouponStatus.USER_NOT_AVAILABLE
            coupon?.isDailyCouponBeforeStartDate() == true -> SpecialCouponStatus.NOT_STARTED
            // A null activated flag counts as not activated.
            this.activated != true -> SpecialCouponStatus.TO_ACTIVATE
            else -> {
                val customerCounter = this.customerCounter
                // With no counter loaded, an activated coupon shows as ACTIVE; a counter value of
                // 0 or below, such as 0 or -1, shows as USED.
                when {
                    customerCounter == null -> SpecialCouponStatus.ACTIVE
                    customerCounter.value <= 0 -> SpecialCouponStatus.USED
                    else -> SpecialCouponStatus.ACTIVE
                }
            }
        }
}
