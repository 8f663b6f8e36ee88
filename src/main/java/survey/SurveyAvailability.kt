package survey

/** Whether a receipt's survey can be taken: none, open, already answered, or closed by the user. */
enum class SurveyAvailability {
    UNAVAILABLE,
    AVAILABLE,
    COMPLETED,
    CLOSED
}
