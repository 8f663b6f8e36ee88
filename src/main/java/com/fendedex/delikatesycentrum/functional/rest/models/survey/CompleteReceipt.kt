/*
 * Gson model of one receipt's details; every field is nullable, so a key absent from the JSON
 * leaves that field null.
 */
package com.fendedex.delikatesycentrum.functional.rest.models.survey

import com.google.gson.annotations.SerializedName

data class CompleteReceipt(
    @SerializedName("transaction_id")
    val transactionId: String?,
    @SerializedName("number")
    val number: String?,
    @SerializedName("date_time")
    val dateTime: String?,
    @SerializedName("store")
    val store: String?,
    @SerializedName("id")
    val id: Int?
)
