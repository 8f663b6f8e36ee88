package app.zenribex

import com.fendedex.delikatesycentrum.views.pages.special_coupons.models.SpecialCouponState

/**
 * Receives the clicks of the rows that ZenriBexAdapter shows.
 */
interface CouponActionListener {
    fun onShowMore()

    fun onCouponDetails(data: SpecialCouponState)

    fun onActivateCoupon(data: SpecialCouponState)

    fun onUnavailableCoupon()
}
