/*
 * Sealed set of states the coupon details screen can show: a loaded coupon with card number and
 * shop address, or one of three data-less outcomes.
 */
package com.fendedex.delikatesycentrum.views.pages.special_coupons.details

import com.fendedex.delikatesycentrum.views.pages.special_coupons.models.SpecialCouponState as SpecialCouponItem

sealed class SpecialCouponState {
    data class Success(
        val data: SpecialCouponItem,
        val cardNumber: String,
        val shopAddress: String,
        var shouldRateApp: Boolean = false
    ) : SpecialCouponState()

    object ErrorState : SpecialCouponState()
    object EmptyState : SpecialCouponState()
    object NotFoundState : SpecialCouponState()
}
