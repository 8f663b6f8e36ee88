/*
 * Shows a locked quiz tile with a resolved header string and ignores the bound item; the button
 * calls openLandingPage on whatever the view passes to the callback.
 */
package cards

import app.binding.QuizLockedBinding
import app.ids.StringResources
import app.time.resolveString

class LockedQuestionViewHolder(private val binding: QuizLockedBinding) : BaseViewHolder(binding) {

    override fun bind(data: Any) {
        binding.quizLockedView.headerText =
            resolveString(
                StringResources.meat_second_quiz,
                binding.root.context
            )
        binding.quizLockedView.onButtonClicked = { it.openLandingPage() }
    }
}
