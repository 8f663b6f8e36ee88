package app.ids

import app.model.DateHelper
import com.fendedex.delikatesycentrum.prisalio.model.PrisaLioModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Clock of the app catcher timers: a ticker of the current time and the end of each offer.
 */
class TimeModule(private val timeEngine: DateHelper) {

    /** Emits the current time at once and then every [delay] ms, while collected. */
    fun createTicker(delay: Long): Flow<Long> = flow {
        while (true) {
            emit(timeEngine.nowMillis())
            delay(delay)
        }
    }

    /** The offer's end, so that a timer shows the time left until it. */
    fun timeSourceFor(offer: PrisaLioModel): TimeSource = object : TimeSource {
        override fun now(): Long = offer.endDate

        override fun labelResId(): Int = StringResources.timer_active_offer
    }

    /** The end of the current day, which the card shown between quizzes counts down to. */
    fun currentTime(): TimeSource = object : TimeSource {
        override fun now(): Long = timeEngine.getTomorrowStartMillis()
    }
}
