/*
 * Reads the "AvailableLotteryTickets" count from JSON, null when absent.
 */
package com.fendedex.delikatesycentrum.functional.rest.models.scratchcard

import com.google.gson.annotations.SerializedName

data class FreeScratchCardCountResponse(
	@SerializedName("AvailableLotteryTickets") val count: Int?
)
