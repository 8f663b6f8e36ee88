package dialogs

/**
 * Receives the ErrorDialogFragment's outcome over the event bus: the button was pressed, or the
 * dialog went away. Screens override only what they react to.
 */
interface ErrorDialogListener {
    fun onErrorConfirmed() {}

    fun onErrorDismissed() {}
}
