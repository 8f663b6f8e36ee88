/*
 * Holds a counter's id and its integer balance, as read from JSON.
 */
package com.fendedex.delikatesycentrum.models.easter

import com.google.gson.annotations.SerializedName

data class Counter(
    @SerializedName("Balance")
    val balance: Int,
    @SerializedName("Id")
    val id: String
)
