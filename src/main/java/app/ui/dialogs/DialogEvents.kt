package app.ui.dialogs

/**
 * Reaches a screen over the event bus while it is registered: its dialog events were reset, or the
 * user leaves for the home screen.
 */
interface DialogEvents {
    fun onEventsReset()

    fun navigateToHome()
}
