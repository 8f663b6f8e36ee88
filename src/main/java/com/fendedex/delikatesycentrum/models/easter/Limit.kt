/*
 * Gson model pairing a string Id with a Double Value.
 */
package com.fendedex.delikatesycentrum.models.easter

import com.google.gson.annotations.SerializedName

data class Limit(
    @SerializedName("Id")
    val id: String,
    @SerializedName("Value")
    val value: Double
)
