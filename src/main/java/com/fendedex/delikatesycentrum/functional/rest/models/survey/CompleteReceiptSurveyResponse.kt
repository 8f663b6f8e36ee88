package com.fendedex.delikatesycentrum.functional.rest.models.survey

import tl.c_2

/**
 * receipt is read from the "data" key and may be null.
 */
data class CompleteReceiptSurveyResponse (
        @c_2("status")
        val status: Boolean?,
        @c_2("data")
        val receipt: CompleteReceipt?
)
