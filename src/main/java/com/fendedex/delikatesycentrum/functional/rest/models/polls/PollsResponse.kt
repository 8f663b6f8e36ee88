/*
 * Carries the list of polls and a status flag that arrive together in one JSON response.
 */
package com.fendedex.delikatesycentrum.functional.rest.models.polls

import com.google.gson.annotations.SerializedName

data class PollsResponse(
    @SerializedName("polls")
    val polls: List<Poll>,
    @SerializedName("status")
    val status: Boolean
)
