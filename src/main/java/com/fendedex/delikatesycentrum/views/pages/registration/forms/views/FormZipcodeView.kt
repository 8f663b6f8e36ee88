/*
 * A postal code input bound to a FormField<String> that inserts a dash after the first two
 * characters as the user types. The text watcher either rewrites the text with the dash or
 * forwards the text to the field's updateValue and an optional change callback. Like the plain
 * text field, it toggles its enabled state from FormStateListener events received while attached
 * to a window. Unlike it, message visibility is set only in bind.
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
import app.binding2.ZipcodeFormBinding
import com.fendedex.delikatesycentrum.R.styleable as DotsListViewStyleable
import app.validation.FormField
import app.validation.FormStateListener
import com.fendedex.delikatesycentrum.R
import com.inverce.mod.events.Event

class FormZipcodeView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleInt: Int = 0) :
        FrameLayout(context, attrs, defStyleInt),
        FormStateListener {
    private val binding = ZipcodeFormBinding.inflate(LayoutInflater.from(context), this, true)
    private var valueListener: ((String) -> Unit)? = null
    private var changeListener: (() -> Unit)? = null

    init {
        binding.field.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val text = editable?.toString() ?: ""
                // Insert the dash after the first two digits of the postal code
                if (text.length == 3 && text[2] != '-') {
                    // setText re-enters afterTextChanged with four characters. For example, typing
                    // "123" becomes "12-3", and that second pass takes the else branch and reports
                    // "12-3", while this pass reports nothing. Deleting the dash from "12-3"
                    // leaves "123", so the dash is put back.
                    binding.field.setText("${text.substring(0, 2)}-${text.substring(2, text.length)}")
                    // Moves the cursor to the end, after the inserted dash.
                    binding.field.setSelection(binding.field.length())
                } else {
                    valueListener?.invoke(editable.toString())
                    changeListener?.invoke()
                    setValid(null)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        val attributes = context.obtainStyledAttributes(attrs, DotsListViewStyleable.form_field, 0, 0)
        binding.field.isEnabled = attributes.getBoolean(0, true)
        attributes.recycle()
    }

    /**
     * Only recolors the background and the message, leaving message visibility as bind set it, so
     * after an edit a shown message turns black instead of hiding.
     */
    private fun setValid(isValid: Boolean?) {
        binding.field.background = ContextCompat.getDrawable(context, if (isValid == false) R.drawable.background_text_field_error else R.drawable.background_text_field_filled)
        binding.messageText.setTextColor(ContextCompat.getColor(context, if (isValid == false) R.color.monzaRed else R.color.black_text))
    }

    fun bind(formField: FormField<String>, changeListener: (() -> Unit)?) {
        valueListener = formField::updateValue
        this.changeListener = changeListener

        binding.titleText.setText(formField.run { resource }?.title ?: R.string.empty)
        binding.field.setHint(formField.run { resource }?.hint ?: R.string.empty)
        // The listeners are already set, so this setText runs the watcher; a stored
        // three-character value without a dash is reformatted here as well.
        binding.field.setText(formField.value as CharSequence?)
        binding.field.setSelection((formField.value as String).length)
        binding.messageText.text = formField.errorMessage
        binding.messageText.visibility = if (formField.errorMessage != null) View.VISIBLE else View.GONE

        // This comes last so that it overrides the setValid(null) that the watcher ran during
        // setText.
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
