package app.validation

/**
 * Form fields that follow the form's editable state; the profile screen posts it on the event bus
 * when editing starts or ends.
 */
interface FormStateListener {
    fun onStateChanged(enabled: Boolean)
}
