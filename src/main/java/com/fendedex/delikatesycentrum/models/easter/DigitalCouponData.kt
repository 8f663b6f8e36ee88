package com.fendedex.delikatesycentrum.models.easter

import tl.c_2

/**
 * Unlike CustomerOffer, this field has no default, so a value must always be supplied.
 */
data class DigitalCouponData(
    @c_2("ContentResourceId")
    val contentResourceId: String
)
