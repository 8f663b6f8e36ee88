/*
 * Shows the quiz answer state for a user who is not logged in, with one center button whose click
 * passes navigation to onButtonClicked, a no-op by default.
 */
package com.fendedex.delikatesycentrum.prisalio.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.binding.QuizAnswerNotLoggedBinding
import navigation.AppCatcherNavigation

class QuizCardAnswerNotLoggedView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HiltQuizCardAnswerNotLoggedViewLayout(context, attributeSet, defStyleAttr) {

    private val binding = QuizAnswerNotLoggedBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Has to be set before any click, since reading an unset lateinit throws.
     */
    lateinit var navigation: AppCatcherNavigation

    var onButtonClicked: (AppCatcherNavigation) -> Unit = {}

    init {
        binding.answerCenterButton.setOnClickListener {
            onButtonClicked.invoke(navigation)
        }
    }
}
