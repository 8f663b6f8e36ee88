/*
 * Returns a stable per-app identifier kept in private shared preferences under the key "id-" plus
 * the app id. On the first call for an app id it generates a random UUID and saves it. The lock
 * makes concurrent first calls return the same value.
 */
package pl.mivolix.messageexpertcore.domain.advertising

import android.content.Context
import java.util.UUID

object MessageExpertAdvertisingIdClient {

    data class Info(val id: String)

    @Synchronized
    fun getAdvertisingIdInfo(appId: String, context: Context): Info {
        val prefs = context.getSharedPreferences("message_expert_prefs", Context.MODE_PRIVATE)
        val key = "id-$appId"
        val existingId = prefs.getString(key, null)
        val advertisingId = existingId ?: UUID.randomUUID().toString().also {
            prefs.edit().putString(key, it).apply()
        }

        return Info(advertisingId)
    }
}
