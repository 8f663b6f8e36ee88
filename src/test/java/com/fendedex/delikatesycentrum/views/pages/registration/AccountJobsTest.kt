package com.fendedex.delikatesycentrum.views.pages.registration

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import java.time.Duration
import androidx.lifecycle.SavedStateHandle
import app.coupons2.UserRegistration
import app.login2.AccountCheckViewModel
import app.profile.EditUserDataViewModel
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.database.user.UserUtils
import com.fendedex.delikatesycentrum.utils.user.PhoneNumberFormat
import com.fendedex.delikatesycentrum.views.pages.registration.profile.UserDataFragmentState
import com.fendedex.delikatesycentrum.views.pages.registration.smsCode.PhoneChangeSmsCodeViewModel
import com.fendedex.delikatesycentrum.views.pages.registration.success.DelicardVirtualActivationViewModel
import enums.Gender
import phone.PhoneNumbers
import phonechange.PhoneNumberChangeViewModel
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.backend.BackendStandIn
import com.fendedex.delikatesycentrum.views.activities.MainActivity
import com.fendedex.delikatesycentrum.views.pages.desktop.DesktopFragment
import com.fendedex.delikatesycentrum.views.pages.registration.delicard.DeleteAccountConfirmationDialog
import com.fendedex.delikatesycentrum.views.pages.registration.delicard.DeleteAccountDialog
import com.fendedex.delikatesycentrum.views.pages.registration.delicard.DelicardFragment
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository
import com.fendedex.delikatesycentrum.views.pages.registration.account_activation.AccountActivationState.AlreadyRegisteredState
import com.fendedex.delikatesycentrum.views.pages.registration.smsCode.AccountActivationViewModel
import com.fendedex.delikatesycentrum.views.pages.registration.smsCode.SmsCodeResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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

    /** A new account, registered and activated by SMS, signed in as the login screen leaves it. */
    private fun signInNewAccount(phone: String) = runBlocking {
        UserRegistration.registerUser(phone, false, null, "Ewa", "1991-02-03", "ewa@mail.example", Gender.Female,
            "Secret123!", false, false, false)
        assertTrue(UserRegistration.activateAccount(phone, backend.lastSmsCode("48$phone")!!))
        val session = UserRepository.login(phone, "Secret123!") as UserRepository.LoginResult.Success
        UserUtils.loginUser(PhoneNumbers.normalize(phone, PhoneNumberFormat.API), "Secret123!", session.sessionId!!,
            UserRepository.fetchUserDataWithEtag()?.second)
    }

    @Test
    fun phoneNumberChangesAfterTheCodeSentToTheNewNumber() {
        signInNewAccount("600300400")
        val newNumber = PhoneNumberChangeViewModel()
        newNumber.phoneField.updateValue("600300401")
        newNumber.onProceedClick()
        awaitUntil { newNumber.loading.value == false }
        assertNull(newNumber.dialog.value)

        val smsCode = PhoneChangeSmsCodeViewModel(SavedStateHandle(mapOf("phoneNumber" to "600300401")))
        smsCode.onSmsCodeChanged(backend.lastSmsCode("48600300401"))
        smsCode.onBack()
        awaitUntil { smsCode.events.value != null }
        assertEquals(SmsCodeResult.Idle, smsCode.events.value)
        assertEquals("48600300401", User.getCurrent()!!.login)
        assertTrue(runBlocking { UserRepository.login("600300401", "Secret123!") } is UserRepository.LoginResult.Success)
    }

    @Test
    fun editedPersonalDataAndAlcoholConsentAreSavedAndLoadedBack() {
        signInNewAccount("600300500")
        val profile = EditUserDataViewModel(SavedStateHandle())
        profile.refresh()
        awaitUntil { profile.dataState.value == UserDataFragmentState.Data }
        assertEquals("Ewa", profile.firstNameField.value)
        assertEquals(false, profile.alcoholMarketingField.value)

        profile.cityField.updateValue("Gdansk")
        profile.alcoholMarketingField.updateValue(true)
        profile.submitChanges()
        awaitUntil { profile.saving.value == false && profile.dataState.value == UserDataFragmentState.Data }
        assertEquals("Gdansk", profile.cityField.value)
        assertEquals(true, profile.alcoholMarketingField.value)
    }

    @Test
    fun aNewVirtualCardReplacesTheOldOne() {
        signInNewAccount("600300600")
        val oldCard = User.getCurrent()!!.delicardNumber
        val newCard = DelicardVirtualActivationViewModel(SavedStateHandle(mapOf("PhoneNumberArg" to "600300600")))
        newCard.onPrimaryAction()
        awaitUntil { newCard.liveData.value == false }
        assertNotEquals(oldCard, User.getCurrent()!!.delicardNumber)
    }

    @Test
    fun deletedAccountIsLoggedOutAndCanNoLongerSignIn() {
        signInNewAccount("600300700")
        User.SEEN_WIZARD_INTRO.set(true)
        User.SELECTED_SHOP.set(1)
        val deeplink = Intent(Intent.ACTION_VIEW, Uri.parse("https://deli.example/app?destination=my_delicard"))
        val main = Robolectric.buildActivity(MainActivity::class.java, deeplink)
        try {
            val activity = main.setup().get()
            fun <T : DialogFragment> shown(type: Class<T>) =
                activity.supportFragmentManager.fragments.filterIsInstance(type).firstOrNull()?.view
            awaitUntil { activity.getCurrentFragment() is DelicardFragment && activity.getCurrentFragment()!!.view != null }
            // The card is loaded with the account's ETag, which the deletion sends back.
            awaitUntil { activity.findViewById<TextView>(R.id.delicardNumber)?.text?.isNotEmpty() == true }
            activity.findViewById<View>(R.id.resign).performClick()
            awaitUntil { shown(DeleteAccountDialog::class.java) != null }
            shown(DeleteAccountDialog::class.java)!!.findViewById<View>(R.id.deleteAccount).performClick()
            awaitUntil { shown(DeleteAccountConfirmationDialog::class.java) != null }
            shown(DeleteAccountConfirmationDialog::class.java)!!.findViewById<View>(R.id.confirm).performClick()
            awaitUntil { !User.isLoggedIn() && activity.getCurrentFragment() is DesktopFragment }
            assertNull(User.getCurrent())
            assertTrue(activity.getCurrentFragment() is DesktopFragment)
            assertEquals(UserRepository.LoginResult.InvalidCredentials, runBlocking { UserRepository.login("600300700", "Secret123!") })
        } finally {
            main.pause().stop().destroy()
        }
    }
}
