/*
 * Sends an app token with its system name, which defaults to Android, as app_token and app_system.
 */
package com.fendedex.delikatesycentrum.models.user

import com.google.gson.annotations.SerializedName

data class FirebaseToken(
        @SerializedName("app_token")
        val token: String,
        @SerializedName("app_system")
        val system: String = "Android"
)
