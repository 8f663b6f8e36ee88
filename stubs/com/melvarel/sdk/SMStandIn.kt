/*
 * Stand-in for the core of the marketing-automation ("SM") SDK, whose remaining classes live in
 * src/main/java/com/melvarel/sdk. The SDK's server can't be reached here, so this holds the SDK's
 * state on the device only: a device id, the events the app sends (kept in memory, never
 * delivered), the notification and in-app message switches, and an in-app message list that
 * stays empty because nothing fetches one. Only the members the app calls are here.
 */
package com.melvarel.sdk

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import java.util.Hashtable
import java.util.UUID

class SMManager private constructor() {
    private val observerManager = SMObserverManager()
    private val inAppMessages = ArrayList<SMInAppMessage>()
    private val sentEvents = ArrayList<SMEvent>()
    private var settings: SMSettings? = null
    private var notificationsEnabled = false
    private var inAppRefreshType: SMInAppRefreshType = SMInAppRefreshType.None
    private var notificationSmallIcon = 0

    /** Made once per install in the real SDK; here once per process. */
    val deviceId: String = UUID.randomUUID().toString()

    fun start(settings: SMSettings, application: Application) {
        this.settings = settings
        notificationsEnabled = settings.EnableNotifications
        webViewNavigationOverride = settings.WebViewNavigationOverride
    }

    fun enableNotifications() {
        notificationsEnabled = true
    }

    fun disableNotifications() {
        notificationsEnabled = false
    }

    fun enableInAppMessages(refreshType: SMInAppRefreshType) {
        inAppRefreshType = refreshType
        inAppMessageRefreshType = refreshType
    }

    fun setNotificationSmallIcon(icon: Int) {
        notificationSmallIcon = icon
    }

    /** Kept on the device; with no server the callback is told the event was not delivered. */
    fun sendSMEvent(event: SMEvent) {
        sentEvents.add(event)
        event.callback?.onError(0, IllegalStateException("no marketing server: event ${event.id} kept on the device"))
    }

    /** Only intents of this SDK's notifications carry a message; none arrive without its server. */
    fun retrieveNotificationMessage(intent: Intent, listener: OnSMNotificationMessageRetrieved) {
        val data = intent.getBundleExtra(EXTRA_NOTIFICATION)
        if (data != null) listener.onSuccess(SMNotificationMessage(data))
        else listener.onError(IllegalArgumentException("not a notification of this SDK"))
    }

    fun setNotificationMessageAsSeen(message: SMNotificationMessage) {
        message.seen = true
    }

    fun getObserverManager(): SMObserverManager = observerManager

    fun getInAppMessages(callback: (ArrayList<SMInAppMessage>) -> Unit) {
        callback(ArrayList(inAppMessages))
    }

    fun setInAppMessageAsSeen(message: SMInAppMessage) {
        message.seen = true
    }

    fun displayInAppMessage(id: Int, activity: Activity?) {
        inAppMessages.firstOrNull { it.id == id }?.seen = true
    }

    companion object {
        private const val EXTRA_NOTIFICATION = "com.melvarel.sdk.notification"
        private val instance = SMManager()

        @JvmField
        var DEBUG = false

        @JvmField
        var webViewNavigationOverride: SMWebViewNavigationOverride? = null

        @JvmField
        var inAppMessageRefreshType: SMInAppRefreshType = SMInAppRefreshType.None

        @JvmStatic
        fun getInstance(): SMManager = instance
    }
}

interface SMCallback {
    fun onSuccess(guid: String?)
    fun onError(appId: Int, exception: Exception?)
}

open class SMEvent(
    @JvmField val id: String,
    @JvmField val params: Hashtable<String, String>,
    @JvmField val callback: SMCallback?
)

class SMEventUserLogin(params: Hashtable<String, String>, callback: SMCallback?) : SMEvent("USER_LOGIN", params, callback)

class SMEventUserRegister(params: Hashtable<String, String>, callback: SMCallback?) : SMEvent("USER_REGISTER", params, callback)

class SMInAppMessage(@JvmField val id: Int) {
    @JvmField
    var seen = false

    fun hasBeenSeen() = seen
}

interface OnSMNotificationMessageRetrieved {
    fun onSuccess(smNotificationMessage: SMNotificationMessage)
    fun onError(e: Exception)
}

enum class SMInAppRefreshType { None, Minutely, Hourly, Daily }

enum class SMWebViewNavigationOption { ResumeNavigation, StopNavigation }

fun interface SMWebViewNavigationOverride {
    fun shouldHandleURL(context: Context, url: String): SMWebViewNavigationOption
}

enum class SMClearCache { Auto, Never }

enum class SMRemoteMessageDisplayType { Automatic, Notification, None }

enum class SMFrameworkType { none }

enum class SMMessageType { Notification, InAppMessage }

class SMNotificationButton

class SMMapMarker

/** Fields of a push message, read from its payload under the same names. */
open class NotificationMessage {
    @JvmField var id: String? = null
    @JvmField var title: String? = null
    @JvmField var body: String? = null
    @JvmField var notificationTitle: String? = null
    @JvmField var notificationBody: String? = null
    @JvmField var mediaType: String? = null
    @JvmField var mediaUrl: String? = null
    @JvmField var creationDate = 0L
    @JvmField var expirationDate = 0L
    @JvmField var receptionDate = 0L
    @JvmField var type: SMMessageType? = null
    @JvmField var buttons: Array<SMNotificationButton>? = null
    @JvmField var markers: Array<SMMapMarker>? = null
    @JvmField var notificationButtons: Array<SMNotificationButton>? = null
    @JvmField var mainAction: SMNotificationButton? = null
    @JvmField var seen = false

    constructor()

    constructor(id: String?) {
        this.id = id
    }

    constructor(data: Bundle) {
        id = data.getString("id")
        title = data.getString("title")
        body = data.getString("body")
        notificationTitle = data.getString("notificationTitle")
        notificationBody = data.getString("notificationBody")
        mediaType = data.getString("mediaType")
        mediaUrl = data.getString("mediaUrl")
        creationDate = data.getLong("creationDate")
        expirationDate = data.getLong("expirationDate")
        receptionDate = System.currentTimeMillis()
    }
}

/** The SDK's log: written to Android's log while SMManager.DEBUG is on. */
object SMLog {
    @JvmStatic
    fun i(tag: String, message: String) {
        if (SMManager.DEBUG) android.util.Log.i(tag, message)
    }

    @JvmStatic
    fun d(tag: String, message: String) {
        if (SMManager.DEBUG) android.util.Log.d(tag, message)
    }

    @JvmStatic
    @JvmOverloads
    fun e(tag: String, message: String, error: Throwable? = null) {
        if (SMManager.DEBUG) android.util.Log.e(tag, message, error)
    }
}
