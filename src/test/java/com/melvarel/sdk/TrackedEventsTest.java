/*
 * These tests check analytics events from the app's event logger as they reach the marketing
 * server's record and the FirebaseAnalytics log tag. The logger is built through
 * AnalyticsTrackerModule for each test instance, and each test calls it directly. setUp empties
 * the shared record of received events, and tearDown runs the main looper so that nothing stays
 * pending.
 */
package com.melvarel.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.fendedex.delikatesycentrum.models.database.user.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import analytics.events.AnalyticsEvent;
import app.analytics.ToggleableAnalytics;
import app.analytics2.Analytics;
import app.analytics2.EventLogger;
import app.analytics2.TrackingScreen;
import app.model.DateHelper;
import app.torneria.AnalyticsTrackerModule;
import deeplink.DeeplinkNavigation;
import phone.SessionProvider;

/** The app's analytics events as they reach their trackers, in the manifest's App (which starts the SDKs). */
@RunWith(RobolectricTestRunner.class)
public class TrackedEventsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AnalyticsTrackerModule module = new AnalyticsTrackerModule();

    /**
     * Built from a base analytics manager with a fresh DateHelper and SessionProvider, the same
     * chain that the page-view test wraps in a disabled ToggleableAnalytics.
     */
    private final EventLogger tracker = module.createAnalyticsTracker(module.createBaseAnalyticsManager(new DateHelper(), new SessionProvider()));

    @Before
    public void setUp() {
        WebServiceManager.receivedEvents.clear();
    }

    @After
    public void tearDown() {
        // delivers what the SDKs started by App.onCreate posted, so no value stays pending in their singletons
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void openedDeeplinkReachesTheMarketingServer() {
        new DeeplinkNavigation(app, tracker).handleDeeplinkString(app.getResources(), "delicentrum://delicentrum?destination=none", null);

        // Read at once with no waiting, so handleDeeplinkString must put the event in the record
        // before it returns.
        SMEvent event = WebServiceManager.receivedEvents.get(0);
        assertEquals("DEEPLINK_OPENED", event.id);
        assertEquals("delicentrum://delicentrum?destination=none", event.params.get("DEEPLINK"));
        assertEquals("2023-03-13", event.params.get("VERSION"));
        // Checked for emptiness first, so an empty id on both sides can't pass the equality below.
        assertFalse(SMManager.getInstance().getDeviceId().isEmpty());
        assertEquals(SMManager.getInstance().getDeviceId(), event.params.get("DEVICE_ID"));
    }

    @Test
    public void pageViewsCarryTheirScreenAndADisabledTrackerSendsNothing() {
        // The false flag makes the wrapper drop the screen, so the record must stay empty.
        new ToggleableAnalytics(module.createBaseAnalyticsManager(new DateHelper(), new SessionProvider()), false)
                .logScreens(TrackingScreen.HomeScreen.INSTANCE);
        assertTrue(WebServiceManager.receivedEvents.isEmpty());

        tracker.logScreens(TrackingScreen.HomeScreen.INSTANCE);
        // get(0) is this call's event, because the disabled call added none.
        SMEvent event = WebServiceManager.receivedEvents.get(0);
        assertEquals("PAGE_VIEW", event.params.get("EVENT_TYPE"));
        assertEquals("HOME", event.params.get("PAGE_TYPE"));
    }

    @Test
    public void firebaseEventsCarryTheUsersLoginState() {
        // The first event is logged with no user saved; saving a user with a session id before the
        // second makes that user logged in.
        Analytics.getInstance().logSanitizedEvent(AnalyticsEvent.SEARCH_SHOPS);
        new User().setSessionId("session-1").save();
        Analytics.getInstance().logSanitizedEvent(AnalyticsEvent.SEARCH_SHOPS);

        List<String> all = new ArrayList<>();
        ShadowLog.getLogsForTag("FirebaseAnalytics").forEach(item -> all.add(item.msg));
        // Each event is expected to log two user properties and then itself, so the last six lines
        // cover both calls; the lines at index 1 and 5 are left unchecked.
        List<String> logged = all.subList(all.size() - 6, all.size());
        assertEquals("user property Delikarta=Delikarta - Brak niezalogowany", logged.get(0));
        assertTrue(logged.get(2).startsWith("event Wyszukiwanie_sklepów "));
        assertEquals("user property Delikarta=Delikarta - Brak zalogowany", logged.get(3));
        assertEquals("user property Zgoda_alkoholowa=Brak zgody - zalogowany", logged.get(4));
    }
}
