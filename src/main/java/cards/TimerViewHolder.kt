/*
 * Runs a countdown for a TimeSource item. Each bind starts a timer job whose callback pushes
 * endDate to both timer views, and unbind cancels that job.
 */
package cards

import app.binding.TimerLayoutBinding
import app.ids.StringResources
import app.ids.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import app.time.resolveString
import app.time.startTimer

class TimerViewHolder(
    val binding: TimerLayoutBinding,
    private val provideScope: () -> CoroutineScope?,
    private val scope: kotlinx.coroutines.flow.Flow<Long>?,
) : BaseViewHolder(binding) {
    /**
     * Holds the single running timer so that rebinding or recycling can stop it.
     */
    private var timerJob: Job? = null

    override fun bind(data: Any) {
        // Cancel before restarting; otherwise two jobs would update the same views.
        timerJob?.cancel()
        timerJob = startTimer(
            scope,
            provideScope(),
            data as TimeSource
        ) { endDate ->
            binding.timer.updateTimer(endDate)
            binding.smallerTimer.updateTimer(endDate)
        }
        binding.timer.setOfferLabel(true, resolveString(StringResources.timer_active_offer, binding.root.context))
    }

    override fun unbind() {
        super.unbind()
        timerJob?.cancel()
    }
}
