package com.fendedex.delikatesycentrum.functional.rest.models.zenriBex

import com.google.gson.annotations.SerializedName

/**
 * Both lists default to emptyList() when not given, rather than null.
 */
data class SpecialCouponResponse(
    @SerializedName("CustomerSegments")
    val segments: List<CustomerSegment> = emptyList(),
    @SerializedName("CustomerCounters")
    val counters: List<CustomerCounter> = emptyList())
