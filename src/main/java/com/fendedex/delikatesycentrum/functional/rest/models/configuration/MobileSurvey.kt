package com.fendedex.delikatesycentrum.functional.rest.models.configuration

import com.google.gson.annotations.SerializedName

/**
 * Whether in-app surveys are switched on.
 */
data class MobileSurvey(
        @SerializedName("is_active")
        val isActive: Boolean = false
)
