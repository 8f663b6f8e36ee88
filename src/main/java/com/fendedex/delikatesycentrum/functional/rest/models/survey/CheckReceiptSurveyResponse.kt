package com.fendedex.delikatesycentrum.functional.rest.models.survey

import tl.c_2

/**
 * status is a nullable Boolean; null stays distinct from false.
 */
data class CheckReceiptSurveyResponse (
        @c_2("status")
        val status: Boolean?
)
