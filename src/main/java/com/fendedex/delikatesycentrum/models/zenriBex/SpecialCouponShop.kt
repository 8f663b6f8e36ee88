package com.fendedex.delikatesycentrum.models.zenriBex

import com.raizlabs.android.dbflow.structure.b_2

/**
 * Pairs a couponId with a shopId; both stay null until set.
 */
class SpecialCouponShop: b_2() {
    var id = 0
    var couponId: String? = null
    var shopId: String? = null
}
