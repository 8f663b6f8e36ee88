/*
 * Tests PushRouterService inside the app's own Application, using the BackendJobsTest helper
 * awaitUntil. setUp builds a service without running its onCreate, and the tests call
 * onMessageReceived on it directly. The shadow of the notification manager lists every
 * notification posted. push() builds an FCM message with type, title, message and deeplink data.
 * The tests cover the notification and its deeplink route, the manifest routing FCM events to this
 * service, and which pushes stay hidden.
 */
package com.fendedex.delikatesycentrum.functional.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.navigation.NavDirections;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.models.database.user.User;
import com.fendedex.delikatesycentrum.views.activities.MainActivity;
import com.fendedex.delikatesycentrum.views.pages.BackendJobsTest;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.RemoteMessage;
import com.inverce.mod.events.Event;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.model.DateHelper;
import app.torneria.AnalyticsTrackerModule;
import deeplink.DeeplinkNavigation;
import deeplink.NavigationListener;
import phone.SessionProvider;

/** FCM messages as the app's push service routes them, in the manifest's App. */
public class PushRouterServiceTest extends BackendJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private PushRouterService service;
    private NotificationManager notifications;

    @Before
    public void setUp() {
        service = Robolectric.buildService(PushRouterService.class).get();
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static RemoteMessage push(String type, String deeplink) {
        return new RemoteMessage.Builder("sender").addData("type", type).addData("title", "Fresh bread")
                .addData("message", "Now in store").addData("deeplink", deeplink).build();
    }

    @Test
    public void cmsPushWithDeeplinkReachesItsScreensRoute() {
        // Saving a user with a session id is what these tests use for a logged-in user. The last
        // test shows that the same push without one stays hidden.
        new User().setSessionId("session-1").save();
        service.onMessageReceived(push("CMS", "delicentrum://delicentrum?destination=regulation"));

        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Fresh bread", shadowOf(shown).getContentTitle());
        // The saved intent is the one wrapped in the notification's PendingIntent, which is what a
        // tap would deliver.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());

        // MainActivity hands the tapped intent to the app's deeplink navigation and is its navigator
        List<NavDirections> pages = new ArrayList<>();
        // The proxy records each page passed to addPage and returns null from every method.
        Event.Bus.register(NavigationListener.class, (NavigationListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{NavigationListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("addPage")) pages.add((NavDirections) args[0]);
                    return null;
                }));
        AnalyticsTrackerModule analytics = new AnalyticsTrackerModule();
        // The analytics tracker that DeeplinkNavigation needs is built by hand from its module.
        new DeeplinkNavigation(app, analytics.createAnalyticsTracker(analytics.createBaseAnalyticsManager(
                new DateHelper(), new SessionProvider()))).handleIntent(app.getResources(), tap, null);
        // destination=regulation in the deeplink resolves to the action that opens the regulations
        // screen.
        assertEquals(R.id.action_toRegulationsFragment, pages.get(0).getActionId());
    }

    @Test
    public void fcmHandsEveryMessageToThisService() {
        List<String> takers = new ArrayList<>();
        // Lists services in the app's own package that take the FCM messaging action, and expects
        // exactly one.
        for (ResolveInfo taker : app.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0)) {
            takers.add(taker.serviceInfo.name);
        }
        assertEquals(List.of(PushRouterService.class.getName()), takers);

        new User().setSessionId("session-1").save();
        // Builds the broadcast that FCM receives, with the message's data as extras. The processor
        // hands it on by starting a service, which Robolectric records rather than runs.
        Intent received = new Intent("com.google.android.c2dm.intent.RECEIVE").addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
                .putExtras(push("CMS", "delicentrum://delicentrum?destination=regulation").toIntent());
        Task<Integer> delivered = new FcmBroadcastProcessor(app).process(received);
        awaitUntil(10, delivered::isComplete);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(PushRouterService.class.getName(), started.getComponent().getClassName());

        // Creating the recorded service and sending it the start command completes delivery, which
        // the notification check then waits on.
        Robolectric.buildService(PushRouterService.class, started).create().startCommand(0, 1);
        awaitUntil(10, () -> !shadowOf(notifications).getAllNotifications().isEmpty());
        assertEquals("Fresh bread", shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentTitle());
    }

    @Test
    public void onlyCmsPushesOfALoggedInUserAreShown() {
        // No user is saved yet, so this CMS push is not shown.
        service.onMessageReceived(push("CMS", "delicentrum://delicentrum?destination=regulation"));
        new User().setSessionId("session-1").save();
        // A user now exists, but the type is not CMS, so nothing is shown.
        service.onMessageReceived(push("OTHER", "delicentrum://delicentrum?destination=regulation"));
        // CMS pushes carrying the af-uinstall-tracking or pw_msg keys are not shown either, so all
        // four pushes leave the list empty.
        service.onMessageReceived(new RemoteMessage.Builder("sender").addData("type", "CMS")
                .addData("af-uinstall-tracking", "1").build());
        service.onMessageReceived(new RemoteMessage.Builder("sender").addData("type", "CMS")
                .addData("pw_msg", "1").build());
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }
}
