/*
 * Before each test, empties the SMManager singleton's event queue, starts it on the test
 * application with hourly in-app refresh, and runs the main looper until the work that start
 * posted has finished. The message tests store JSON through InAppMessageManager as though a fetch
 * had returned it. They then read it back through the manager's observer, list and display calls,
 * and follow the started Intent into SMViewActivity to inspect its web view. The other tests cover
 * three things: the enable flag gating pushes, fetch timing per refresh type, and a registration
 * event being handed to SMUserEventService and leaving the queue empty.
 */
package com.melvarel.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;

import androidx.activity.ComponentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The SDK as the app joins it: start, user events, in-app messages shown by the desktop. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InAppMessagesTest {
    private Application app;
    private SMManager sm;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        SMSettings settings = new SMSettings();
        settings.InAppMessageRefreshType = SMInAppRefreshType.Hourly;
        sm = SMManager.getInstance();
        sm.getEventManager().eventQueue.clear(); // events an earlier test's app queued on the singleton
        sm.start(settings, app);
        // Running the looper here lets any work that start posted to the main thread finish before
        // a test begins.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fetchedMessageReachesObserverAndIsShownOnce() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        List<Object> received = new ArrayList<>();
        // Each delivery adds an array of messages to received, so the check below reads the latest
        // delivery.
        sm.getObserverManager().observeInAppMessages(activity, received::add, true);

        new InAppMessageManager().storeFetchedMessages(app, "[{\"id\":\"m1\",\"title\":\"Hello\","
                + "\"body\":\"<p>Hi</p>\",\"type\":3,\"creation\":\"2024-01-01T10:00:00\"}]", 1000L);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("m1", ((SMInAppMessage[]) received.get(received.size() - 1))[0].id);

        // as the desktop does: the first unseen message is marked seen, then displayed
        List<SMInAppMessage> usable = new ArrayList<>();
        sm.getInAppMessages(usable::addAll);
        SMInAppMessage message = usable.get(0);
        assertFalse(message.hasBeenSeen());
        sm.setInAppMessageAsSeen(message);
        sm.displayInAppMessage(message.id, activity);
        // A fresh read shows the seen flag was kept, not only set on the object returned earlier.
        List<SMInAppMessage> again = new ArrayList<>();
        sm.getInAppMessages(again::addAll);
        assertTrue(again.get(0).hasBeenSeen());

        // Robolectric records the Intent that displayInAppMessage starts instead of launching it,
        // so the test builds SMViewActivity from that Intent itself.
        Intent started = shadowOf(activity).getNextStartedActivity();
        SMViewActivity view = Robolectric.buildActivity(SMViewActivity.class, started).setup().get();
        // The message was stored with type 3, which the view reads as Html.
        assertEquals(SMMessageType.Html, view.inAppMessage.type);
        // The creation string comes back parsed into epoch milliseconds.
        assertEquals(1704103200000L, view.inAppMessage.creationTime);
        // A parent shows the web view was attached to the activity's layout.
        assertNotNull(view.webView.getParent());
        // the message's web view is built in code, and reads no local files
        assertFalse(view.webView.getSettings().getAllowFileAccess());
    }

    @Test
    public void anImageMessageKeepsItsWholeAddress() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // Type 2 is an image message. Its body is the image address, which contains a percent
        // escape and a '#' fragment.
        new InAppMessageManager().storeFetchedMessages(app, "[{\"id\":\"img\",\"type\":2,"
                + "\"body\":\"https://cdn.example/deli%20box.png#top\"}]", 1000L);
        sm.displayInAppMessage("img", activity);

        Intent started = shadowOf(activity).getNextStartedActivity();
        SMViewActivity view = Robolectric.buildActivity(SMViewActivity.class, started).setup().get();
        ShadowWebView.LoadData load = shadowOf(view.webView).getLastLoadData();
        // as the web view reads the data: base64 whole, anything else percent-decoded up to a '#'
        String page = "base64".equals(load.encoding) ? new String(Base64.decode(load.data, Base64.DEFAULT))
                : Uri.decode(load.data.split("#")[0]);
        // The address must appear unchanged in the src attribute, neither decoded nor cut at '#'.
        // The page is passed as the assertion message, so a failure prints it.
        assertTrue(page, page.contains("src='https://cdn.example/deli%20box.png#top'"));
    }

    @Test
    public void aPushIsShownOnlyWhileNotificationsAreEnabled() {
        // With the system permission granted, only the SDK's own enable flag decides whether a
        // push is posted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Bundle push = new Bundle();
        push.putString("id", "p1");
        push.putString("notificationTitle", "Fresh bread");
        NotificationManager notifications = app.getSystemService(NotificationManager.class);

        sm.disableNotifications();
        new SMNotificationManager().displayNotificationNow(app, new NotificationMessage(push), push);
        // The shadow counts the notifications actually posted: none while disabled, one after
        // enabling.
        assertEquals(0, shadowOf(notifications).size());
        sm.enableNotifications();
        new SMNotificationManager().displayNotificationNow(app, new NotificationMessage(push), push);
        assertEquals(1, shadowOf(notifications).size());
    }

    @Test
    public void usableMessagesSkipDismissedAndExpiredOldestFirst() {
        // now is passed as the fetch time; the message whose expiration lies long before it is
        // dropped.
        long now = System.currentTimeMillis();
        new InAppMessageManager().storeFetchedMessages(app, "["
                + "{\"id\":\"late\",\"type\":1,\"creation\":\"2024-02-01T00:00:00\"},"
                + "{\"id\":\"gone\",\"type\":1,\"expiration\":\"2001-01-01T00:00:00\"},"
                + "{\"id\":\"early\",\"type\":1,\"creation\":\"2024-01-01T00:00:00\"},"
                + "{\"id\":\"closed\",\"type\":1}]", now);
        new InAppMessageManager().dismissMessage(app, "closed");

        List<String> ids = new ArrayList<>();
        sm.getInAppMessages(list -> list.forEach(m -> ids.add(m.id)));
        // Of the four messages, gone (expired) and closed (dismissed) drop out. early comes before
        // late by creation time, not by the order they were stored.
        assertEquals(List.of("early", "late"), ids);
    }

    @Test
    public void fetchIsDueOnlyAfterTheRefreshDelay() {
        InAppMessageManager manager = new InAppMessageManager();
        // Clears the SDK's shared preferences so no saved fetch time is left, which gives the
        // DEFAULT_LAST_FETCH result.
        app.getSharedPreferences("MelvarelSDK", 0).edit().clear().commit();
        assertEquals(manager.DEFAULT_LAST_FETCH, manager.getFetchStartTime(app, SMInAppRefreshType.Hourly));
        // Refresh type None needs no fetch, even when nothing has been saved.
        assertEquals(manager.NO_FETCH_NEEDED, manager.getFetchStartTime(app, SMInAppRefreshType.None));

        long hourAgo = System.currentTimeMillis() - 60 * 60 * 1000;
        // The last fetch is set five seconds short of an hour ago. For Hourly the delay hasn't
        // passed, so no fetch is needed. For Minutely it has, and the saved time itself comes
        // back.
        manager.saveLastFetch(app, hourAgo + 5000);
        assertEquals(manager.NO_FETCH_NEEDED, manager.getFetchStartTime(app, SMInAppRefreshType.Hourly));
        assertEquals(hourAgo + 5000, manager.getFetchStartTime(app, SMInAppRefreshType.Minutely));
    }

    @Test
    public void userEventIsSentByTheEventService() throws Exception {
        CountDownLatch sent = new CountDownLatch(1);
        Hashtable<String, String> params = new Hashtable<>();
        params.put("EXT_ID", "guid-1");
        // Success counts the latch down and errors are ignored, so a failed send shows up as the
        // five-second wait timing out.
        sm.sendSMEvent(new SMEventUserRegister(params, new SMCallback() {
            @Override
            public void onSuccess(String result) {
                sent.countDown();
            }

            @Override
            public void onError(int errorCode, Exception exception) {
            }
        }));

        // sendSMEvent starts the event service rather than sending inline; Robolectric records
        // that start Intent.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(SMUserEventService.class.getName(), service.getComponent().getClassName());
        // Drives the service by hand with the recorded Intent, using start flags 0 and start id 1.
        Robolectric.buildService(SMUserEventService.class, service).create().startCommand(0, 1);
        // Waits up to five seconds, because the send may complete on another thread.
        assertTrue(sent.await(5, TimeUnit.SECONDS));
        // Once the event has been sent it no longer sits in the singleton's queue.
        assertTrue(sm.getEventManager().eventQueue.isEmpty());
    }
}
