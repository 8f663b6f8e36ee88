/*
 * Turns app events and screen views into SDK events. Caller parameters keyed by Param are copied
 * into a string Hashtable under each Param's name. Event type, version and shared fields are then
 * added, and the result is sent through the SDK singleton. The shared fields are a fresh random
 * id, the current time, the user's subtitle and the SDK device id. A later put replaces an earlier
 * one with the same name, so these fields override caller values of that name. Each send carries a
 * callback that only logs the outcome.
 */
package app.analytics

import android.util.Log
import app.analytics2.CommonParam
import app.analytics2.Event
import app.analytics2.EventParam
import app.analytics2.Param
import app.analytics2.Screen
import app.analytics2.TrackingEvent
import app.model.DateHelper
import app.model.ValueProvider
import com.melvarel.sdk.SMCallback
import com.melvarel.sdk.SMEvent
import com.melvarel.sdk.SMManager
import java.text.SimpleDateFormat
import java.util.Hashtable
import java.util.Locale
import java.util.UUID

class AnalyticsManager(
    private val timeEngine: DateHelper,
    private val userRepository: ValueProvider
) {
    /**
     * Formats to seconds with a numeric zone offset such as +0100, using the device locale.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())

    private fun addCommonParams(params: Hashtable<String, String>) {
        params.putParam(CommonParam.IdParam.INSTANCE, UUID.randomUUID().toString())
        params.putParam(CommonParam.TimestampParam.INSTANCE, timeEngine.formatNow(dateFormat))
        // Hashtable rejects null values, so a missing subtitle is sent as an empty string.
        params.putParam(CommonParam.PerspectivUserIdParam.INSTANCE, userRepository.subtitle ?: "")
        params.putParam(CommonParam.DeviceIdParam.INSTANCE, SMManager.getInstance().deviceId)
    }

    private fun sendEvent(params: Hashtable<String, String>, eventType: Event) {
        val id = eventType.name
        val event = SMEvent(id, params, EventCallback(eventType))
        SMManager.getInstance().sendSMEvent(event)
    }

    private fun toHashtable(params: Map<Param, String>): Hashtable<String, String> {
        val map = Hashtable<String, String>()
        // map is used only for its side effect of filling the table; its result is discarded.
        params.map { entry -> map.putParam(entry.key, entry.value) }
        return map
    }

    fun trackEvent(eventType: Event, params: Map<Param, String>) {
        val hashParams = toHashtable(params)
        hashParams.putParam(EventParam.EventTypeParam.INSTANCE, eventType.name)
        // A null date drops the whole event before common params are built or anything is
        // sent.
        hashParams.putParam(CommonParam.VersionParam.INSTANCE, eventType.date ?: return)
        addCommonParams(hashParams)
        sendEvent(hashParams, eventType)
    }

    fun trackPageView(pageViewType: Screen, params: Map<Param, String>) {
        val hashParams = toHashtable(params)
        val eventType = TrackingEvent.PageView.INSTANCE
        hashParams.putParam(EventParam.EventTypeParam.INSTANCE, eventType.name)
        // Page views put the screen's eventName in the version slot. The screen name is added as
        // page type after the shared fields.
        hashParams.putParam(CommonParam.VersionParam.INSTANCE, pageViewType.eventName)
        addCommonParams(hashParams)
        hashParams.putParam(EventParam.PageTypeParam.INSTANCE, pageViewType.name)
        sendEvent(hashParams, eventType)
    }

    /**
     * Entries are keyed by Param.name, so two Params with the same name share one entry and the
     * last put wins.
     */
    private fun MutableMap<String, String>.putParam(key: Param, value: String) = put(key.name, value)

    private class EventCallback constructor(private val event: Event) : SMCallback {
        override fun onError(i: Int, exception: Exception?) {
            val errorMessage: String = exception?.message ?: "no exception message"
            Log.e("SMC", "event $event reporting failure:  $errorMessage")
        }

        override fun onSuccess(s: String?) {
            Log.d("SMC", "event $event reported")
        }
    }
}
