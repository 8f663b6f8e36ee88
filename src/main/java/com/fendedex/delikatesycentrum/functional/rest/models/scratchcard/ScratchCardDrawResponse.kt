/*
 * Gson reply to a draw: the Win flag and an optional Reward string.
 */
package com.fendedex.delikatesycentrum.functional.rest.models.scratchcard

import com.google.gson.annotations.SerializedName

data class ScratchCardDrawResponse(
	@SerializedName("Win") val win: Boolean,
	@SerializedName("Reward") val reward: String? = null,
)
