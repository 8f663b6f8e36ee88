/*
 * Passes a subscriber's id and app id between components as a JSON string in a broadcast intent.
 * sendBroadcast serializes the subscriber with toJson, and receivers of BROADCAST_ACTION call
 * fromIntent to rebuild it from the same extra key.
 */
package pl.mivolix.messageexpertcore.data.model.subscriber

import android.content.Context
import android.content.Intent
import org.json.JSONObject

data class Subscriber internal constructor(val id: String, val appId: String) {
    fun toJson(): String {
        val json = JSONObject()
        json.put(ID, id)
        json.put(APP_ID, appId)
        return json.toString()
    }

    companion object {
        private const val ID = "id"
        private const val APP_ID = "app_id"
        private const val ARG_EXTRA_SUBSCRIBER = "ARG_EXTRA_SUBSCRIBER"
        const val BROADCAST_ACTION = "pl.mivolix.messageexpertcore.SUBSCRIBER"

        /**
         * Returns null when the intent, its extras or the extra string are missing, or when the
         * JSON has no id key.
         */
        fun fromIntent(intent: Intent?): Subscriber? {
            intent?.extras?.let { bundle ->
                bundle.getString(ARG_EXTRA_SUBSCRIBER, null)?.let { subscriberJson ->
                    JSONObject(subscriberJson).run {
                        // Only the id key is checked, so a missing app_id makes getString throw.
                        if (has(ID)) {
                            return Subscriber(getString(ID), getString(APP_ID))
                        }
                    }
                }
            }
            return null
        }

        internal fun sendBroadcast(context: Context, subscriber: Subscriber) {
            context.sendBroadcast(Intent(BROADCAST_ACTION).apply {
                // Setting the package limits delivery to receivers inside this app.
                setPackage(context.packageName)
                putExtra(ARG_EXTRA_SUBSCRIBER, subscriber.toJson())
            })
        }
    }
}
