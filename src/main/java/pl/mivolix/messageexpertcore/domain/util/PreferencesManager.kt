/*
 * Stores the push notification flag and registration ID in private shared preferences, and
 * registers or unregisters this device for push messages. Each setter first updates an in-memory
 * fallback, then writes. Getters read the stored value and fall back to that cache. Any change to
 * the preferences file builds a fresh Preferences snapshot and passes it to every registered
 * listener.
 */
package pl.mivolix.messageexpertcore.domain.util

import android.content.Context
import android.content.SharedPreferences

import pl.mivolix.messageexpertcore.MessageExpert
import pl.mivolix.messageexpertcore.data.model.config.Config
import pl.mivolix.messageexpertcore.data.model.subscriber.DeleteSubscriber
import pl.mivolix.messageexpertcore.domain.MessageExpertServiceLocator

class PreferencesManager(internal val context: Context, internal val config: Config) {
    companion object {
        private const val KEY_NOTIFICATIONS_ENABLED = "NOTIFICATIONS_ENABLED"
        private const val KEY_REG_ID = "REG_ID"
    }

    private val sharedPreferences = context.getSharedPreferences(
        "message_expert_preferences",
        Context.MODE_PRIVATE
    )

    /**
     * Null entries may be added and are skipped when notifying.
     */
    private val listeners: MutableSet<Listener?> = mutableSetOf()

    var notificationsEnabled: Boolean
        /**
         * Until the key is first written, the value comes from config; for example,
         * enabledByDefault false reads as false.
         */
        @Synchronized get() = sharedPreferences.getBoolean(KEY_NOTIFICATIONS_ENABLED, cachedNotificationsEnabled)
        @Synchronized set(value) {
            cachedNotificationsEnabled = value
            sharedPreferences.edit().putBoolean(KEY_NOTIFICATIONS_ENABLED, cachedNotificationsEnabled).apply()
        }

    internal var regId: String?
        @Synchronized get() = sharedPreferences.getString(KEY_REG_ID, cachedRegId)
        @Synchronized set(value) {
            cachedRegId = value
            sharedPreferences.edit().putString(KEY_REG_ID, cachedRegId).apply()
        }

    private var cachedNotificationsEnabled: Boolean = config.notificationConfig.enabledByDefault
    /**
     * A regId that was never stored reads as an empty string, not null.
     */
    private var cachedRegId: String? = ""

    data class Preferences(val notificationsEnabled: Boolean = true, internal val regId: String? = null)

    interface Listener {
        fun onPreferencesChanged(preferences: Preferences)
    }

    /**
     * Kept in a field because shared preferences hold change listeners weakly. It fires for every
     * key in this file.
     */
    private val preferenceChangeListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
            val currentPreferences = preferences
            listeners.forEach { it?.onPreferencesChanged(currentPreferences) }
        }

    init {
        sharedPreferences.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    val preferences: Preferences
        get() = Preferences(
            notificationsEnabled,
            regId
        )

    fun registerListener(listener: Listener?) {
        listeners.add(listener)
    }

    fun registerSubscriberForPushMessages(successCallback: (success: Boolean) -> Unit = {}) {
        // A non-null result means success. The callback runs before the flag is set, so it still
        // sees the old value.
        MessageExpert.instance.registerDeviceAsync {
            if (it != null) {
                successCallback(true)
                notificationsEnabled = true
            } else {
                successCallback(false)
            }
        }
    }

    fun unRegisterSubscriberForPushMessages(successCallback: (success: Boolean) -> Unit = {}) {
        Executor.onBackground(
            Runnable {
                // This is a blocking network call, which is why it runs on the background pool. A
                // missing regId is sent as an empty string.
                val result = MessageExpertServiceLocator.restApi.deleteDevice(
                    DeleteSubscriber.Request(regId ?: "")
                )
                Executor.onUi(
                    Runnable {
                        // Only HTTP 200 counts as success. The flag is then cleared on the UI
                        // thread, after the callback.
                        if (result.response.code == 200) {
                            successCallback(true)
                            notificationsEnabled = false
                        } else {
                            successCallback(false)
                        }
                    }
                )
            }
        )
    }

    fun unregisterListener(listener: Listener?) {
        listeners.remove(listener)
    }
}
