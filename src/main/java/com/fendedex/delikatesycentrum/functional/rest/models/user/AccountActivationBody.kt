/*
 * Request body pairing a phone number with its SMS code, serialized as PhoneNumber and SmsCode.
 */
package com.fendedex.delikatesycentrum.functional.rest.models.user

import com.google.gson.annotations.SerializedName

data class AccountActivationBody(
    @SerializedName("PhoneNumber")
    val number: String,
    @SerializedName("SmsCode")
    val code: String
)
