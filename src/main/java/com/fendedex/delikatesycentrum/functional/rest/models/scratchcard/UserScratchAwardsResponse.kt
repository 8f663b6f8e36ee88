/*
 * A user's scratch awards, read from the "Awards" key; empty by default.
 */
package com.fendedex.delikatesycentrum.functional.rest.models.scratchcard

import com.google.gson.annotations.SerializedName

data class UserScratchAwardsResponse(
    @SerializedName("Awards") val awards: List<ScratchAward> = emptyList()
)
