/*
 * An editable form text field bound to a FormField<String>. Every edit goes through the text
 * watcher into the field's updateValue, then to an optional change callback, and clears any error
 * styling. Edits are reported only after bind has run, because both listeners are null until then.
 * While attached to a window the view is registered on the event bus as a FormStateListener, so
 * broadcast state changes enable or disable the input.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.forms.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.binding2.TextFieldBinding
import com.fendedex.delikatesycentrum.R.styleable as DotsListViewStyleable
import app.validation.FormField
import app.validation.FormStateListener
import com.fendedex.delikatesycentrum.R
import com.inverce.mod.core.IM
import com.inverce.mod.events.Event

class FormTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleInt: Int = 0) :
        FrameLayout(context, attrs, defStyleInt),
        FormStateListener {
    private val binding = TextFieldBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set by bind to the field's updateValue; it receives the full text after every change.
     */
    private var valueListener: ((String) -> Unit)? = null
    private var changeListener: (() -> Unit)? = null

    init {
        binding.field.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                valueListener?.invoke(editable.toString())
                changeListener?.invoke()
                // Any edit resets the field to the neutral style and hides the message until bind
                // is called again.
                setValid(null)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        val attributes = context.obtainStyledAttributes(attrs, DotsListViewStyleable.form_field, 0, 0)
        // Reads the first attribute of the form_field styleable as the initial enabled state,
        // defaulting to true when it is absent; onStateChanged can override it later.
        binding.field.isEnabled = attributes.getBoolean(0, true)
        attributes.recycle()
    }

    private fun setValid(isValid: Boolean?) {
        binding.field.background = ContextCompat.getDrawable(IM.context(), if (isValid == false) R.drawable.background_text_field_error else R.drawable.background_text_field_filled)
        binding.message.setTextColor(ContextCompat.getColor(IM.context(), if (isValid == false) R.color.monzaRed else R.color.black_text))
        binding.message.visibility = if (isValid == false) View.VISIBLE else View.GONE
    }

    fun bind(formField: FormField<String>, changeListener: (() -> Unit)?) {
        valueListener = formField::updateValue
        this.changeListener = changeListener

        binding.title.setText(formField.run { resource }?.title ?: R.string.empty)
        binding.field.setHint(formField.run { resource }?.hint ?: R.string.empty)
        // The listeners are assigned before this setText, so it fires the watcher once, echoing
        // the value back to updateValue and invoking changeListener.
        binding.field.setText(formField.value as CharSequence?)
        binding.field.setSelection((formField.value as String).length)
        binding.message.text = formField.errorMessage

        // This must come last: the watcher triggered by setText has just called setValid(null),
        // which would otherwise hide the error state.
        setValid(formField.validity)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Event.Bus.register(FormStateListener::class.java, this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Event.Bus.unregister(FormStateListener::class.java, this)
    }

    override fun onStateChanged(enabled: Boolean) {
        binding.field.isEnabled = enabled
    }
}
