package com.fendedex.delikatesycentrum.functional.rest.models.survey

import tl.c_2

/**
 * Every field is nullable; dateTime is kept as a String, not parsed.
 */
data class CompleteReceipt(
    @c_2("transaction_id")
    val transactionId: String?,
    @c_2("number")
    val number: String?,
    @c_2("date_time")
    val dateTime: String?,
    @c_2("store")
    val store: String?,
    @c_2("id")
    val id: Int?
)
