package app.validation

import com.fendedex.delikatesycentrum.views.pages.registration.forms.FormResource
import com.inverce.mod.events.Event

/**
 * Class that holds user-entered value along with its validity
 * */
class FormField(
        val resource: FormResource?,
        var value: Any?,
        var validity: Boolean? = null,
        private val validator: (Any?) -> Boolean? = { true },
        var errorMessage: String? = null,
        private val onValid: FieldEvent? = null,
        private val onInvalid: FieldEvent? = null
) {

    fun postEvent() {
        Event.Bus.post(ValidationEvent::class.java).onFieldEvent(onValid)
    }

    fun updateValue(text: Any?) {
        // The validator only runs when the value actually changes, so setting the same value again
        // keeps the earlier validity.
        if (text != value) {
            validity = validator.invoke(text)
        }
        value = text
    }

    // Unlike updateValue, this always runs the validator, even when the value is unchanged.
    fun setValueAndValidate(value: Any?) {
        validity = validator.invoke(value)
        this.value = value
    }
}
