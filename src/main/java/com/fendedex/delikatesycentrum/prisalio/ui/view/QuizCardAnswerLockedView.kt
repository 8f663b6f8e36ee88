/*
 * Shows a locked quiz answer with a header taken from the lockedHeaderText attribute and a center
 * button. A click hands the current navigation to onButtonClicked, which does nothing until it is
 * replaced.
 */
package com.fendedex.delikatesycentrum.prisalio.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.binding.QuizAnswerLockedBinding
import com.fendedex.delikatesycentrum.R.styleable as AppStyleable
import navigation.AppCatcherNavigation

class QuizCardAnswerLockedView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HiltQuizCardAnswerLockedViewLayout(context, attributeSet, defStyleAttr) {
    var headerText: String = ""
        set(value) {
            field = value
            binding.answerHeader.text = value
        }

    private val binding = QuizAnswerLockedBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Must be assigned before the button is clicked. The click handler reads it, and a lateinit
     * that is still unset throws.
     */
    lateinit var navigation: AppCatcherNavigation

    var onButtonClicked: (AppCatcherNavigation) -> Unit = {}

    init {
        // The header is cleared first, then set from the attribute, which falls back to empty when
        // absent, and headerText is stored to match.
        clearHeaderText()
        val styleable = context.obtainStyledAttributes(attributeSet, AppStyleable.QuizCardAnswerLockedView)

        binding.answerHeader.text =
            styleable.getString(AppStyleable.QuizCardAnswerLockedView_lockedHeaderText)
                .orEmpty().also { headerText = it }

        binding.answerCenterButton.setOnClickListener {
            onButtonClicked.invoke(navigation)
        }

        styleable.recycle()
    }

    private fun clearHeaderText() {
        binding.answerHeader.text = ""
    }
}
