package com.fendedex.delikatesycentrum.functional.rest.models

import com.google.gson.annotations.SerializedName

/**
 * One rejected field of a registration: the field's name and the reason's code.
 */
data class ValidationErrorCode(
    @SerializedName("Property") val property: String? = null,
    @SerializedName("Code") val code: String? = null
)
