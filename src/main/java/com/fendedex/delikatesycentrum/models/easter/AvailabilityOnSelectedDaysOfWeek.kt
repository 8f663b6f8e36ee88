package com.fendedex.delikatesycentrum.models.easter

import tl.c_2

/**
 * All seven flags default to false, so a no-argument instance has every day unset.
 */
data class AvailabilityOnSelectedDaysOfWeek(
	@c_2("Friday")
	val friday: Boolean = false,
	@c_2("Monday")
	val monday: Boolean = false,
	@c_2("Saturday")
	val saturday: Boolean = false,
	@c_2("Sunday")
	val sunday: Boolean = false,
	@c_2("Thursday")
	val thursday: Boolean = false,
	@c_2("Tuesday")
	val tuesday: Boolean = false,
	@c_2("Wednesday")
	val wednesday: Boolean = false
)
