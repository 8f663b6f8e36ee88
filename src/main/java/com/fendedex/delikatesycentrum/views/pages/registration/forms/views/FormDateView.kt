/*
 * Shows a string FormField holding a date as a tappable field with a title, a hint and an error
 * message. bind paints all of this state from the field in one pass. Taps are handed to
 * formField.postEvent rather than editing the text here. Only validity == false switches on the
 * error look, so null (not validated) and true look the same. While attached, the view listens on
 * the event bus for enabled-state changes.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.forms.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.withStyledAttributes
import app.binding2.DateFormBinding
import app.util.DateCalendar
import app.validation.FormField
import app.validation.FormStateListener
import com.fendedex.delikatesycentrum.R
import com.inverce.mod.core.IM
import com.inverce.mod.events.Event

/**
 * attrs has no default, so no Context-only constructor is generated.
 */
class FormDateView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleInt: Int = 0)
    : FrameLayout(context, attrs, defStyleInt), FormStateListener {

    private val binding = DateFormBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(formField: FormField<String>) {
        binding.title.setText(formField.resource?.title ?: R.string.empty)
        binding.field.setHint(formField.resource?.hint ?: R.string.empty)
        // When validity is null, the field shows the filled background, not the error one.
        binding.field.background = ContextCompat.getDrawable(IM.context(), if (formField.validity == false) R.drawable.background_text_field_error else R.drawable.background_text_field_filled)
        // Turns the stored yyyy-MM-dd value into dd-MM-yyyy for display, e.g. "2020-03-15" becomes
        // "15-03-2020". The value must be non-null for the as String cast.
        binding.field.text = DateCalendar.reformatDate("yyyy-MM-dd", "dd-MM-yyyy", formField.value as String)
        // The tap is forwarded to the field. The view does not change the value itself.
        binding.field.setOnClickListener { formField.postEvent() }

        // The text is always set, but the next lines hide it unless validity is false.
        binding.message.text = formField.errorMessage
        binding.message.setTextColor(ContextCompat.getColor(IM.context(), if (formField.validity == false) R.color.monzaRed else R.color.black_text))
        binding.message.visibility = if (formField.validity == false) View.VISIBLE else View.GONE
    }

    init {
        context.withStyledAttributes(attrs, R.styleable.form_field) {
            // first form_field attribute: enabled state
            binding.field.isEnabled = getBoolean(0, true)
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

    override fun onStateChanged(enabled: Boolean) {
        // This overrides the enabled state that init read from XML.
        binding.field.isEnabled = enabled
    }
}
