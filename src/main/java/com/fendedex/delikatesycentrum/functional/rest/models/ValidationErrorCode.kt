package com.fendedex.delikatesycentrum.functional.rest.models

import com.google.gson.annotations.SerializedName

/** One refused field of a registration, named by its property ("FirstName", "Email", ...). */
class ValidationErrorCode {
    @SerializedName("Property")
    val property: String? = null
}
