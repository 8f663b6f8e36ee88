package com.fendedex.delikatesycentrum.functional.rest.models.zenriBex

import ar.p_2
import tl.c_2

/**
 * Both lists default to p_2.k() when not given, rather than null.
 */
data class SpecialCouponResponse(
    @c_2("CustomerSegments")
    val segments: List<CustomerSegment> = p_2.k(),
    @c_2("CustomerCounters")
    val counters: List<CustomerCounter> = p_2.k())
