package app.ids

/**
 * The moment a timer counts down to; the ticks of a TimeModule ticker are measured against it.
 */
interface TimeSource {
    fun now(): Long

    /** The string resource of the label shown with the timer, or null for none. */
    fun labelResId(): Int? = null
}
