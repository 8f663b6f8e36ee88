/*
 * Builds a six-digit code entry from six single-character fields and keeps one FormField of String
 * in step with them. Each field's TextWatcher hands control to moveFocus, which moves focus
 * forward on input or back on deletion, then joins all six texts and passes the result to the
 * bound updateValue and the caller's callback. Key listeners on fields two to six handle a delete
 * press in a field that is already empty, which changes no text and so never reaches a watcher.
 * While attached, the view listens on Event.Bus for form state and enables or disables all six
 * fields together.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.forms.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.database.user.UserUtils
import com.inverce.mod.events.Event
import app.binding2.SmsCodeFormBinding
import app.validation.FormField
import app.validation.FormStateListener
import com.fendedex.delikatesycentrum.R.styleable as DotsListViewStyleable
class FormSmsCodeView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleInt: Int = 0) :
        FrameLayout(context, attrs, defStyleInt), FormStateListener {
    private val binding = SmsCodeFormBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The order here only matters for enabling; moveFocus reads the fields by name when joining
     * the value.
     */
    private val views = listOf(binding.text1, binding.text2, binding.text3,
            binding.text4, binding.text5, binding.text6)

    private var textAction: ((String) -> Unit)? = null
    private var onChanged: (() -> Unit)? = null

    init {
        binding.text1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // count >= before means characters were added: typing '7' gives count 1 and before
                // 0, so focus moves on to text2. Deleting gives count 0 and before 1, and since
                // text1 has no previous field, focus is only cleared.
                moveFocus(binding.text1, if (count >= before) binding.text2 else null)
            }
        })
        binding.text2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                moveFocus(binding.text2, if (count >= before) binding.text3 else binding.text1)
            }
        })
        // Fires on any event with the delete key code; returning false leaves the key for text2 to
        // handle as usual.
        binding.text2.setOnKeyListener { v, keyCode, event -> backToFirstField(binding, v, keyCode, event) }

        binding.text3.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                moveFocus(binding.text3, if (count >= before) binding.text4 else binding.text2)
            }
        })
        binding.text3.setOnKeyListener { v, keyCode, event -> backToSecondField(binding, v, keyCode, event) }

        binding.text4.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                moveFocus(binding.text4, if (count >= before) binding.text5 else binding.text3)
            }
        })
        binding.text4.setOnKeyListener { v, keyCode, event -> backToThirdField(binding, v, keyCode, event) }

        binding.text5.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                moveFocus(binding.text5, if (count >= before) binding.text6 else binding.text4)
            }
        })
        binding.text5.setOnKeyListener { v, keyCode, event -> backToFourthField(binding, v, keyCode, event) }

        binding.text6.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The last field has no next one, so a typed digit only clears focus, while a
                // deletion steps back to text5.
                moveFocus(binding.text6, if (count >= before) null else binding.text5)
            }
        })
        binding.text6.setOnKeyListener { v, keyCode, event -> backToFifthField(binding, v, keyCode, event) }

        // Init styleable vals
        val a = context.obtainStyledAttributes(attrs, DotsListViewStyleable.form_field, 0, 0)
        // One styled flag, defaulting to enabled, applies to all six fields.
        runCatching {
            views.forEach {
                it.isEnabled = a.getBoolean(0, true)
            }
        }
        a.recycle()
    }


    // Moves focus to the neighbouring digit field and publishes the joined code
    private fun moveFocus(current: EditText, next: EditText?) {
        current.clearFocus()
        next?.requestFocus()
        // Puts the cursor after any digit already held by the field that gains focus.
        next?.setSelection(next.text?.length ?: 0)

        // Empty fields add nothing, so the value stays shorter than six until every field is
        // filled: '1', '2', '', '4', '', '' join to "124".
        val value = "${binding.text1.text}${binding.text2.text}" +
                "${binding.text3.text}${binding.text4.text}" +
                "${binding.text5.text}${binding.text6.text}"
        textAction?.invoke(value)
        onChanged?.invoke()
    }

    fun bindField(formField: FormField<String>, onChanged: (() -> Unit)?) {
        this.textAction = formField::updateValue
        this.onChanged = onChanged

        runCatching {
            binding.titleText.setText(formField.resource?.title ?: R.string.empty)
            // The fields are prefilled only when isSmsCodeValid accepts the value; otherwise they
            // keep whatever they hold.
            formField.value?.let {
                if (!UserUtils.isSmsCodeValid(it)) return@let
                // textAction is already set, so each setText fires its field's watcher: moveFocus
                // runs six times, publishing "1", "12" and so on up to the full code, and calls
                // onChanged each time. A value shorter than six characters would throw partway
                // through, and runCatching would leave the earlier fields filled.
                binding.text1.setText(it[0].toString())
                binding.text2.setText(it[1].toString())
                binding.text3.setText(it[2].toString())
                binding.text4.setText(it[3].toString())
                binding.text5.setText(it[4].toString())
                binding.text6.setText(it[5].toString())
            }
        }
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
        // The form state passed in here overrides the initial styled flag for every field.
        views.forEach {
            it.isEnabled = isEnabled
        }
    }

    private fun backToFirstField(
            binding: SmsCodeFormBinding, v: View?, keyCode: Int, event: KeyEvent
    ): Boolean {

        // A delete on an empty text2 changes no text, so its watcher cannot step back; this moves
        // focus to text1 instead. When text2 still holds a digit, the watcher handles the
        // deletion.
        if (event.keyCode == KeyEvent.KEYCODE_DEL) {
            if (binding.text2.text.isEmpty()) {
                binding.text1.requestFocus()
            }
        }
        return false
    }

    private fun backToSecondField(
            binding: SmsCodeFormBinding, v: View?, keyCode: Int, event: KeyEvent
    ): Boolean {

        // Same rule for text3, stepping back to text2.
        if (event.keyCode == KeyEvent.KEYCODE_DEL) {
            if (binding.text3.text.isEmpty()) {
                binding.text2.requestFocus()
            }
        }
        return false
    }

    private fun backToThirdField(
            binding: SmsCodeFormBinding, v: View?, keyCode: Int, event: KeyEvent
    ): Boolean {

        if (event.keyCode == KeyEvent.KEYCODE_DEL) {
            if (binding.text4.text.isEmpty()) {
                binding.text3.requestFocus()
            }
        }
        return false
    }

    private fun backToFourthField(
            binding: SmsCodeFormBinding, v: View?, keyCode: Int, event: KeyEvent
    ): Boolean {

        if (event.keyCode == KeyEvent.KEYCODE_DEL) {
            if (binding.text5.text.isEmpty()) {
                binding.text4.requestFocus()
            }
        }
        return false
    }

    private fun backToFifthField(
            binding: SmsCodeFormBinding, v: View?, keyCode: Int, event: KeyEvent
    ): Boolean {

        // Same rule for text6, the last field of the chain, stepping back to text5.
        if (event.keyCode == KeyEvent.KEYCODE_DEL) {
            if (binding.text6.text.isEmpty()) {
                binding.text5.requestFocus()
            }
        }
        return false
    }
}
