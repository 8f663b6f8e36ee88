package app.factoria2

/**
 * Time left until a campaign ends, split into whole days, hours and minutes.
 */
data class RemainingTime(val days: Int, val hours: Int, val minutes: Int)
