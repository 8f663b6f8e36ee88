/*
 * Shows a short countdown header and a timer tile fed by a Flow of time values. startTimer hands
 * the flow to the imported startTimer helper, keeps the returned Job and stores a lambda repeating
 * the same call; detaching or removing a child cancels the job, and reattaching restarts it.
 */
package com.fendedex.delikatesycentrum.prisalio.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.binding.QuizCardSundayBinding
import app.ids.TimeSource
import app.ids.StringResources
import navigation.AppCatcherNavigation
import app.time.startTimer
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class QuizCardSunday @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HiltQuizCardSundayLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var meatEncyclopediaNavigation: AppCatcherNavigation

    private val binding = QuizCardSundayBinding.inflate(LayoutInflater.from(context), this, true)
    private var timerJob: Job? = null
    private var restartTimer: (() -> Unit)? = null

    init {
        binding.header.setHeaderText(StringResources.time_left_header_short)
    }

    fun startTimer(scope: CoroutineScope?, timerFlow: Flow<Long>, countdownTimer: TimeSource) {
        // The lambda calls this member again, so each restart replaces both timerJob and
        // restartTimer.
        restartTimer = { startTimer(scope, timerFlow, countdownTimer) }
        timerJob = startTimer(timerFlow, scope, countdownTimer) { updateTime ->
            binding.timer.updateTimer(updateTime)
        }
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)

        timerJob?.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // isCancelled is false for a job that completed normally, so a finished countdown is not
        // restarted, and nothing happens if startTimer was never called.
        if (timerJob?.isCancelled == true) restartTimer?.invoke()
    }

    override fun onDetachedFromWindow() {
        timerJob?.cancel()
        super.onDetachedFromWindow()
    }

}
