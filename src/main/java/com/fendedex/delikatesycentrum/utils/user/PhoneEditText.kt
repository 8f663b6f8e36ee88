/*
 * Edit text that runs its input through one lazily created CardNumberFormatter, hooking it up only
 * while attached to a window, and pins the caret to the end of the text.
 */
package com.fendedex.delikatesycentrum.utils.user

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.login.CardNumberFormatter

class PhoneEditText @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Built on first attach, then reused across detach and reattach.
     */
    private val phoneCardListener by lazy { CardNumberFormatter() }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        phoneCardListener.setEditText(this@PhoneEditText)
        addTextChangedListener(phoneCardListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing the reference on detach stops the formatter holding onto this view.
        phoneCardListener.setEditText(null)
        removeTextChangedListener(phoneCardListener)
    }

    // Keeps the cursor at the end of the text.
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        this.setSelection(text?.length ?: 0)
    }
}
