package app.inject.delicard

/**
 * Data class for DelicardDetails.
 */
data class CardDetails(
    val number: String?,
    val status: String?
) { override fun toString(): String = "DelicardDetails(number=$number, status=$status)" }
