/*
 * Google-backed MessageExpertCore that takes push tokens from Firebase Messaging and the device id
 * from the advertising id. The companion object is the dispatcher that MyFirebaseMessagingService
 * forwards Firebase callbacks to. It sends new tokens and incoming payloads on to
 * MessageExpertMessagingService. getPushToken turns every failure into null, while
 * getUniqueDeviceId lets the Play Services and IO exceptions declared on it reach the caller.
 */
package pl.mivolix.messageexpertgoogle

import android.app.Application
import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.io.IOException
import java.util.concurrent.TimeUnit
import pl.mivolix.messageexpertcore.MessageExpert
import pl.mivolix.messageexpertcore.MessageExpertCore
import pl.mivolix.messageexpertcore.data.model.config.Config
import pl.mivolix.messageexpertcore.data.model.config.DeviceType
import pl.mivolix.messageexpertcore.domain.service.notification.MessageExpertMessagingService
import pl.mivolix.messageexpertcore.domain.service.notification.MessageExpertNotificationDispatcher

class GoogleMessageExpert(application: Application, config: Config)
    : MessageExpertCore(application, config) {

    override val deviceType: DeviceType
        get() = DeviceType.Android.Other

    override fun getPushToken(context: Context): String? {
        return try {
            // Blocks the calling thread for up to 15 seconds; a timeout, interruption or task
            // failure is caught below and gives null.
            Tasks.await(FirebaseMessaging.getInstance().token, 15, TimeUnit.SECONDS)
        } catch(t: Throwable) {
            null
        }
    }

    @Throws(
        GooglePlayServicesNotAvailableException::class,
        GooglePlayServicesRepairableException::class,
        IOException::class
    )
    override fun getUniqueDeviceId(context: Context): String {
        // A null advertising id becomes an empty string, so callers always receive a non-null
        // value.
        return AdvertisingIdClient.getAdvertisingIdInfo(context).id ?: ""
    }

    companion object :
        MessageExpertNotificationDispatcher<FirebaseMessagingService, RemoteMessage> {
        override fun onNewToken(token: String) {
            (MessageExpert.instance as? GoogleMessageExpert)?.let {
                MessageExpertMessagingService.sendToken(it.application, token)
            }
        }

        override fun isMessageExpertMessage(remoteMessage: RemoteMessage): Boolean {
            // Only the message's data map is inspected; the decision belongs to the core class.
            return MessageExpertCore.isMessageExpertMessage(remoteMessage.data)
        }

        override fun onMessageReceived(service: FirebaseMessagingService, remoteMessage: RemoteMessage) {
            // Only the "pushData" entry is forwarded, which is null when the key is missing.
            MessageExpertMessagingService.sendNotification(service.applicationContext,  remoteMessage.data["pushData"])
        }
    }
}
