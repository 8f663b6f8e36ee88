package com.melvarel.sdk

import android.os.Looper
import com.fendedex.delikatesycentrum.App
import com.fendedex.delikatesycentrum.backend.BackendStandIn
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository
import com.fendedex.delikatesycentrum.models.database.user.User
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The marketing server learns who uses the app from its login and logout, in the manifest's App. */
@RunWith(RobolectricTestRunner::class)
class MarketingUserTest {
    private val app = RuntimeEnvironment.getApplication() as App

    @After
    fun tearDown() {
        // delivers what the SDKs started by App.onCreate posted, so no value stays pending in their singletons
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the SDK's user event service as Android would for the intent it started. */
    private fun sentUserEvent(): SMEvent {
        WebServiceManager.receivedEvents.clear()
        val started = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == SMUserEventService::class.java.name }
        Robolectric.buildService(SMUserEventService::class.java, started).create().startCommand(0, 1)
        val deadline = System.currentTimeMillis() + 5000
        while (WebServiceManager.receivedEvents.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return WebServiceManager.receivedEvents.single()
    }

    @Test
    fun loginRegistersTheUsersGuidAndLogoutTheUnloggedDevice() {
        SMManager.getInstance().eventManager.eventQueue.clear() // events an earlier test's app queued on the singleton
        val login = runBlocking { UserRepository.loginAndFetchSession("500100200", "Secret123!", app.manager) }
        assertTrue(login is UserRepository.LoginResult.Success)
        val registered = sentUserEvent()
        assertTrue(registered is SMEventUserRegister)
        assertEquals(User.getCurrent().guidDecrypted, registered.params["EXT_ID"])
        assertEquals("PL", registered.params["LANGUAGE"])
        assertEquals("1.0", registered.params["APP_VERSION"])

        User.logoutInApp(false, app.manager)
        val unlogged = sentUserEvent()
        assertTrue(unlogged is SMEventUserLogin)
        assertEquals("USER_NOT_LOGGED", unlogged.params["EXT_ID"])
    }

    companion object {
        private lateinit var backend: BackendStandIn

        /** Before the App is created, so its REST modules point at the backend stand-in. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendStandIn.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.shutdown()
        }
    }
}
