/*
 * Callbacks a messaging service implements to handle a decoded notification and a new push token.
 */
package pl.mivolix.messageexpertcore.domain.service.notification

import pl.mivolix.messageexpertcore.data.model.push.MessageExpertNotification

interface NotificationService {

    fun onMessageReceived(messageExpertNotification: MessageExpertNotification)

    fun onNewToken(token: String)
}
