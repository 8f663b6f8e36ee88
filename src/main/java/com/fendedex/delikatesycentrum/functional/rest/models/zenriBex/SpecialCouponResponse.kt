package com.fendedex.delikatesycentrum.functional.rest.models.zenriBex

import ar.p_2
import com.google.gson.annotations.SerializedName

/**
 * Both lists default to p_2.k() when not given, rather than null.
 */
data class SpecialCouponResponse(
    @SerializedName("CustomerSegments")
    val segments: List<CustomerSegment> = p_2.k(),
    @SerializedName("CustomerCounters")
    val counters: List<CustomerCounter> = p_2.k())
