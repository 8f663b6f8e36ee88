/*
 * Lets a push service S test, handle and forward messages M and new tokens.
 */
package pl.mivolix.messageexpertcore.domain.service.notification

interface MessageExpertNotificationDispatcher<S, M> {

    fun isMessageExpertMessage(message: M): Boolean

    fun onMessageReceived(service: S, message: M)

    fun onNewToken(token: String)
}
