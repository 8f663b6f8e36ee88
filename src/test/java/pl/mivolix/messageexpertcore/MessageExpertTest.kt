/*
 * These tests start the push and inbox SDK before each test by assigning MessageExpert.instance a
 * GoogleMessageExpert that is built from nested config builders. showPush plays FCM's part: it
 * hands a RemoteMessage to MyFirebaseMessagingService, runs the MessageExpertMessagingService that
 * this starts, and returns the one notification that is new. The tests then tap notifications'
 * content intents, show in-app dialogs and measure their views, and read the inbox from its
 * database cache. The panel URL points at a port where nothing listens, so every panel request
 * fails.
 */
package pl.mivolix.messageexpertcore

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.views.activities.MainActivity
import com.fendedex.delikatesycentrum.views.pages.BackendJobsTest
import com.fendedex.delikatesycentrum.views.pages.regulations.RegulationsFragment
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RobolectricConfig
import pl.mivolix.messageexpertcore.data.model.config.Config
import pl.mivolix.messageexpertcore.data.model.config.NotificationConfig
import pl.mivolix.messageexpertcore.data.model.config.PanelConnectionConfig
import pl.mivolix.messageexpertcore.data.model.in_app_msg.InAppMsgResponse.Message
import pl.mivolix.messageexpertcore.data.model.in_app_msg.InAppMsgResponse.Message.Data
import pl.mivolix.messageexpertcore.data.model.inbox.InboxResponse
import pl.mivolix.messageexpertcore.data.model.subscriber.Subscriber
import pl.mivolix.messageexpertcore.domain.MessageExpertServiceLocator
import pl.mivolix.messageexpertcore.domain.inapp_message.InAppMsgDialog
import pl.mivolix.messageexpertcore.domain.inbox.MessageExpertInbox
import pl.mivolix.messageexpertcore.domain.service.notification.MessageExpertMessagingService
import pl.mivolix.messageexpertcore.domain.service.notification.NotificationClickBroadcastReceiver
import pl.mivolix.messageexpertgoogle.GoogleMessageExpert
import pl.mivolix.messageexpertgoogle.domain.service.MyFirebaseMessagingService

/** The push and inbox SDK in the manifest's App, started as the README shows; its panel URL is set to a local port. */
class MessageExpertTest : BackendJobsTest() {
    private val app: Application = RuntimeEnvironment.getApplication()

    /** The README's start example, as written. */
    @Before
    fun startAsTheReadmeShows() {
        val application = app
        val panelUrl = PANEL_URL
        val appId = "app-1"
        val secret = "secret"
        // Reassigned before every test, so no test inherits another's configuration. The tint set
        // here is the color that the notification test later compares, and both the entry and the
        // deep-link activity are MainActivity.
        MessageExpert.instance = GoogleMessageExpert(application, Config.Builder().setAppName("Deli Loyalty")
            .setNotificationConfig(NotificationConfig.Builder().setNotificationIcon(R.mipmap.ic_launcher)
                .setNotificationTintColor(R.color.colorPrimary).setEnabledByDefault(true)
                .setEntryActivity(MainActivity::class.java).setDeepLinkHandlerActivity(MainActivity::class.java).build())
            .setPanelConnectionConfig(PanelConnectionConfig.Builder().setUrl(panelUrl).setAppId(appId).setAppSecret(secret).build())
            .build())
    }

    /** Hands the push to the SDK's Firebase service as FCM does and waits for its notification. */
    private fun showPush(push: RemoteMessage): Notification {
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // A snapshot of the notifications already posted, so the new one can be told apart even
        // when earlier pushes in the same test left theirs.
        val shown = notifications.allNotifications.toSet()
        // The service is only instantiated, not created, and onMessageReceived is called on it
        // directly as FCM would.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).get().onMessageReceived(push)
        // The intent that the Firebase service started, expected to target
        // MessageExpertMessagingService, which then runs with it.
        val started = shadowOf(app).nextStartedService
        Robolectric.buildService(MessageExpertMessagingService::class.java, started).create().startCommand(0, 1)
        awaitUntil(5) { notifications.allNotifications.size > shown.size }
        // single() also fails if the push posted more than one notification.
        return notifications.allNotifications.single { it !in shown }
    }

