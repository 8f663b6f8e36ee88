/*
 * Tests the quiz's card ordering and an offer's countdown. offer() builds a PrisaLioModel whose
 * end defaults to one second after its start. Every other field is fixed, except that the start
 * also goes into the segment id. The first test sorts a mixed card list. The second feeds one tick
 * into startTimer and then idles the main looper until the callback has delivered an elapsed time.
 */
package com.fendedex.delikatesycentrum.campaign

import android.os.Looper
import app.ids.TimeModule
import app.model.DateHelper
import app.time.ElapsedTime
import app.time.startTimer
import com.fendedex.delikatesycentrum.prisalio.model.CouponCard
import com.fendedex.delikatesycentrum.prisalio.model.LockedQuestionCard
import com.fendedex.delikatesycentrum.prisalio.model.PrisaLioModel
import com.fendedex.delikatesycentrum.prisalio.model.QuizModel
import com.fendedex.delikatesycentrum.prisalio.model.TriviaModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The meat encyclopedia quiz: the order of its cards and the countdown of an offer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QuizTest {

    private fun offer(start: Long, end: Long = start + 1_000L) = PrisaLioModel(
        start, end, "Ham", null, null, null, "Appvent", "9,99", "zl", null, true, null, null,
        "Ham", "100 g", 9.99, "zl", null, null, null, null, "SEG-$start", null, "Activated", null, false
    )

    @Test
    fun requiredCouponsComeFirstThenTheNewestThenOtherCards() {
        val locked = LockedQuestionCard()
        val older = CouponCard(offer(1_000L), false)
        val newer = CouponCard(offer(5_000L), false)
        val required = CouponCard(offer(100L), true)

        // The input order is locked, older, required, newer. The required coupon comes first even
        // though its start of 100 is the earliest, then the other coupons with the latest start
        // first (5000, then 1000), and the locked card comes last.
        val sorted = QuizModel(listOf(locked, older, required, newer), TriviaModel()).sort().quizCards

        assertEquals(listOf(required, newer, older, locked), sorted)
    }

    @Test
    fun offerTimerShowsTheTimeLeftUntilTheOfferEnds() {
        val end = 100_000_000L
        val source = TimeModule(DateHelper()).timeSourceFor(offer(0L, end))
        var shown: ElapsedTime? = null
        // a tick 1 h 2 min 3 s before the end
        startTimer(flowOf(end - 3_723_000L), CoroutineScope(Dispatchers.Unconfined), source) { shown = it }
        // Polls up to 200 times, 10 ms apart, which is about two seconds. Each pass runs whatever
        // was posted to the main looper, and the passes stop sleeping once shown is set.
        repeat(200) {
            if (shown == null) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        assertEquals(1, shown!!.hours)
        assertEquals(2, shown!!.minutes)
        assertEquals(3, shown!!.seconds)
    }
}
