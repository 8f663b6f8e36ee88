/*
 * Shows a Gender FormField as two checkboxes that act as a choice the user can clear. Tapping the
 * selected option sets the value to null, and tapping the other option switches to it. applyGender
 * repaints both labels and both boxes from a single value, so at most one appears checked. While
 * attached, the view listens on the event bus, and one enabled flag from XML or from
 * onStateChanged governs both boxes.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.forms.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.withStyledAttributes
import app.binding2.GenderFormBinding
import app.validation.FormField
import app.validation.FormStateListener
import com.fendedex.delikatesycentrum.R
import com.inverce.mod.core.IM
import com.inverce.mod.events.Event
import enums.Gender

/**
 * Unlike the sibling views, attrs defaults to null here, so a Context-only constructor is also
 * generated.
 */
class FormGenderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0)
    : FrameLayout(context, attrs, defStyleAttrs), FormStateListener {

    private val binding = GenderFormBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(form: FormField<Gender>) {
        // The cast to Gender? allows null, which shows no selection.
        applyGender(binding, form.value as Gender?)

        binding.womanCheckbox.setOnClickListener {
            // Example: if the value is Female it becomes null, and if it is Male or null it
            // becomes Female.
            form.updateValue(if (form.value == Gender.Female) null else Gender.Female)
            // A CheckBox flips its own checked state on click, so repainting from the stored value
            // puts both boxes back in line with the field.
            applyGender(binding, form.value as Gender?)
        }

        binding.manCheckbox.setOnClickListener {
            form.updateValue(if (form.value == Gender.Male) null else Gender.Male)
            applyGender(binding, form.value as Gender?)
        }
    }

    private fun applyGender(binding: GenderFormBinding, gender: Gender?) {
        // The label of the selected option turns black, and the label of an unselected option uses
        // the faded colour.
        binding.womanGender.setTextColor(ContextCompat.getColor(IM.context(), if (gender == Gender.Female) R.color.black_text else R.color.mineshaftBlack_40))
        binding.womanCheckbox.setTextColor(ContextCompat.getColor(IM.context(), if (gender == Gender.Female) R.color.white else R.color.transparent))
        binding.womanCheckbox.isChecked = gender == Gender.Female

        binding.manGender.setTextColor(ContextCompat.getColor(IM.context(), if (gender == Gender.Male) R.color.black_text else R.color.mineshaftBlack_40))
        // The box text is white only while that option is selected, and transparent otherwise.
        binding.manCheckbox.setTextColor(ContextCompat.getColor(IM.context(), if (gender == Gender.Male) R.color.white else R.color.transparent))
        binding.manCheckbox.isChecked = gender == Gender.Male
    }

    init {
        context.withStyledAttributes(attrs, R.styleable.form_field) {
            // first form_field attribute: enabled state
            val isEnabled = getBoolean(0, true)
            // Both boxes take the same enabled flag, so one option can never be usable while the
            // other is not.
            binding.womanCheckbox.isEnabled = isEnabled
            binding.manCheckbox.isEnabled = isEnabled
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
        binding.womanCheckbox.isEnabled = enabled
        // Both boxes are toggled together, in the same way as in init.
        binding.manCheckbox.isEnabled = enabled
    }
}
