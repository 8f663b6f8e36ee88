/*
 * Request body sending only a phone number, serialized as PhoneNumber.
 */
package com.fendedex.delikatesycentrum.functional.rest.models.user

import com.google.gson.annotations.SerializedName

data class SmsAuthorizationBody(
    @SerializedName("PhoneNumber")
    val number: String
)
