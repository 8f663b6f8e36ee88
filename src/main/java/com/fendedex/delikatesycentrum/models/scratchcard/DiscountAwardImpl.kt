/*
 * Parcelize builds this discount award from its constructor. Counter names are not constructor
 * parameters, so they stay null.
 */
package com.fendedex.delikatesycentrum.models.scratchcard

import kotlinx.parcelize.Parcelize

@Parcelize
open class DiscountAwardImpl @JvmOverloads constructor(
        override val id: String? = null,
        override val counterId: String? = null,
        override val usedCounterId: String? = null,
        override val uniqueId: String? = null,
        override val isMainAward: Boolean = false,
        override val discountInPennies: Int = -1,
        override val displayDiscount: Int = -1,
        override val imageUrl: String? = null
) : DiscountAward() {
    /**
     * This is a body property, so it is not parcelled, and every instance, including one read back
     * from a Parcel, reports DISCOUNT.
     */
    override val type: ScratchCardAwardType = ScratchCardAwardType.DISCOUNT
}
