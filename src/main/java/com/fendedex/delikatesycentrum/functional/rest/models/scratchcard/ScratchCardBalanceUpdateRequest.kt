/*
 * Gson request body for a scratch-card balance change, sent as BalanceDelta, Reason and RequestId.
 */
package com.fendedex.delikatesycentrum.functional.rest.models.scratchcard

import com.google.gson.annotations.SerializedName

data class ScratchCardBalanceUpdateRequest(
	@SerializedName("BalanceDelta") val balance: Int,
	@SerializedName("Reason") val reason: String,
	@SerializedName("RequestId") val requestId: String,
)
