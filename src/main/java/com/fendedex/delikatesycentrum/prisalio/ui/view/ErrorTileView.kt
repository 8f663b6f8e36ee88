/*
 * Shows an error card whose header and description come from the view's XML attributes and whose
 * refresh button runs the action last passed to setOnErrorAction.
 */
package com.fendedex.delikatesycentrum.prisalio.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.QuizErrorBinding
import com.fendedex.delikatesycentrum.R.styleable as AppStyleable
class ErrorTileView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet?,
	defStyleInt: Int = 0
) : FrameLayout(context, attrs, defStyleInt) {

	/**
	 * Only the click listener reads this, and that listener is installed after the field is
	 * assigned, so a click never finds it uninitialized.
	 */
	private lateinit var onErrorAction: () -> Unit

	private val binding: QuizErrorBinding =
		QuizErrorBinding.inflate(LayoutInflater.from(context), this, true)

	init {
		context.obtainStyledAttributes(
			attrs,
			AppStyleable.ErrorTileView,
			0,
			0
		).apply {
			binding.headerText.text = getString(AppStyleable.ErrorTileView_headerTxt)
			binding.descriptionText.text = getString(AppStyleable.ErrorTileView_descriptionTxt)
		}.recycle()
	}


	fun setOnErrorAction(onErrorAction: () -> Unit) {
		this.onErrorAction = onErrorAction

		binding.refreshButton.setOnClickListener { this.onErrorAction.invoke() }
	}

}
