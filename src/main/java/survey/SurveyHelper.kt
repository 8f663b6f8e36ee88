/*
 * Wraps the Talsano survey SDK together with two persisted values: whether surveys are enabled and
 * the id of the last closed survey transaction. surveyStatus turns a receipt and its rated flag
 * into a SurveyAvailability. trackTransaction pushes the receipt fields as user traits, logs the
 * rate-purchase screen and fires the "transaction_survey" event. TalsanoListenerBuilder collects
 * close and complete callbacks, and show registers them with the SDK.
 */
package survey

import android.content.Context
import app.analytics2.EventLogger
import app.analytics2.TrackingScreen
import com.fendedex.delikatesycentrum.models.receipts.Receipt
import com.inverce.mod.core.configuration.shared.SharedBoolValue
import com.inverce.mod.core.configuration.shared.SharedStringValue
import com.talsano.surveys.SurveyEventListener
import com.talsano.surveys.Talsano
import com.talsano.surveys.UserTrait

object SurveyHelper {
    private val closedSurveyTransactionId = SharedStringValue("app.closed_survey_transaction_id", "delikatesycentrum", "")
    private val isSurveyEnabled = SharedBoolValue("app.is_survey_enabled", "delikatesycentrum", false)

    @JvmStatic
    fun start(context: Context) = Talsano.init(context)

    @JvmStatic
    fun surveyStatus(order: Receipt?, isReceiptRated: Boolean?): SurveyAvailability {
        // The checks run in order: a missing order or disabled surveys give UNAVAILABLE first.
        // Then true maps to AVAILABLE, or CLOSED when this order's id was stored as closed, false
        // maps to COMPLETED, and null maps to UNAVAILABLE.
        return when {
            order == null -> SurveyAvailability.UNAVAILABLE
            !isSurveyEnabled.get() -> SurveyAvailability.UNAVAILABLE
            isReceiptRated == true -> if (isClosed(order.id)) SurveyAvailability.CLOSED else SurveyAvailability.AVAILABLE
            isReceiptRated == false -> SurveyAvailability.COMPLETED
            else -> SurveyAvailability.UNAVAILABLE
        }
    }

    // Hands the survey item's fields to Talsano as key-value pairs.
    private fun sendSurveyItem(item: SurveyItem) {
        val components = mutableListOf<UserTrait>()
        components.add(UserTrait("id", item.id))
        components.add(UserTrait("number", item.number))
        components.add(UserTrait("dateTime", item.dateTime))
        components.add(UserTrait("store", item.store))
        Talsano.setUserTraits(components)
    }

    @JvmStatic
    fun trackTransaction(item: SurveyItem?, melvarelAnalytics: EventLogger) {
        // When surveys are disabled or the item is null, nothing reaches Talsano and no screen is
        // logged.
        if (item != null && isSurveyEnabled.get()) {
            sendSurveyItem(item)
            melvarelAnalytics.logScreens(TrackingScreen.RatePurchaseScreen.INSTANCE)
            trackEvent("transaction_survey")
        }
    }

    @JvmStatic
    fun isClosed(transId: String?) = transId == closedSurveyTransactionId.get()

    @JvmStatic
    fun setClosedTransactionId(transId: String?) = transId?.let { closedSurveyTransactionId.set(transId) } ?: Unit

    @JvmStatic
    fun dismiss() = Talsano.leave()

    private fun trackEvent(eventName: String) = Talsano.invokeEvent(eventName)

    fun getSurveyEnabled(): SharedBoolValue = isSurveyEnabled

    data class TalsanoListenerBuilder(
        private var onComplete: (() -> Unit)? = null,
        private var onClosed: (() -> Unit)? = null
    ) {
        fun setOnClosed(onClosed: () -> Unit): TalsanoListenerBuilder {
            this.onClosed = onClosed
            return this
        }

        fun setOnComplete(onComplete: () -> Unit): TalsanoListenerBuilder {
            this.onComplete = onComplete
            return this
        }

        fun show() {
            // Each callback first leaves the survey through SurveyHelper.dismiss, then runs the
            // user's callback if one was set.
            Talsano.setEventListener(object : SurveyEventListener {
                override fun onSurveyClosed(surveyId: String) {
                    dismiss()
                    getOnClosed()?.invoke()
                }

                override fun onSurveyCompleted(surveyId: String) {
                    dismiss()
                    getOnComplete()?.invoke()
                }
            })
        }

        fun getOnClosed() = onClosed

        fun getOnComplete() = onComplete
    }
}
