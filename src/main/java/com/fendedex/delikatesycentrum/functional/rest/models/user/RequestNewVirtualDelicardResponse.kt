/*
 * Response holding the new card number from the key NewCardNumber, which is nullable.
 */
package com.fendedex.delikatesycentrum.functional.rest.models.user

import com.google.gson.annotations.SerializedName

data class RequestNewVirtualDelicardResponse(
    @SerializedName("NewCardNumber")
    val newCardNumber : String?
)
