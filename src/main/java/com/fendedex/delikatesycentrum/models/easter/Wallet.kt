/*
 * Gson model of a wallet entry, with an integer Balance and a string Id.
 */
package com.fendedex.delikatesycentrum.models.easter

import com.google.gson.annotations.SerializedName

data class Wallet(
    @SerializedName("Balance")
    val balance: Int,
    @SerializedName("Id")
    val id: String
)
