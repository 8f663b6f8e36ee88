/*
 * Gson model of a survey completion reply: a nullable status plus the receipt read from the JSON
 * data key.
 */
package com.fendedex.delikatesycentrum.functional.rest.models.survey

import com.google.gson.annotations.SerializedName

data class CompleteReceiptSurveyResponse (
        @SerializedName("status")
        val status: Boolean?,
        @SerializedName("data")
        val receipt: CompleteReceipt?
)
