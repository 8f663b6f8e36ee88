/*
 * Gson model pairing a string Id with a string Value.
 */
package com.fendedex.delikatesycentrum.models.easter

import com.google.gson.annotations.SerializedName

data class Parameter(
    @SerializedName("Id")
    val id: String,
    @SerializedName("Value")
    val value: String
)
