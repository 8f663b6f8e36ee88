/*
 * Holds one availability flag per weekday, read by Gson from keys named after each day.
 */
package com.fendedex.delikatesycentrum.models.easter

import com.google.gson.annotations.SerializedName

/**
 * Each flag defaults to false, so a day left out of the JSON reads as false.
 */
data class AvailabilityOnSelectedDaysOfWeek(
	@SerializedName("Friday")
	val friday: Boolean = false,
	@SerializedName("Monday")
	val monday: Boolean = false,
	@SerializedName("Saturday")
	val saturday: Boolean = false,
	@SerializedName("Sunday")
	val sunday: Boolean = false,
	@SerializedName("Thursday")
	val thursday: Boolean = false,
	@SerializedName("Tuesday")
	val tuesday: Boolean = false,
	@SerializedName("Wednesday")
	val wednesday: Boolean = false
)
