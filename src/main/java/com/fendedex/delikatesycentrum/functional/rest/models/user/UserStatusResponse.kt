/*
 * Reads the user status string, accepting either Status or lowercase status as the JSON key.
 */
package com.fendedex.delikatesycentrum.functional.rest.models.user

import com.google.gson.annotations.SerializedName

data class UserStatusResponse(
    @SerializedName(
        value = "Status",
        alternate = ["status"]
    )
    val userStatus: String?
)
