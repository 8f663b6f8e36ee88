package com.fendedex.delikatesycentrum.functional.rest.models.zenriBex

import tl.c_2

/**
 * Both lists are non-null; pass an empty list rather than null.
 */
data class SpecialCouponBody(
    @c_2("SegmentIds")
    val segments: List<String>,
    @c_2("CounterIds")
    val counters: List<String>
)
