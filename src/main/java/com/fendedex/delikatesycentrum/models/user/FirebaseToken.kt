package com.fendedex.delikatesycentrum.models.user

import tl.c_2

/**
 * app_system defaults to Android, so callers only need to supply the token.
 */
data class FirebaseToken(
        @c_2("app_token")
        val token: String,
        @c_2("app_system")
        val system: String = "Android"
)
