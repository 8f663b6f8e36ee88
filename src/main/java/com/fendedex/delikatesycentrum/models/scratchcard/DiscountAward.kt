/*
 * Adds discount amounts to Award, and both default to -1.
 */
package com.fendedex.delikatesycentrum.models.scratchcard

abstract class DiscountAward : Award() {
    open val discountInPennies: Int = -1
    open val displayDiscount: Int = -1
}
