/*
 * Receives FCM messages and new tokens for the app. Messages the Pushwoosh helper recognizes go to
 * it. Of the rest, only those whose data type is CMS become a notification, and only while
 * User.isLoggedIn() is true. A new token goes to AppsFlyer, to the backend when logged in, and to
 * Pushwoosh. The channel is created before each notification is shown, and the builder uses the
 * same channel_id string, so the two must stay in step.
 */
package com.fendedex.delikatesycentrum.functional.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.core.AppConfig
import com.appsflyer.AppsFlyerLib
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.functional.rest.requestManagers.UserRequestHelperKt
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.views.activities.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.pushwoosh.firebase.PushwooshFcmHelper
import java.util.UUID
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Routes incoming FCM messages: Pushwoosh messages are passed to PushwooshFcmHelper,
 * CMS messages are shown as local notifications for logged-in users.
 */
class PushRouterService : FirebaseMessagingService() {

    /**
     * A null message shows nothing. Tapping the notification or its single action opens
     * MainActivity with the deeplink as ACTION_VIEW data, with a parent back stack.
     */
    private fun showNotification(triggeredMessage: TriggeredMessage?) {
        triggeredMessage?.let {
            val intent = Intent(applicationContext, MainActivity::class.java).apply {
                this.action = Intent.ACTION_VIEW
                // A missing deeplink becomes an empty Uri rather than a null one.
                data = Uri.parse(triggeredMessage.deeplink ?: "")
            }

            val pendingIntent = TaskStackBuilder.create(this).run {
                addNextIntentWithParentStack(intent)
                // With request code 0 and FLAG_UPDATE_CURRENT, a PendingIntent that matches an
                // existing one, including the same data Uri, is reused with updated extras.
                // FLAG_IMMUTABLE is added from Android M.
                getPendingIntent(0, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT)
            }

            val notificationBuilder = NotificationCompat.Builder(this, getString(R.string.channel_id))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setColor(ContextCompat.getColor(this, R.color.red))
                .setContentTitle(it.title)
                .setContentText(it.message)
                .setStyle(NotificationCompat.BigTextStyle().bigText(triggeredMessage.message))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent)
                .addAction(R.mipmap.ic_launcher, it.title, pendingIntent)
                .setAutoCancel(true)

            with(NotificationManagerCompat.from(this)) {
                // Each call gets a fresh random id, so a new notification normally does not
                // replace an earlier one.
                val id = UUID.randomUUID().toString().hashCode()
                notify(id, notificationBuilder.build())
            }
        }
    }

    private fun createNotificationChannel2() {
        // Channels exist only from Android O. Creating a channel whose id already exists does not
        // reset it, so calling this for every message is harmless.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        val id = getString(R.string.channel_id)
        val name = getString(R.string.channel_name)
        val channel = NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT)
        val notificationManager = getSystemService(android.content.Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    private fun sendFirebaseToken(token: String) {
        // Logged-out users are skipped, and tokenSyncFailed is left unchanged.
        if (!User.isLoggedIn()) return
        GlobalScope.launch {
            try {
                val response = UserRequestHelperKt.updateFirebaseToken(token)
                // Success needs both a 2xx response and a non-null body. Anything else marks the
                // sync as failed.
                if (response.isSuccessful && response.body() != null) {
                    AppConfig.Flags.tokenSyncFailed.set(false)
                } else {
                    AppConfig.Flags.tokenSyncFailed.set(true)
                }
            } catch (err: Throwable) {
                // Network or parsing exceptions are recorded as a failed sync rather than
                // propagated out of the coroutine.
                AppConfig.Flags.tokenSyncFailed.set(true)
            }
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        if (PushwooshFcmHelper.isPushwooshMessage(message)) {
            PushwooshFcmHelper.onMessageReceived(this, message)
        } else {
            // Messages carrying the af-uinstall-tracking key are dropped without a notification.
            if (message.data.containsKey("af-uinstall-tracking")) return
            message.data["type"]?.let { type ->
                if (type == "CMS" && User.isLoggedIn()) {
                    createNotificationChannel2()
                    showNotification(TriggeredMessage.fromRemoteMessage(message))
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token is handed to AppsFlyer, to the backend (only when logged in) and to Pushwoosh,
        // in that order.
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
        this.sendFirebaseToken(token)
        PushwooshFcmHelper.onTokenRefresh(token)
    }
}
