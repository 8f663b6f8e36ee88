/*
 * Gson model pairing a segment Guid with a nullable Boolean value.
 */
package com.fendedex.delikatesycentrum.functional.rest.models.zenriBex

import com.google.gson.annotations.SerializedName

data class CustomerSegment (
        @SerializedName("Guid")
        val guid: String?,
        @SerializedName("Value")
        val value: Boolean?)
