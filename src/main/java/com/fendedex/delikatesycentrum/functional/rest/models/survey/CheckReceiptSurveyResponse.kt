/*
 * Gson model of a receipt survey check reply holding a nullable status flag.
 */
package com.fendedex.delikatesycentrum.functional.rest.models.survey

import com.google.gson.annotations.SerializedName

data class CheckReceiptSurveyResponse (
        @SerializedName("status")
        val status: Boolean?
)
