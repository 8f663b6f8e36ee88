/*
 * Gson model of one described customer counter: nullable id and description strings plus a
 * non-null Float value.
 */
package com.fendedex.delikatesycentrum.functional.rest.models.zenriBex

import com.google.gson.annotations.SerializedName

data class CustomerCounter (
        @SerializedName("Id")
        val id: String?,
        @SerializedName("Description")
        val description: String?,
        @SerializedName("Value")
        val value: Float = 0F)
