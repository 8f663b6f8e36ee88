/*
 * Custom view that shows either a scrolling list of quiz cards or, when there are none, a single
 * countdown card. Construction wires the recycler to the adapter and reads injected dependencies.
 * Each call to showQuizData then builds a fresh ticker flow, picks one of the two states and hands
 * the ticker to whichever view it shows.
 */
package com.fendedex.delikatesycentrum.prisalio.ui.quiz

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.fendedex.delikatesycentrum.prisalio.model.QuizModel
import com.fendedex.delikatesycentrum.prisalio.model.interfaces.IPrisaLioRepository

import app.ids.TimeModule
import app.model.ValueProvider
import app.image3.ImageLoader
import app.binding.QuizModuleBinding
import navigation.AppCatcherNavigation
import kotlinx.coroutines.flow.Flow
import cards.QuizAdapter

import javax.inject.Inject

class QuizModule @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : HiltQuizModuleLayout(context, attrs, defStyle) {

    @Inject
    lateinit var userRepository: ValueProvider
    @Inject
    lateinit var navigation: AppCatcherNavigation
    @Inject
    lateinit var repository: IPrisaLioRepository
    @Inject
    lateinit var deliImageLoader: ImageLoader
    @Inject
    lateinit var timeModule: TimeModule
    private lateinit var timerFlow: Flow<Long>
    lateinit var refreshData: (() -> Unit)

    /**
     * The scope lambda runs only when the adapter asks for it, and it yields null while the view
     * is not attached to a lifecycle owner.
     */
    private val quizAdapter = QuizAdapter(
        provideScope = { findViewTreeLifecycleOwner()?.lifecycleScope }
    )
    private val binding = QuizModuleBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.quizModuleRv.run {
            adapter = quizAdapter
        }
        quizAdapter.run {
            // Reads the injected userRepository during construction, so the superclass must
            // perform injection before this initializer runs, or the lateinit read throws.
            enabled = userRepository.isEnabled()
            // Passed as a lambda, so the adapter fetches the loader only when it needs one.
            provideImageLoader = { deliImageLoader }
        }
    }

    fun showQuizData(data: QuizModel, refreshAction: () -> Unit) {
        // Replaces the ticker on every call, so the list or the countdown card always gets the
        // newest flow.
        timerFlow = timeModule.createTicker(500)
        if (data.quizCards.isNotEmpty()) {
            binding.quizCardSunday.visibility = View.GONE
            binding.quizModuleRv.visibility = View.VISIBLE
            quizAdapter.run {
                // the banner follows the quiz cards
                quizQuestions = data.quizCards + data.banner
                refreshData = refreshAction
                navigateToPromotionProducts = navigation::openPointsCampaign
                // Read again on each call, so the adapter reflects the current value rather than
                // the one captured at construction.
                enabled = userRepository.isEnabled()
                scope = timerFlow
                // The whole item list is replaced, so every row is rebound.
                notifyDataSetChanged()
            }
        } else {
            binding.quizCardSunday.visibility = View.VISIBLE
            // The scope is null when the view is not attached to a lifecycle owner.
            binding.quizCardSunday.startTimer(findViewTreeLifecycleOwner()?.lifecycleScope, timerFlow, timeModule.currentTime())
            binding.quizModuleRv.visibility = View.GONE
        }
    }
}
