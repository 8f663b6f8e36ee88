/*
 * Displays a FormField's title, hint and current value, and hands clicks on the change control
 * back to the field as an event instead of editing the value here. Validity only chooses the field
 * background.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.forms.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.binding2.FormTextChangeViewBinding
import app.validation.FormField
import com.fendedex.delikatesycentrum.R
import com.inverce.mod.core.IM

class FormTextChangeView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleInt: Int = 0)
    : FrameLayout(context, attrs, defStyleInt) {

    private val binding = FormTextChangeViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindFormField(formField: FormField<String>) {
        binding.titleView.setText(formField.run { resource }?.title ?: R.string.empty)
        binding.fieldView.setHint(formField.run { resource }?.hint ?: R.string.empty)
        binding.fieldView.setText(formField.value as CharSequence?)

        // Each bind replaces the previous click listener, so a reused view posts events only for
        // the latest field.
        binding.changeView.setOnClickListener { formField.postEvent() }

        setValid(formField.validity)
    }

    private fun setValid(isValid: Boolean?) {
        // Only an explicit false picks the error background; both true and null show the filled
        // style.
        binding.fieldView.background = ContextCompat.getDrawable(
                IM.context(),
                if (isValid == false) R.drawable.background_text_field_error else R.drawable.background_text_field_filled
        )
    }
}
