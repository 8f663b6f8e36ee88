/*
 * Shows a boolean FormField as a titled checkbox whose taps toggle the field's value. bind stores
 * an optional callback, paints the current value and installs the click listener, while
 * applyChecked is the one place that syncs the box's checked state and text colour. While attached
 * to a window the view is registered on the event bus as a FormStateListener, so onStateChanged
 * can enable or disable the box. The init block reads the starting enabled state from the
 * form_field styleable.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.forms.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.withStyledAttributes
import app.binding2.FormCheckBinding
import app.validation.FormField
import app.validation.FormStateListener
import com.fendedex.delikatesycentrum.R
import com.inverce.mod.core.IM
import com.inverce.mod.events.Event

class FormCheckView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleInt: Int = 0)
    : FrameLayout(context, attrs, defStyleInt), FormStateListener {

    private val binding = FormCheckBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The click listener reads this field when the click happens, so calling bind again replaces
     * the callback that runs.
     */
    private var onClick: (() -> Unit)? = null

    fun bind(formField: FormField<Boolean>, onClick: (() -> Unit)? = null) {
        this.onClick = onClick

        // A null value counts as unchecked, because only an exact true passes == true.
        applyChecked(formField.value == true)

        // If the field has no resource, R.string.empty is shown for the title and subtitle.
        binding.title.setText(formField.resource?.title ?: R.string.empty)
        binding.subtitle.setText(formField.resource?.hint ?: R.string.empty)

        binding.checkBox.setOnClickListener {
            // Toggles the value: null or false becomes true, and true becomes false.
            formField.updateValue(formField.value != true)
            // Re-reads the field after updateValue, so the box shows what the field stored
            // rather than the toggled guess.
            applyChecked(formField.value == true)
            // The callback runs only after the box has been repainted from the stored value.
            this.onClick?.invoke()
        }
    }

    private fun applyChecked(isChecked: Boolean) {
        // The box's text is white when checked and transparent when unchecked, so it shows only
        // while the box is checked.
        binding.checkBox.setTextColor(ContextCompat.getColor(IM.context(), if (isChecked) R.color.white else R.color.transparent))
        binding.checkBox.isChecked = isChecked
    }

    init {
        context.withStyledAttributes(attrs, R.styleable.form_field) {
            // first form_field attribute: enabled state
            binding.checkBox.isEnabled = getBoolean(0, true)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration lasts from attach to detach, so a view that is not in a window gets no
        // enabled-state changes.
        Event.Bus.register(FormStateListener::class.java, this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Event.Bus.unregister(FormStateListener::class.java, this)
    }

    override fun onStateChanged(enabled: Boolean) {
        // This overrides the enabled state that init read from XML.
        binding.checkBox.isEnabled = enabled
    }
}
