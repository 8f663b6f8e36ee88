package com.fendedex.delikatesycentrum.functional.rest.models.configuration

import com.google.gson.annotations.SerializedName

/**
 * The period in which the app asks for a store review; either end may be missing.
 */
data class MobileReviewActivation(
        @SerializedName("date_from")
        val dateFrom: Long? = null,
        @SerializedName("date_to")
        val dateTo: Long? = null
)
