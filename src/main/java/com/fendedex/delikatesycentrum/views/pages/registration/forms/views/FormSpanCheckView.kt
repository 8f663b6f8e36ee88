/*
 * Shows a checkbox next to a Spannable title and keeps one FormField of Boolean in step with it.
 * bindField sets the starting state and installs a click handler that flips the field value,
 * redraws from what the field then holds and calls the caller's callback. While attached, the view
 * is registered on Event.Bus so onStateChanged can enable or disable the checkbox.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.forms.views

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.fendedex.delikatesycentrum.R
import com.inverce.mod.core.IM
import com.inverce.mod.events.Event
import app.binding2.FormSpanCheckBinding
import app.util.enableLinks
import app.validation.FormField
import app.validation.FormStateListener
import com.fendedex.delikatesycentrum.R.styleable as DotsListViewStyleable
class FormSpanCheckView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleInt: Int = 0) :
        FrameLayout(context, attrs, defStyleInt), FormStateListener {
    private val binding = FormSpanCheckBinding.inflate(LayoutInflater.from(context), this, true)

    private var onChanged: (() -> Unit)? = null

    init {
        // Init styleable vals
        val a = context.obtainStyledAttributes(attrs, DotsListViewStyleable.form_field, 0, 0)
        // Index 0 of form_field, defaulting to enabled when the attribute is absent.
        binding.checkbox.isEnabled = a.getBoolean(0, true)
        a.recycle()

        binding.title.enableLinks()
    }


    fun bindField(formField: FormField<Boolean>, title: Spannable, onChanged: (() -> Unit)?) {
        this.onChanged = onChanged

        updateChecked(formField.value == true)
        binding.title.text = title
        // The listener is replaced on each bindField call, so only the latest FormField is
        // toggled.
        binding.checkbox.setOnClickListener {
            val checked = formField.value
            // Null or false becomes true, and true becomes false; the redraw then reads
            // formField.value back rather than using the computed flag.
            formField.updateValue(checked != true)
            updateChecked(formField.value == true)
            this.onChanged?.invoke()
        }
    }

    private fun updateChecked(value: Boolean?) {
        // The checkbox text is white only when checked and transparent otherwise.
        binding.checkbox.setTextColor(ContextCompat.getColor(IM.context(), if (value == true) R.color.white else R.color.transparent))
        binding.checkbox.isChecked = value == true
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
        binding.checkbox.isEnabled = isEnabled
    }
}
