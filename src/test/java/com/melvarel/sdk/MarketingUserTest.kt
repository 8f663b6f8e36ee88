/*
 * These tests drive the app through login, logout, resume, the desktop and coupon activation, then
 * check what reached the marketing SDK. WebServiceManager.receivedEvents records the events that
 * were sent, and the SMManager singleton's eventQueue holds those still waiting. sentUserEvent
 * runs the user event service that the app started and returns the single event it sent. The SDK
 * state is shared by every test in the run, so tests clear the queue or record, or mark messages
 * unread, before they act.
 */
package com.melvarel.sdk

import com.fendedex.delikatesycentrum.App
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository
import app.model.DateHelper
import app.torneria.AnalyticsTrackerModule
import app.coupons.SpecialCouponDetailsViewModelFactory
import app.coupons.SpecialCouponDetailsViewModelInjector
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.views.pages.BackendJobsTest
import com.fendedex.delikatesycentrum.models.zenriBex.SpecialCoupon
import phone.SessionProvider
import org.robolectric.shadows.ShadowLog
import kotlinx.coroutines.runBlocking
import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The marketing server learns who uses the app and what the user does, and shows its messages, in the manifest's App. */
class MarketingUserTest : BackendJobsTest() {
    /**
     * Cast to the manifest's App so that its manager can be passed to the login and the logout.
     */
    private val app = RuntimeEnvironment.getApplication() as App

    /** Runs the SDK's user event service as Android would for the intent it started. */
    private fun sentUserEvent(): SMEvent {
        // Cleared first so that single() sees only this run's event: a leftover would end the wait
        // at once and make single() throw.
        WebServiceManager.receivedEvents.clear()
        // Pops started-service intents, dropping any others, until one targets SMUserEventService.
        // The sequence ends at the first null, so first() throws NoSuchElementException if no such
        // service was started.
        val started = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == SMUserEventService::class.java.name }
        // Starts the service with that intent, passing flags 0 and start id 1 to startCommand, as
        // Android would.
        Robolectric.buildService(SMUserEventService::class.java, started).create().startCommand(0, 1)
        // Polls rather than asserting at once, so an event that arrives after startCommand returns
        // is still seen.
        awaitUntil { WebServiceManager.receivedEvents.isNotEmpty() }
        return WebServiceManager.receivedEvents.single()
    }

    @Test
    fun loginRegistersTheUsersGuidAndLogoutTheUnloggedDevice() {
        SMManager.getInstance().eventManager.eventQueue.clear() // events an earlier test's app queued on the singleton
        val login = runBlocking { UserRepository.loginAndFetchSession("500100200", "Secret123!", app.manager) }
        assertTrue(login is UserRepository.LoginResult.Success)
        val registered = sentUserEvent()
        assertTrue(registered is SMEventUserRegister)
        // EXT_ID must equal guidDecrypted of the user that the login stored.
        assertEquals(User.getCurrent().guidDecrypted, registered.params["EXT_ID"])
        assertEquals("PL", registered.params["LANGUAGE"])
        assertEquals("1.0", registered.params["APP_VERSION"])

        // After the logout the SDK is expected to get a login event, not a registration, carrying
        // the placeholder EXT_ID.
        User.logoutInApp(false, app.manager)
        val unlogged = sentUserEvent()
        assertTrue(unlogged is SMEventUserLogin)
        assertEquals("USER_NOT_LOGGED", unlogged.params["EXT_ID"])
    }

    @Test
    fun resumeOfALoggedInUserRegistersOnlyTheUsersGuid() {
        assertTrue(runBlocking { UserRepository.loginAndFetchSession("500100200", "Secret123!", null) } is UserRepository.LoginResult.Success)
        // The emptied queue must collect only what launchMain adds; otherwise the login's own
        // events would satisfy the isNotEmpty check.
        val queued = SMManager.getInstance().eventManager.eventQueue
        queued.clear()
        launchMain()
        assertTrue(queued.isNotEmpty())
        // Any queued event that isn't a registration with this user's guid fails the test, so the
        // resume may queue nothing else.
        for (event in queued) {
            assertTrue(event is SMEventUserRegister)
            assertEquals(User.getCurrent().guidDecrypted, event.params["EXT_ID"])
        }
    }

    @Test
    fun desktopShowsTheServersInAppMessage() {
        // the SDK is a singleton: an earlier test's desktop may have marked the message read
        SMManager.getInstance().cacheManager.inAppMessages.forEach { InAppMessageManager().markMessageUnread(app, it) }
        launchMain() // its desktop's first resume shows the app catcher's notice (the seed's campaign runs), which comes first
        launchMain() // the app opened again
        val shown = host.runUntil { host.current() is SMViewActivity } as SMViewActivity
        assertEquals("Welcome to Deli Centre", shown.actionBar!!.title)
        // The web view was loaded with Base64 data, so it is decoded before the message text is
        // searched.
        val html = String(Base64.decode(shadowOf(shown.webView).lastLoadData.data, Base64.DEFAULT))
        assertTrue(html, html.contains("Activate your coupons before you shop"))
        assertScreenReadable()
    }

    @Test
    fun activatedCouponIsReportedWithItsOwnData() {
        assertTrue(runBlocking { UserRepository.loginAndFetchSession("500100200", "Secret123!", null) } is UserRepository.LoginResult.Success)
        WebServiceManager.receivedEvents.clear()
        // Id 41 goes to the marketing server as the string "41"; segmentId and productName go to
        // Firebase as item_id and item_name.
        val coupon = SpecialCoupon().apply { id = 41; segmentId = "seg-ham"; productName = "Ham" }
        val details = SpecialCouponDetailsViewModelFactory.create()
        // The tracker is built through AnalyticsTrackerModule and injected, so loadCoupon reports
        // through the same chain that the app builds.
        SpecialCouponDetailsViewModelInjector.injectRepository(details, AnalyticsTrackerModule().run {
            createAnalyticsTracker(createBaseAnalyticsManager(DateHelper(), SessionProvider()))
        })
        runBlocking { details.loadCoupon(coupon) }
        // Waits for this id in particular, because other events may reach the record first.
        awaitUntil { WebServiceManager.receivedEvents.any { it.id == "COUPON_ACTIVATED" } }
        val activated = WebServiceManager.receivedEvents.single { it.id == "COUPON_ACTIVATED" }
        assertEquals("41", activated.params["COUPON_ID"])
        val firebase = ShadowLog.getLogsForTag("FirebaseAnalytics").last().msg
        // The trailing space makes the whole event name match, not just a prefix of a longer name.
        assertTrue(firebase, firebase.startsWith("event Aktywacja_pojedynczego_ŁApp_kuponu "))
        assertTrue(firebase, firebase.contains("item_id=seg-ham") && firebase.contains("item_name=Ham"))
    }
}
