/*
 * Shows a full error layout whose refresh button calls refreshData, which the caller must assign
 * before the button can be tapped.
 */
package com.fendedex.delikatesycentrum.prisalio.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.binding.GlobalErrorBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * A view responsible for displaying an global error with an refresh button
 */
@AndroidEntryPoint
class GlobalErrorView @JvmOverloads constructor(
	context: Context,
	attributeSet: AttributeSet? = null,
	defStyleAttrs: Int = 0
) : HiltGlobalErrorViewLayout(context, attributeSet, defStyleAttrs) {
	private var binding: GlobalErrorBinding =
		GlobalErrorBinding.inflate(LayoutInflater.from(context), this, true)

	/**
	 * Read at click time, so a tap before assignment throws UninitializedPropertyAccessException,
	 * and reassigning it later changes the action.
	 */
	lateinit var refreshData: () -> Unit

	init {
		binding.refreshButton.setOnClickListener { refreshData.invoke() }
	}
}
