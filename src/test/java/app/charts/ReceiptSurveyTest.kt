/*
 * Checks and completes a receipt survey with BackendStandIn running, then again after shutting it
 * down.
 */
package app.charts

import app.charts.ReceiptSurveyRepository.SurveyCheckResult
import com.fendedex.delikatesycentrum.backend.BackendStandIn
import com.fendedex.delikatesycentrum.functional.rest.modules.AppsoupModule
import com.fendedex.delikatesycentrum.models.receipts.Receipt
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The receipt survey of the savings page against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReceiptSurveyTest {
    /**
     * The same receipt is used for every call, so the second check sees the completion the first
     * sent.
     */
    private val receipt = Receipt("R1", "0001/2026", 1772355600000L, 36.48f, 3f, "S001", null)

    @Test
    fun aSentSurveyRatesTheReceiptAndAnUnreachableBackendIsAnError() = runBlocking {
        val backend = BackendStandIn.start()
        AppsoupModule.build()
        assertEquals(SurveyCheckResult.Success(false), ReceiptSurveyRepository.checkReceiptSurvey(receipt))
        assertEquals(Outcome.Success.instance, ReceiptSurveyRepository.completeReceiptSurvey(receipt))
        // Success(false) before and Success(true) after completion shows the completion was stored
        // by the backend, not only returned.
        assertEquals(SurveyCheckResult.Success(true), ReceiptSurveyRepository.checkReceiptSurvey(receipt))

        backend.shutdown()
        // With the backend down the check is Error, which keeps an unreachable server apart from a
        // survey not yet taken.
        assertEquals(SurveyCheckResult.Error, ReceiptSurveyRepository.checkReceiptSurvey(receipt))
        assertEquals(Outcome.Failure.instance, ReceiptSurveyRepository.completeReceiptSurvey(receipt))
    }
}
