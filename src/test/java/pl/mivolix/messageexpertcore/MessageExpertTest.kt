package pl.mivolix.messageexpertcore

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RobolectricConfig
import pl.mivolix.messageexpertcore.data.model.config.Config
import pl.mivolix.messageexpertcore.data.model.config.NotificationConfig
import pl.mivolix.messageexpertcore.data.model.config.PanelConnectionConfig
import pl.mivolix.messageexpertcore.data.model.inbox.InboxResponse
import pl.mivolix.messageexpertcore.data.model.subscriber.Subscriber
import pl.mivolix.messageexpertcore.domain.MessageExpertServiceLocator
import pl.mivolix.messageexpertcore.domain.inbox.MessageExpertInbox
import pl.mivolix.messageexpertcore.domain.service.notification.MessageExpertMessagingService
import pl.mivolix.messageexpertcore.domain.service.notification.NotificationClickBroadcastReceiver
import pl.mivolix.messageexpertgoogle.GoogleMessageExpert
import pl.mivolix.messageexpertgoogle.domain.service.MyFirebaseMessagingService

/** The push and inbox SDK, started as a host app starts it; its panel URL is set to a local port. */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class)
class MessageExpertTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        val config = Config.Builder()
            .setAppName("Deli Loyalty")
            .autoRetryEnabled(false)
            .setNotificationConfig(
                NotificationConfig.Builder()
                    .setNotificationIcon(android.R.drawable.ic_dialog_info)
                    .setNotificationTintColor(android.R.color.black)
                    .setEntryActivity(AppCompatActivity::class.java)
                    .setDeepLinkHandlerActivity(AppCompatActivity::class.java)
                    .setEnabledByDefault(true)
                    .build()
            )
            .setPanelConnectionConfig(
                PanelConnectionConfig.Builder()
                    .setUrl(PANEL_URL)
                    .setAppId("app-1")
                    .setAppSecret("secret")
                    .build()
            )
            .build()
        MessageExpert.instance = GoogleMessageExpert(app, config)
    }

    /** Hands the push to the SDK's Firebase service as FCM does and waits for its notification. */
    private fun showPush(push: RemoteMessage): Notification {
        Robolectric.buildService(MyFirebaseMessagingService::class.java).get().onMessageReceived(push)
        val started = shadowOf(app).nextStartedService
        Robolectric.buildService(MessageExpertMessagingService::class.java, started).create().startCommand(0, 1)

        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val deadline = System.currentTimeMillis() + 5000
        while (notifications.allNotifications.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return notifications.allNotifications.single()
    }

    @Test
    fun firebasePushOfTheSdkIsShownAsNotification() {
        val push = RemoteMessage.Builder("sender").addData("pushData", """{"title":"Fresh bread","body":"Now in store"}""").build()
        assertTrue(GoogleMessageExpert.isMessageExpertMessage(push))
        assertFalse(GoogleMessageExpert.isMessageExpertMessage(RemoteMessage.Builder("sender").addData("other", "x").build()))

        assertEquals("Fresh bread", shadowOf(showPush(push)).contentTitle)
    }

    @Test
    fun tappedNotificationOpensItsDeepLinkAndHttpsLinksOpenInTheBrowser() {
        val push = RemoteMessage.Builder("sender")
            .addData("pushData", """{"title":"Fresh bread","deeplink":"delicentrum://delicentrum?destination=regulation"}""").build()
        showPush(push).contentIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(AppCompatActivity::class.java.name, opened.component!!.className)
        assertEquals("delicentrum://delicentrum?destination=regulation", opened.getStringExtra("deepLink"))

        NotificationClickBroadcastReceiver().onReceive(app, Intent()
            .putExtra(NotificationClickBroadcastReceiver.ARG_DEEP_LINK, "https://example.com/offer"))
        val browser = shadowOf(app).nextStartedActivity
        assertNull(browser.component)
        assertEquals(Uri.parse("https://example.com/offer"), browser.data)
    }

    @Test
    fun inboxFallsBackToCachedMessagesWhenThePanelIsUnreachable() {
        val database = MessageExpertServiceLocator.database
        database.subscriberDao.save(Subscriber("sub-1", "app-1"))
        database.inboxDao.save("sub-1", "app-1", listOf(
            InboxResponse.Message(sendDate = 1000L, messageId = 7L, details = InboxResponse.Message.Details(title = "Hi")),
            InboxResponse.Message(messageId = 8L, details = InboxResponse.Message.Details(title = "no send date")),
            InboxResponse.Message(sendDate = 2000L, details = InboxResponse.Message.Details(title = "no id"))
        ))

        val result = MessageExpertInbox.getMessages()!!
        assertEquals(MessageExpertInbox.Source.CACHE, result.source)
        assertEquals(listOf("Hi"), result.messages.map { it.title })
    }

    private companion object {
        /** A local port that nothing listens on: the panel can't be reached. */
        const val PANEL_URL = "https://localhost:9/"
    }
}
