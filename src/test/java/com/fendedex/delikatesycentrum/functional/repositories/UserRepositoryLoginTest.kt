package com.fendedex.delikatesycentrum.functional.repositories

import android.os.Looper
import com.fendedex.delikatesycentrum.backend.BackendStandIn
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository.LoginResult
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository.NewPasswordState
import com.fendedex.delikatesycentrum.functional.rest.modules.ForcomModule
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.database.user.UserUtils
import com.raizlabs.android.dbflow.config.FlowManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Login through UserRepository and the loyalty module against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserRepositoryLoginTest {
    /**
     * Assigned anew in setUp for every test; tearDown shuts it down.
     */
    private lateinit var backend: BackendStandIn

    @Before
    fun setUp() {
        backend = BackendStandIn.start()
        FlowManager.init(RuntimeEnvironment.getApplication())
        ForcomModule.build()
    }

    @After
    fun tearDown() {
        // Undoes setUp in reverse order: the backend stops and the DbFlow database is dropped with
        // any saved User row.
        backend.shutdown()
        FlowManager.destroy()
    }

    @Test
    fun rightPasswordSignsInAndWrongOneOrAnInactiveAccountIsRefused() = runBlocking {
        assertTrue(UserRepository.login("500100200", "Secret123!") is LoginResult.Success)
        // Changing one character of the password gives InvalidCredentials, a result distinct from
        // the locked account below.
        assertEquals(LoginResult.InvalidCredentials, UserRepository.login("500100200", "Secret124!"))
        // The same correct password is refused for account 500100300 as AccountLocked.
        assertEquals(LoginResult.AccountLocked, UserRepository.login("500100300", "Secret123!"))
    }

    @Test
    fun anExpiredSessionIsRenewedWithTheStoredPasswordOrEndsTheLoginWhenThatFails() = runBlocking {
        val first = UserRepository.login("500100200", "Secret123!") as LoginResult.Success
        // Stores the account as "48" + "500100200" with the session from login, making it
        // User.getCurrent for fetchUserData.
        UserUtils.loginUser("48500100200", "Secret123!", first.sessionId!!, null)

        // After expiry, success plus a different sessionId on the current user shows that the
        // repository signed in again and saved the new session.
        backend.expireSessions()
        assertTrue(UserRepository.fetchUserData() is UserRepository.UserDataResult.Success)
        assertNotEquals(first.sessionId, User.getCurrent()!!.sessionId)

        // The password was changed elsewhere, so the stored one no longer signs in.
        User.getCurrent()!!.setPassword("Secret124!").save()
        // The stored password is now wrong, so renewal fails and fetchUserData gives NoData.
        backend.expireSessions()
        assertEquals(UserRepository.UserDataResult.NoData, UserRepository.fetchUserData())
        // Runs work posted to the main looper before the check that the current user was signed
        // out.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(User.getCurrent())
    }

    @Test
    fun aPasswordChangeIsRefusedWithTheServersReasonOrKeptForTheNextSignIn() = runBlocking {
        val session = (UserRepository.login("500100200", "Secret123!") as LoginResult.Success).sessionId!!
        UserUtils.loginUser("48500100200", "Secret123!", session, null)

        // The server's reasons are checked in this order: a wrong old password, then a new
        // password equal to the old one, then a real change.
        assertEquals(NewPasswordState.InvalidOldPassword, UserRepository.changePassword("Secret124!", "Secret125!"))
        assertEquals(NewPasswordState.NewPasswordSameAsOld, UserRepository.changePassword("Secret123!", "Secret123!"))
        assertEquals(NewPasswordState.Success, UserRepository.changePassword("Secret123!", "Secret125!"))

        // Renewal after the change succeeds, which the test takes to mean that Secret125! was kept
        // for the next sign-in.
        backend.expireSessions()
        assertTrue(UserRepository.fetchUserData() is UserRepository.UserDataResult.Success)
    }
}
