/*
 * Edits a string FormField in a password field with a show/hide toggle. Each edit goes through the
 * TextWatcher added in init. The watcher calls textAction, which bind points at
 * formField.updateValue, then calls onChanged, then clears the error styling. bind pushes the
 * field's value into the EditText and only then applies validity, because setting the text fires
 * the watcher. The field starts masked, and the masked state is kept across bind calls. While
 * attached, the view listens on the event bus for enabled-state changes.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.forms.views

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.withStyledAttributes
import app.binding2.PasswordFormBinding
import app.validation.FormField
import app.validation.FormStateListener
import com.fendedex.delikatesycentrum.R
import com.inverce.mod.core.IM
import com.inverce.mod.events.Event

/**
 * attrs has no default, so no Context-only constructor is generated.
 */
class FormPasswordView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleInt: Int = 0)
    : FrameLayout(context, attrs, defStyleInt), FormStateListener {

    private val binding = PasswordFormBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This is null until bind runs, so edits made before binding reach no FormField.
     */
    private var textAction: ((String) -> Unit)? = null
    private var onChanged: (() -> Unit)? = null
    private var passwordVisible = false

    fun bind(formField: FormField<String>, onChanged: (() -> Unit)?) {
        textAction = { formField.updateValue(it) }
        this.onChanged = onChanged

        binding.title.setText(formField.resource?.title ?: R.string.empty)
        binding.field.setHint(formField.resource?.hint ?: R.string.empty)

        // setText fires afterTextChanged, which writes the same value back, calls onChanged and
        // clears the error look. That is why setValid comes after this line.
        binding.field.setText(formField.value as CharSequence?)
        // Puts the cursor at the end of the text. The as String cast needs a non-null value.
        binding.field.setSelection((formField.value as String).length)

        binding.message.text = formField.errorMessage
        setValid(formField.validity)
    }

    /**
     * When isValid is false, the error background and the message are shown. When it is null or
     * true, the filled background is used and the message is hidden.
     */
    private fun setValid(isValid: Boolean?) {
        binding.field.background = ContextCompat.getDrawable(IM.context(), if (isValid == false) R.drawable.background_text_field_error else R.drawable.background_text_field_filled)
        binding.message.visibility = if (isValid == false) View.VISIBLE else View.GONE
    }

    init {
        binding.field.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                textAction?.invoke(editable.toString())
                onChanged?.invoke()
                // Any edit removes the error look until bind applies validity again.
                setValid(null)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Applied once at construction, so the field is masked before the first toggle.
        applyPasswordVisibility(passwordVisible)
        binding.revealPassword.setOnClickListener {
            passwordVisible = !passwordVisible
            applyPasswordVisibility(passwordVisible)
        }

        context.withStyledAttributes(attrs, R.styleable.form_field) {
            // first form_field attribute: enabled state
            binding.field.isEnabled = getBoolean(0, true)
        }
    }

    private fun applyPasswordVisibility(showPassword: Boolean) {
        binding.field.inputType = if (!showPassword) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        binding.revealPassword.setText(if (!showPassword) R.string.fa_eye_slash else R.string.fa_eye)
        // Moves the cursor back to the end of the text after the input type changes.
        binding.field.setSelection(binding.field.text.length)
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
        // This overrides the enabled state that init read from XML. The reveal button is not
        // touched.
        binding.field.isEnabled = enabled
    }
}
