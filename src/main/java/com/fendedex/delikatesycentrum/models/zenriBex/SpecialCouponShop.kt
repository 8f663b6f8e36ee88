/*
 * DBFlow model that pairs a coupon id with a shop id.
 */
package com.fendedex.delikatesycentrum.models.zenriBex

import com.raizlabs.android.dbflow.structure.BaseModel

class SpecialCouponShop: BaseModel() {
    var id = 0
    var couponId: String? = null
    var shopId: String? = null
}
