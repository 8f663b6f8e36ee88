/*
 * Gson model of a registration answer: the new customer's id or the per-field validation errors.
 */
package com.fendedex.delikatesycentrum.functional.rest.models

import com.google.gson.annotations.SerializedName

class RegisterResponse(
    @SerializedName("CustomerGuid") val customerGuid: String? = null,
    @SerializedName("ValidationErrors") val validationErrorCodes: List<ValidationErrorCode> = emptyList()
) : AuthBaseResponse()
