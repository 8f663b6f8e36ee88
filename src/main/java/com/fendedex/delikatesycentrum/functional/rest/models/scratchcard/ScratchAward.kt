/*
 * Gson model of a scratch award with a check for whether any of it has been used.
 */
package com.fendedex.delikatesycentrum.functional.rest.models.scratchcard

import com.google.gson.annotations.SerializedName

data class ScratchAward(
	@SerializedName("Id") val id: String,
	@SerializedName("Balance") val balance: Double?,
	@SerializedName("TotalRewardsDrawn") val awardsDrawn: Int?,
) {
	/**
	 * Null fields count as 0; used is drawn minus balance, so drawn 3 with balance 1 gives 2 and
	 * true, while equal values give false.
	 */
	fun isUsedAward(): Boolean {
		val value = awardsDrawn?.toDouble() ?: 0.0
		val used = value - (balance ?: 0.0)
		return used > 0.0
	}
}
