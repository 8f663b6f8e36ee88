/*
 * Gson request body sending non-null lists of segment ids and counter ids.
 */
package com.fendedex.delikatesycentrum.functional.rest.models.zenriBex

import com.google.gson.annotations.SerializedName

data class SpecialCouponBody(
    @SerializedName("SegmentIds")
    val segments: List<String>,
    @SerializedName("CounterIds")
    val counters: List<String>
)
