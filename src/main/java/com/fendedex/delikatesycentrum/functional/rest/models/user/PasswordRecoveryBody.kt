/*
 * Request body carrying only a phone number, serialized under the key PhoneNumber.
 */
package com.fendedex.delikatesycentrum.functional.rest.models.user

import com.google.gson.annotations.SerializedName

data class PasswordRecoveryBody(
    @SerializedName("PhoneNumber")
    val number: String
)
