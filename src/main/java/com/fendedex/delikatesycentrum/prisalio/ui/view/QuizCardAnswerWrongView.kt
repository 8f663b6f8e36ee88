/*
 * Shows the wrong-answer card: a header whose text comes from the answerWrongHeaderText XML
 * attribute or the headerText property, and one button whose clicks are forwarded to the
 * onButtonClicked callback.
 */
package com.fendedex.delikatesycentrum.prisalio.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.QuizAnswerWrongBinding
import com.fendedex.delikatesycentrum.R.styleable as AppStyleable
class QuizCardAnswerWrongView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {
    /**
     * Declared before headerText and the init block so the binding already exists when the setter
     * writes into it.
     */
    private val binding = QuizAnswerWrongBinding.inflate(LayoutInflater.from(context), this, true)

    var headerText = ""
        set(value) {
            field = value
            binding.answerHeader.text = value
        }

    /**
     * Defaults to a no-op, so clicks before a caller assigns it do nothing.
     */
    var onButtonClicked: () -> Unit = {}

    init {
        val attributes = context.obtainStyledAttributes(attributeSet, AppStyleable.QuizCardAnswerWrongView)

        headerText = attributes.getString(AppStyleable.QuizCardAnswerWrongView_answerWrongHeaderText) ?: ""

        binding.answerCenterButton.setOnClickListener(::handleButtonClick)

        attributes.recycle()
    }

    private fun handleButtonClick(view: View) {
        onButtonClicked.invoke()
    }

}
