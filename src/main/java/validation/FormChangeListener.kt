package validation

import com.inverce.mod.events.annotation.Listener

/**
 * Bus listener for FormField.postEvent: the screen hosting the form opens what the field asks for.
 */
interface FormChangeListener : Listener {
    fun onChangeRequested(type: FormChangeType?)
}
