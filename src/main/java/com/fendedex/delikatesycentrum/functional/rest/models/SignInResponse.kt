package com.fendedex.delikatesycentrum.functional.rest.models

import com.google.gson.annotations.SerializedName

/** The answer to a login: the new session, or a flag that the password must be changed first. */
class SignInResponse {
    @SerializedName("SessionId")
    val sessionId: String? = null

    @SerializedName("PasswordChangeRequired")
    private val passwordChangeRequired: Boolean = false

    fun isPasswordChangeRequired(): Boolean = passwordChangeRequired
}
