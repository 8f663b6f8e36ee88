/*
 * Gson-mapped registration data: first name, birth date as a raw string, and a Gender enum.
 */
package com.fendedex.delikatesycentrum.functional.rest.models.user

import com.google.gson.annotations.SerializedName
import enums.Gender

/**
 * gender defaults to null, and dateOfBirth and gender are var, so holders can reassign them.
 */
data class RegistrationUserDataResponse(
    @SerializedName("FirstName")
    val firstName: String?,
    @SerializedName("DateOfBirth")
    var dateOfBirth: String?,
    @SerializedName("Gender")
    var gender: Gender? = null
)
