package com.fendedex.delikatesycentrum.prisalio.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.DigitTextBinding

/**
 * DigitTextView.kt
 * A custom view that shows the same digit text in two text views.
 *
 * @property binding The view binding instance for the digit text layout.
 */
class DigitTextView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet?,
	defStyleInt: Int = 0
) : FrameLayout(context, attrs, defStyleInt) {

	private val binding: DigitTextBinding

	/**
	 * attrs has no default, so there is no constructor taking only a Context.
	 */
	init {
		val inflater = LayoutInflater.from(context)
		binding = DigitTextBinding.inflate(inflater, this, true)
	}

	/**
	 * Both text views always receive the same string, and neither can be set alone.
	 */
	fun setText(text: String) {
		binding.digitText.text = text
		binding.digitTextHalf.text = text
	}
}
