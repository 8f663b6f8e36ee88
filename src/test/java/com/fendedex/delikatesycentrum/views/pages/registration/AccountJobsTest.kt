package com.fendedex.delikatesycentrum.views.pages.registration

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.SavedStateHandle
import app.coupons2.UserRegistration
import app.login2.AccountCheckViewModel
import app.profile.EditUserDataViewModel
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.database.user.UserUtils
import com.fendedex.delikatesycentrum.models.user.UserData
import com.fendedex.delikatesycentrum.utils.user.PhoneNumberFormat
import com.fendedex.delikatesycentrum.views.pages.BackendJobsTest
import com.fendedex.delikatesycentrum.views.pages.registration.profile.UserDataFragmentState
import com.fendedex.delikatesycentrum.views.pages.registration.smsCode.PhoneChangeSmsCodeViewModel
import com.fendedex.delikatesycentrum.views.pages.registration.success.SuccessFragment
import enums.Gender
import phone.PhoneNumbers
import phonechange.PhoneNumberChangeViewModel
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.views.activities.MainActivity
import com.fendedex.delikatesycentrum.views.pages.desktop.DesktopFragment
import com.fendedex.delikatesycentrum.views.pages.registration.delicard.DeleteAccountConfirmationDialog
import com.fendedex.delikatesycentrum.views.pages.registration.delicard.DeleteAccountDialog
import com.fendedex.delikatesycentrum.views.pages.registration.delicard.DelicardFragment
import com.fendedex.delikatesycentrum.views.pages.registration.delicard.RequestNewDelicardFragment
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository
import com.fendedex.delikatesycentrum.views.pages.registration.account_activation.AccountActivationState.AlreadyRegisteredState
import com.fendedex.delikatesycentrum.views.pages.registration.smsCode.AccountActivationViewModel
import com.fendedex.delikatesycentrum.views.pages.registration.smsCode.SmsCodeResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import com.fendedex.delikatesycentrum.views.pages.registration.account_activation.AccountActivationViewModel as PhoneCheckViewModel

/** The logged-in account jobs with the manifest's App, against the backend stand-in. */
class AccountJobsTest : BackendJobsTest() {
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

    /** The card screen of a newly signed-in account, opened with the app's my_delicard deeplink. */
    private fun openCardScreen(phone: String): MainActivity {
        signInNewAccount(phone)
        User.SEEN_WIZARD_INTRO.set(true)
        User.SELECTED_SHOP.set(1)
        val deeplink = Intent(Intent.ACTION_VIEW, Uri.parse("https://deli.example/app?destination=my_delicard"))
        val main = host.adopt(Robolectric.buildActivity(MainActivity::class.java, deeplink)).setup().get()
        // The card is loaded with the account's ETag, which a deletion sends back.
        awaitUntil { (page(main) as? DelicardFragment)?.view?.findViewById<TextView>(R.id.delicardNumber)?.text?.isNotEmpty() == true }
        return main
    }

    private fun page(activity: MainActivity) = activity.getCurrentFragment()

    private fun click(activity: MainActivity, page: Class<*>, button: Int) {
        awaitUntil { page.isInstance(page(activity)) && page(activity)!!.view != null }
        page(activity)!!.requireView().findViewById<View>(button).performClick()
    }

    @Test
    fun aMissingCardIsReplacedWithANewVirtualOne() {
        val main = openCardScreen("600300600")
        val oldCard = User.getCurrent()!!.delicardNumber
        click(main, DelicardFragment::class.java, R.id.notifyCardMissing)
        click(main, RequestNewDelicardFragment::class.java, R.id.selectVirtualDelicard)
        click(main, SuccessFragment::class.java, R.id.proceed)
        val message = page(main)!!.requireView().findViewById<TextView>(R.id.message).text
        assertEquals(main.getString(R.string.virtual_delicard_req_desc), message.toString())
        awaitUntil { User.getCurrent()!!.delicardNumber != oldCard }
        assertNotEquals(oldCard, User.getCurrent()!!.delicardNumber)
    }

    @Test
    fun aLostCardIsBlockedWhenAPlasticOneIsRequested() {
        val main = openCardScreen("600300800")
        val card = User.getCurrent()!!.delicardNumber
        click(main, DelicardFragment::class.java, R.id.notifyCardMissing)
        click(main, RequestNewDelicardFragment::class.java, R.id.selectPlasticDelicard)
        click(main, SuccessFragment::class.java, R.id.proceed)
        awaitUntil { User.LOGGED_USER_CARD_STATUS.get() == UserData.UserDataStatus.LOST.status }
        val onServer = runBlocking { UserRepository.fetchUserDataWithEtag(updateStatus = false) }!!.second!!.loyaltyCard
        assertEquals(card to "Blocked", onServer.cardNumber to onServer.status)
    }

    @Test
    fun deletedAccountIsLoggedOutAndCanNoLongerSignIn() {
        val activity = openCardScreen("600300700")
        fun <T : DialogFragment> shown(type: Class<T>) =
            activity.supportFragmentManager.fragments.filterIsInstance(type).firstOrNull()?.view
        click(activity, DelicardFragment::class.java, R.id.resign)
        awaitUntil { shown(DeleteAccountDialog::class.java) != null }
        shown(DeleteAccountDialog::class.java)!!.findViewById<View>(R.id.deleteAccount).performClick()
        awaitUntil { shown(DeleteAccountConfirmationDialog::class.java) != null }
        shown(DeleteAccountConfirmationDialog::class.java)!!.findViewById<View>(R.id.confirm).performClick()
        awaitUntil { !User.isLoggedIn() && page(activity) is DesktopFragment }
        assertNull(User.getCurrent())
        assertTrue(page(activity) is DesktopFragment)
        assertEquals(UserRepository.LoginResult.InvalidCredentials, runBlocking { UserRepository.login("600300700", "Secret123!") })
    }
}
