package com.fendedex.delikatesycentrum.functional.rest.models

import com.google.gson.annotations.SerializedName

/** The answer to a registration; a refused one lists the fields the server found invalid. */
class RegisterResponse {
    @SerializedName("ValidationErrorCodes")
    val validationErrorCodes: List<ValidationErrorCode> = emptyList()
}
