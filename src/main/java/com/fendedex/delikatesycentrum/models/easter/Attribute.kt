/*
 * Pairs an attribute id with its integer value, read from JSON.
 */
package com.fendedex.delikatesycentrum.models.easter

import com.google.gson.annotations.SerializedName

data class Attribute(
    @SerializedName("Id")
    val id: String,
    @SerializedName("Value")
    val value: Int
)
