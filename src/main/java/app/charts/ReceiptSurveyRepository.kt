/*
 * Wraps receipt and survey REST calls in suspend functions that catch any thrown exception and
 * return null or an error value instead. All calls except fetchReceipts switch to Dispatchers.IO.
 * Results come back as small sealed classes or Outcome values, so callers branch on success or
 * error rather than catching.
 */
package app.charts

import com.fendedex.delikatesycentrum.functional.rest.Rest
import com.fendedex.delikatesycentrum.models.receipts.Receipt
import com.fendedex.delikatesycentrum.models.receipts.ReceiptDiscount
import com.fendedex.delikatesycentrum.functional.rest.models.receipts.ReceiptsResponse
import survey.SurveyItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ReceiptSurveyRepository {

    /**
     * A null receipt returns null, which callers can tell apart from Error, the value for a failed
     * call.
     */
    suspend fun checkReceiptSurvey(receipt: Receipt?): SurveyCheckResult? {
        if (receipt == null) {
            return null
        }
        val response = withContext(Dispatchers.IO) {
            runCatching { Rest.getAppsoupApi().checkIfReceiptHasBeenRated(receipt.id ?: "") }
        }.getOrNull()
        // A failed call and a null status both map to Error; otherwise the status becomes
        // hasBeenRated.
        return response?.status?.let(SurveyCheckResult::Success) ?: SurveyCheckResult.Error
    }

    /**
     * Runs on the caller's dispatcher, not IO, and returns null on failure.
     */
    suspend fun fetchReceipts(offset: Int): ReceiptsResponse? =
        runCatching {
            Rest.getUserServiceRestKt().fetchReceipts("2016-01-01", offset)
        }.getOrNull()

    suspend fun fetchReceiptDiscounts(): ReceiptDiscountsResult {
        val response = withContext(Dispatchers.IO) {
            runCatching {
                Rest.getUserServiceRestKt().fetchReceiptDiscountsResponse("2016-01-01", null)
            }
        }.getOrNull()

        return if (response != null) {
            ReceiptDiscountsResult.Success(response.receipts)
        } else {
            ReceiptDiscountsResult.Error
        }
    }

    suspend fun fetchReceipt(id: String): ReceiptResult {
        val receipt = withContext(Dispatchers.IO) {
            runCatching { Rest.getUserServiceRestKt().fetchReceipt(id) }
        }.getOrNull()

        return receipt?.let(ReceiptResult::Success) ?: ReceiptResult.Error
    }

    suspend fun completeReceiptSurvey(receipt: Receipt): Outcome {
        // If no survey params can be built from the receipt, it fails before any network call.
        val params = SurveyItem.Factory.fromReceipt(receipt) ?: return Outcome.Failure.instance
        val response = withContext(Dispatchers.IO) {
            runCatching { Rest.getAppsoupApi().completeSurvey(params) }
        }.getOrNull() ?: return Outcome.Failure.instance
        // Only a status of true counts as Success; false or null fails.
        return when (response.status) {
            true -> Outcome.Success.instance
            else -> Outcome.Failure.instance
        }
    }

    sealed class SurveyCheckResult {
        data class Success(val hasBeenRated: Boolean) : SurveyCheckResult()
        object Error : SurveyCheckResult()
    }

    sealed class ReceiptDiscountsResult {
        data class Success(val data: List<ReceiptDiscount>) : ReceiptDiscountsResult()
        object Error : ReceiptDiscountsResult()
    }

    sealed class ReceiptResult {
        /**
         * fetchReceipt never builds this with null, since a null receipt becomes Error.
         */
        data class Success(val receipt: Receipt?) : ReceiptResult()
        object Error : ReceiptResult()
    }
}
