package com.fendedex.delikatesycentrum.views.pages.registration

import android.os.Looper
import java.time.Duration
import androidx.lifecycle.SavedStateHandle
import app.login2.AccountCheckViewModel
import com.fendedex.delikatesycentrum.App
import com.fendedex.delikatesycentrum.backend.BackendStandIn
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository
import com.fendedex.delikatesycentrum.views.pages.registration.account_activation.AccountActivationState.AlreadyRegisteredState
import com.fendedex.delikatesycentrum.views.pages.registration.smsCode.AccountActivationViewModel
import com.fendedex.delikatesycentrum.views.pages.registration.smsCode.SmsCodeResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.fendedex.delikatesycentrum.views.pages.registration.account_activation.AccountActivationViewModel as PhoneCheckViewModel

/** The logged-in account jobs with the manifest's App, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendStandIn.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    private val app get() = RuntimeEnvironment.getApplication() as App

    @After
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun awaitUntil(done: () -> Boolean) {
        repeat(500) {
            if (done()) return
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
    }

    @Test
    fun inactiveAccountIsActivatedWithTheSmsCodeAndThenLogsIn() {
        val phone = "500100300"
        val check = PhoneCheckViewModel()
        check.getPhoneFieldState().value!!.updateValue(phone)
        check.activate()
        awaitUntil { check.getDialogEvents().value != null }
        assertTrue(check.getDialogEvents().value is AlreadyRegisteredState)
        assertEquals(UserRepository.LoginResult.AccountLocked, runBlocking { UserRepository.login(phone, "Secret123!") })

        val inactive = AccountCheckViewModel(SavedStateHandle(mapOf("phoneNumber" to phone)))
        inactive.checkAccount()
        awaitUntil { inactive.getActive().value != null }
        assertEquals(true, inactive.getActive().value)

        val smsCode = AccountActivationViewModel(SavedStateHandle(mapOf("phoneNumber" to phone)))
        smsCode.onSmsCodeChanged(backend.lastSmsCode("48$phone"))
        smsCode.onBack()
        awaitUntil { smsCode.events.value != null }
        assertEquals(SmsCodeResult.Idle, smsCode.events.value)
        assertTrue(runBlocking { UserRepository.login(phone, "Secret123!") } is UserRepository.LoginResult.Success)
    }
}
