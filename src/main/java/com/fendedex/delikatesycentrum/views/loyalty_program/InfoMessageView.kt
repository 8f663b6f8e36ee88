/*
 * A custom FrameLayout that inflates the info message layout into itself at construction. It fills
 * the icon, title and message text from the info_message_view styled attributes set in XML.
 */
package com.fendedex.delikatesycentrum.views.loyalty_program

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.databinding.ViewInfoMessageBinding

class InfoMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {
    private val binding = ViewInfoMessageBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.info_message_view, 0, 0)
        // Attribute indices: 0 = icon, 1 = message text, 2 = title
        runCatching {
            // Any exception while reading the attributes is swallowed by runCatching, so the views
            // not yet filled keep their layout defaults. recycle below still runs afterwards.
            with(binding) {
                iconInfo.text = typedArray.getString(0)
                title.text = typedArray.getString(2)
                message.text = typedArray.getString(1)
            }
        }
        typedArray.recycle()
    }
}
