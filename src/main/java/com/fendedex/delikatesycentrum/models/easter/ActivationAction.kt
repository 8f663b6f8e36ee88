package com.fendedex.delikatesycentrum.models.easter

import tl.c_2

/**
 * Every property has a default, so ActivationAction() builds with empty strings and 0.0.
 */
data class ActivationAction(
	@c_2("CounterName")
	val counterName: String = "",
	@c_2("Operation")
	val operation: String = "",
	@c_2("Type")
	val type: String = "",
	@c_2("Value")
	val value: Double = 0.0,
	@c_2("WalletName")
	val walletName: String = ""
)
