/*
 * Holds one activation action that Gson reads from JSON, mapping its PascalCase keys onto these
 * fields.
 */
package com.fendedex.delikatesycentrum.models.easter

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so keys missing from the JSON leave empty strings or zero.
 */
data class ActivationAction(
	@SerializedName("CounterName")
	val counterName: String = "",
	@SerializedName("Operation")
	val operation: String = "",
	@SerializedName("Type")
	val type: String = "",
	@SerializedName("Value")
	val value: Double = 0.0,
	@SerializedName("WalletName")
	val walletName: String = ""
)
