/*
 * Wraps one text input, bound to a FormField of String, with a title, hint and message line.
 * bindField wires it in: each later edit flows through the watcher into the field's updateValue
 * and the caller's callback, and resets the error look until the next bind applies validity again.
 * While attached, the view is registered on Event.Bus as a FormStateListener, so onStateChanged
 * can enable or disable the input.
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
import androidx.core.view.isVisible
import com.fendedex.delikatesycentrum.R
import com.inverce.mod.core.IM
import com.inverce.mod.events.Event
import app.binding2.PhoneFieldBinding
import app.validation.FormField
import app.validation.FormStateListener
import com.fendedex.delikatesycentrum.R.styleable as DotsListViewStyleable
class FormPhoneView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleInt: Int = 0) :
        FrameLayout(context, attrs, defStyleInt), FormStateListener {
    private val binding = PhoneFieldBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Both stay null until bindField runs, so edits made before binding only reset the styling.
     */
    private var textAction: ((String) -> Unit)? = null
    private var onChanged: (() -> Unit)? = null

    init {
        binding.field.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                textAction?.invoke(s.toString())
                onChanged?.invoke()
                // Any edit drops the error look, because validity is only applied again by
                // bindField.
                setValid(null)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        // Init styleable vals
        val a = context.obtainStyledAttributes(attrs, DotsListViewStyleable.form_field, 0, 0)
        // Index 0 of the form_field attribute set; when the attribute is absent the input starts
        // enabled.
        binding.field.isEnabled = a.getBoolean(0, true)
        a.recycle()
    }


    private fun setValid(isValid: Boolean?) {
        // Only false shows the error: null and true both give the filled background, a black
        // message colour and a hidden message.
        binding.field.background = ContextCompat.getDrawable(IM.context(), if (isValid == false) R.drawable.background_text_field_error else R.drawable.background_text_field_filled)
        binding.message.setTextColor(ContextCompat.getColor(IM.context(), if (isValid == false) R.color.monzaRed else R.color.black_text))
        binding.message.isVisible = isValid == false
    }

    fun setKeyListener(listener: View.OnKeyListener) {
        binding.field.setOnKeyListener(listener)
    }

    fun bindField(formField: FormField<String>, onChanged: (() -> Unit)?) {
        this.textAction = formField::updateValue
        this.onChanged = onChanged
        binding.title.setText(formField.resource?.title ?: R.string.empty)
        binding.field.setHint(formField.resource?.hint ?: R.string.empty)
        // setText fires the watcher, which pushes the value back through updateValue and calls
        // onChanged and setValid(null); the setValid call below must come after it, or the bound
        // validity would be wiped at once.
        binding.field.setText(formField.value)
        binding.message.text = formField.errorMessage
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

    override fun onStateChanged(isEnabled: Boolean) {
        binding.field.isEnabled = isEnabled
    }
}
