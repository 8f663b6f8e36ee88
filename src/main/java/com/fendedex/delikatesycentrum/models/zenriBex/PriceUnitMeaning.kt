/*
 * A sealed set of known price unit strings, where each case is an object holding its raw value.
 */
package com.fendedex.delikatesycentrum.models.zenriBex

sealed class PriceUnitMeaning(val priceUnit: String) {
    object Sunday : PriceUnitMeaning("sunday")
}
