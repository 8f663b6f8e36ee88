package pl.mivolix.messageexpertgoogle.domain.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import pl.mivolix.messageexpertgoogle.GoogleMessageExpert

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Called when a push message is received from FCM.
     *
     * @param remoteMessage The remote message.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Every received message goes to GoogleMessageExpert, which passes on only its "pushData"
        // entry.
        GoogleMessageExpert.onMessageReceived(this, remoteMessage)
    }

    /**
     * Called when Google Firebase has a push token for this device.
     *
     * @param token The push token.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // GoogleMessageExpert drops the token unless it is the active MessageExpert instance.
        GoogleMessageExpert.onNewToken(token)
    }
}
