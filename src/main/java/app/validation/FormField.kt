/*
 * Keeps one form input's value with the result of its validator, which accepts everything by
 * default. A validity of null means the value has not been judged yet.
 */
package app.validation

import com.fendedex.delikatesycentrum.views.pages.registration.forms.FormResource
import com.inverce.mod.events.Event
import validation.FormChangeListener
import validation.FormChangeType

/**
 * Class that holds user-entered value along with its validity
 * */
class FormField<T>(
        val resource: FormResource?,
        var value: T?,
        var validity: Boolean? = null,
        private val validator: (T?) -> Boolean? = { true },
        var errorMessage: String? = null,
        private val onValid: FormChangeType? = null,
        private val onInvalid: FormChangeType? = null
) {

    fun postEvent() {
        Event.Bus.post(FormChangeListener::class.java).onChangeRequested(onValid)
    }

    // Values are compared with equals, so setting the same value keeps the old validity, e.g. null
    // for a constructor value never validated.
    fun updateValue(text: T?) {
        if (text != value) {
            validity = validator.invoke(text)
        }
        value = text
    }

    fun setValueAndValidate(value: T?) {
        validity = validator.invoke(value)
        this.value = value
    }
}