    /**
     * The title and deeplink are placed into the pushData JSON unescaped, so they must not contain
     * quotes or backslashes.
     */
    private fun push(title: String, deeplink: String) =
        RemoteMessage.Builder("sender").addData("pushData", """{"title":"$title","deeplink":"$deeplink"}""").build()

    @Test
    fun firebasePushOfTheSdkIsShownAsNotification() {
        val push = RemoteMessage.Builder("sender").addData("pushData", """{"title":"Fresh bread","body":"Now in store"}""").build()
        // A push carrying pushData counts as the SDK's own message; one with other data does not.
        assertTrue(GoogleMessageExpert.isMessageExpertMessage(push))
        assertFalse(GoogleMessageExpert.isMessageExpertMessage(RemoteMessage.Builder("sender").addData("other", "x").build()))

        val notification = showPush(push)
        assertEquals("Fresh bread", shadowOf(notification).contentTitle)
        // The color is resolved through ContextCompat, so the comparison is with the color value
        // rather than the resource id.
        assertEquals(ContextCompat.getColor(app, R.color.colorPrimary), notification.color)
    }

    @Test
    fun theMessagingServiceStopsOnceItsPushIsHandled() {
        Robolectric.buildService(MyFirebaseMessagingService::class.java).get()
            .onMessageReceived(push("Rules", "delicentrum://delicentrum?destination=regulation"))
        val service = Robolectric.buildService(MessageExpertMessagingService::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, 1).get()
        awaitUntil(5) { shadowOf(service).isStoppedBySelf }
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun eachTappedNotificationOpensItsOwnDeepLinkAndHttpsLinksOpenInTheBrowser() {
        // The two notifications are tapped in the reverse order of posting, so a notification that
        // carried the latest push's link instead of its own would fail.
        val regulations = showPush(push("Rules", "delicentrum://delicentrum?destination=regulation"))
        val card = showPush(push("Your card", "delicentrum://delicentrum?destination=my_delicard"))
        card.contentIntent.send()
        // Runs the main looper so that the sent PendingIntent starts its activity.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("delicentrum://delicentrum?destination=my_delicard", shadowOf(app).nextStartedActivity.getStringExtra("deepLink"))
        regulations.contentIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        assertEquals("delicentrum://delicentrum?destination=regulation", opened.getStringExtra("deepLink"))

        // Preferences set before MainActivity is built from the tapped intent, so it starts as for
        // a user who has seen the intro and picked shop 1.
        User.SEEN_WIZARD_INTRO.set(true)
        User.SELECTED_SHOP.set(1)
        host.adopt(Robolectric.buildActivity(MainActivity::class.java, opened)).setup()
        host.runUntil { (host.current() as? MainActivity)?.getCurrentFragment() is RegulationsFragment }
        assertTrue((host.current() as MainActivity).getCurrentFragment() is RegulationsFragment)

        // An https link is handed straight to the click receiver rather than through a
        // notification.
        NotificationClickBroadcastReceiver().onReceive(app, Intent()
            .putExtra(NotificationClickBroadcastReceiver.ARG_DEEP_LINK, "https://example.com/offer"))
        val browser = shadowOf(app).nextStartedActivity
        // No component: the intent is implicit and opens whatever handles the URL.
        assertNull(browser.component)
        assertEquals(Uri.parse("https://example.com/offer"), browser.data)
    }

    /**
     * With one action the action and the close button sit side by side, with two all three stack; a message's image
     * (served as Android's URL connection hands it over, a stream) shows above them: each on screen, none covered.
     */
    @Test
    @RobolectricConfig(qualifiers = "w360dp-h640dp-xhdpi")
    fun inAppMessageShowsItsTextsAndEveryButton() {
        // The dialogs need a running MainActivity as their context.
        val main = launchMain()
        // One response is enqueued, so the server answers only the one image request that the
        // third case makes; the body is the app's PNG sent as a plain byte stream.
        val images = MockWebServer().apply { enqueue(MockResponse().setHeader("Content-Type", "application/octet-stream")
            .setBody(Buffer().write(File("src/main/res/drawable/app_catcher_notice_image.png").readBytes()))) }
        val offer = Data.Action("See the offer", "https://example.com/offer")
        // Three cases: one action with no image, two actions with no image, and one action with an
        // image.
        for ((image, actions) in listOf(null to listOf(offer), null to listOf(offer, Data.Action("Shopping list", "https://example.com/list")),
                images.url("/bread.png").toString() to listOf(offer))) {
            val dialog = InAppMsgDialog(main, Message(messageId = 1, data = Data("Fresh bread", "Now in store", image, actions)))
            dialog.show()
            // Waits for the image's drawable only when the message has an image; with none the
            // wait ends at once.
            awaitUntil(10) { image == null || dialog.dialogImg.drawable != null }
            // Runs the main looper so that the dialog and its RecyclerView are laid out before
            // they are measured.
            shadowOf(Looper.getMainLooper()).idle()
            val root = dialog.window!!.decorView
            // Each RecyclerView child holds one actionButton, and the close button is among them,
            // as the expected labels show.
            val buttons = root.findViewById<RecyclerView>(R.id.recyclerView_actionButtons).children
                .map { it.findViewById<Button>(R.id.actionButton) }.toList()
            // Sorted on both sides, so only the labels are checked, not their order; the
            // one-action case expects "See the offer" and the close label.
            assertEquals((actions.map { it.text!! } + app.getString(R.string.closeInAppMsgDialog)).sorted(), buttons.map { it.text.toString() }.sorted())
            val shown = listOf<View>(root.findViewById(R.id.textView_title), root.findViewById(R.id.textView_bodyMsg)) + buttons +
                listOfNotNull(dialog.dialogImg.takeIf { image != null })
            // A view passes only if its visible global rect is as wide and tall as the view, so a
            // view that is clipped or off screen fails.
            val rects = shown.map { view -> Rect().also { assertTrue("$view", view.getGlobalVisibleRect(it) && it.width() == view.width && it.height() == view.height) } }
            // Compares each pair once; touching edges don't count as overlap, because
            // Rect.intersects needs a shared area.
            rects.forEachIndexed { i, a -> rects.drop(i + 1).forEach { b -> assertFalse("$a covers $b", Rect.intersects(a, b)) } }
            // Dismissed before the next case, so dialogs don't stack.
            dialog.dismiss()
        }
        images.shutdown()
    }

    @Test
    fun inboxFallsBackToCachedMessagesWhenThePanelIsUnreachable() {
        val database = MessageExpertServiceLocator.database
        // The subscriber and inbox rows use sub-1 and app-1, the app id that the test config sets.
        database.subscriberDao.save(Subscriber("sub-1", "app-1"))
        // Only the first message has both a send date and an id.
        database.inboxDao.save("sub-1", "app-1", listOf(
            InboxResponse.Message(sendDate = 1000L, messageId = 7L, details = InboxResponse.Message.Details(title = "Hi")),
            InboxResponse.Message(messageId = 8L, details = InboxResponse.Message.Details(title = "no send date")),
            InboxResponse.Message(sendDate = 2000L, details = InboxResponse.Message.Details(title = "no id"))
        ))

        // The panel at port 9 can't be reached, so the result must come from the cache; !! fails
        // if getMessages returns null.
        val result = MessageExpertInbox.getMessages()!!
        assertEquals(MessageExpertInbox.Source.CACHE, result.source)
        // Only "Hi" is expected, so cached entries without a send date or an id must be left out.
        assertEquals(listOf("Hi"), result.messages.map { it.title })
    }

    private companion object {
        /** A local port that nothing listens on: the panel can't be reached. */
        const val PANEL_URL = "https://localhost:9/"
    }
}
