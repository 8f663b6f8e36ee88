/*
 * The account tests cover activating an inactive account with its texted code, changing the phone
 * number, editing personal data, replacing or blocking a lost card and deleting the account. Some
 * tests drive the screens through MainActivity and wait for each page in turn; others call the
 * view models directly. Accounts come from the private helpers. signIn logs in an existing number,
 * signInNewAccount first registers the number, and openCardScreen starts MainActivity on the card
 * deeplink and waits for the card number. Every SMS code is read from the backend's lastSmsCode,
 * so no code is typed from a constant.
 */
package com.fendedex.delikatesycentrum.views.pages.registration

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.SavedStateHandle
import app.coupons2.UserRegistration
import app.profile.EditUserDataViewModel
import app.views.MessageDialog
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.database.user.UserUtils
import com.fendedex.delikatesycentrum.models.user.UserData
import com.fendedex.delikatesycentrum.utils.user.PhoneNumberFormat
import com.fendedex.delikatesycentrum.views.activities.MainActivity
import com.fendedex.delikatesycentrum.views.pages.BackendJobsTest
import com.fendedex.delikatesycentrum.views.pages.desktop.DesktopFragment
import com.fendedex.delikatesycentrum.views.pages.registration.account_activation.AccountActivationFragment
import com.fendedex.delikatesycentrum.views.pages.registration.account_inactive.InactiveAccountActivationFragment
import com.fendedex.delikatesycentrum.views.pages.registration.delicard.DeleteAccountConfirmationDialog
import com.fendedex.delikatesycentrum.views.pages.registration.delicard.DeleteAccountDialog
import com.fendedex.delikatesycentrum.views.pages.registration.delicard.DelicardFragment
import com.fendedex.delikatesycentrum.views.pages.registration.delicard.RequestNewDelicardFragment
import com.fendedex.delikatesycentrum.views.pages.registration.login.LoginFragment
import com.fendedex.delikatesycentrum.views.pages.registration.profile.UserDataFragmentState
import com.fendedex.delikatesycentrum.views.pages.registration.smsCode.PhoneChangeSmsCodeViewModel
import com.fendedex.delikatesycentrum.views.pages.registration.smsCode.SmsCodeFragment
import com.fendedex.delikatesycentrum.views.pages.registration.smsCode.SmsCodeResult
import com.fendedex.delikatesycentrum.views.pages.registration.success.SuccessFragment
import deeplink.NavigatorAccess
import enums.Gender
import home.HomeScreens
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import phone.PhoneNumbers
import phonechange.PhoneNumberChangeViewModel

/** The logged-in account jobs with the manifest's App, against the backend stand-in. */
class AccountJobsTest : BackendJobsTest() {
    @Test
    fun anInactiveAccountIsActivatedWithTheTextedCodeAndThenLogsIn() {
        val main = launchMain()
        // Navigating to the login screen starts the flow at the phone-number page.
        NavigatorAccess.get().navigateTo(HomeScreens.toLogin())
        val phonePage = shown<AccountActivationFragment>(main)
        // For 500100300, proceeding leads to the inactive-account page, as the following step
        // expects.
        phonePage.type(R.id.phoneForm, "500100300")
        phonePage.tap(R.id.proceed)
        // "Change number" returns to the phone page beneath
        shown<InactiveAccountActivationFragment>(main).tap(R.id.changeNumberButton)
        shown<AccountActivationFragment>(main).tap(R.id.proceed)
        val inactive = shown<InactiveAccountActivationFragment>(main)
        assertScreenReadable()
        inactive.tap(R.id.proceedButton)

        val codePage = shown<SmsCodeFragment>(main)
        val digits = listOf(R.id.text1, R.id.text2, R.id.text3, R.id.text4, R.id.text5, R.id.text6)
        // The backend keeps the last code under the number with its 48 prefix. Each character goes
        // into one of the six digit fields in order, so a code longer than six would run past
        // digits.
        backend.lastSmsCode("48500100300")!!.forEachIndexed { i, digit -> codePage.findViewById<EditText>(digits[i]).setText("$digit") }
        codePage.tap(R.id.proceed)
        // After the success page, the flow continues to the password page for the same number.
        shown<SuccessFragment>(main).tap(R.id.proceed)

        val passwordPage = shown<LoginFragment>(main)
        assertScreenReadable()
        passwordPage.type(R.id.password, "Secret123!")
        passwordPage.tap(R.id.proceedButton)
        shown<DesktopFragment>(main)
        // The stored login is the API form of the number, 48 followed by the nine digits typed.
        assertEquals("48500100300", User.getCurrent()?.login)
    }

    /** Signs in as the login screen leaves the user. */
    private fun signIn(phone: String) = runBlocking {
        // Any result other than Success throws a ClassCastException here, which ends the test.
        val session = UserRepository.login(phone, "Secret123!") as UserRepository.LoginResult.Success
        // Stores the login in API form, the session id and the user data fetched with its ETag, as
        // a completed login would.
        UserUtils.loginUser(PhoneNumbers.normalize(phone, PhoneNumberFormat.API), "Secret123!", session.sessionId!!,
            UserRepository.fetchUserDataWithEtag()?.second)
    }

    /** A new account, registered with the code texted to its number (with the card a shop gave, or a virtual one). */
    private fun signInNewAccount(phone: String, withCard: Boolean = false) {
        runBlocking {
            // Registration takes three calls in order: the SMS request, then validation of the
            // code the backend recorded, then registerUser with that same code.
            assertTrue(UserRegistration.requestSmsAuthorization(phone))
            val code = backend.lastSmsCode(PhoneNumbers.normalize(phone, PhoneNumberFormat.API))!!
            assertTrue(UserRegistration.validateSmsCode(phone, code))
            // The personal data given here is what the profile test later reads back, for example
            // the first name Ewa.
            val registered = UserRegistration.registerUser(phone, withCard, code, "Ewa", "1991-02-03", "ewa@mail.example",
                Gender.Female, "Secret123!", false, false, false)
            assertTrue("$registered", registered is UserRegistration.RegisterResult.Success)
        }
        // Registration is followed by a login with the same password.
        signIn(phone)
    }

    @Test
    fun phoneNumberChangesAfterTheCodeSentToTheNewNumber() {
        signInNewAccount("600300400")
        // The view model is built directly, with no screen. Its phone field takes the nine digits
        // without the 48 prefix.
        val newNumber = PhoneNumberChangeViewModel()
        newNumber.phoneField.updateValue("600300401")
        newNumber.onProceedClick()
        // No dialog is expected once loading has ended.
        awaitUntil { newNumber.loading.value == false }
        assertNull(newNumber.dialog.value)

        // The code page receives the new number through its SavedStateHandle under phoneNumber,
        // where navigation arguments would put it.
        val smsCode = PhoneChangeSmsCodeViewModel(SavedStateHandle(mapOf("phoneNumber" to "600300401")))
        smsCode.onSmsCodeChanged(backend.lastSmsCode("48600300401"))
        smsCode.onBack()
        awaitUntil { smsCode.events.value != null }
        assertEquals(SmsCodeResult.Idle, smsCode.events.value)
        // The change is checked both in the local user's login and by a fresh login with the new
        // number.
        assertEquals("48600300401", User.getCurrent()!!.login)
        assertTrue(runBlocking { UserRepository.login("600300401", "Secret123!") } is UserRepository.LoginResult.Success)
    }

    @Test
    fun editedPersonalDataAndAlcoholConsentAreSavedAndLoadedBack() {
        signInNewAccount("600300500")
        // refresh loads the profile; dataState turning to Data marks the fields as filled.
        val profile = EditUserDataViewModel(SavedStateHandle())
        profile.refresh()
        awaitUntil { profile.dataState.value == UserDataFragmentState.Data }
        assertEquals("Ewa", profile.firstNameField.value)
        assertEquals(false, profile.alcoholMarketingField.value)

        // the required first name, emptied, can't be saved
        profile.onPermissionGranted()
        // updateSubmitEnabled is called after each field change, because submitEnabled is read
        // straight after it.
        profile.firstNameField.updateValue("")
        profile.updateSubmitEnabled()
        assertEquals(false, profile.submitEnabled.value)
        profile.firstNameField.updateValue("Ewa")
        profile.updateSubmitEnabled()
        assertEquals(true, profile.submitEnabled.value)

        profile.cityField.updateValue("Gdansk")
        profile.alcoholMarketingField.updateValue(true)
        // Saving has finished when saving turns false and dataState is back to Data. The field
        // values read afterwards are the ones loaded back.
        profile.submitChanges()
        awaitUntil { profile.saving.value == false && profile.dataState.value == UserDataFragmentState.Data }
        assertEquals("Gdansk", profile.cityField.value)
        assertEquals(true, profile.alcoholMarketingField.value)
    }

    /** The card screen of the signed-in account, opened with the app's my_delicard deeplink. */
    private fun openCardScreen(): MainActivity {
        // Both preferences are set before the activity is built, so the launch is not stopped by
        // the intro or the shop choice.
        User.SEEN_WIZARD_INTRO.set(true)
        User.SELECTED_SHOP.set(1)
        val deeplink = Intent(Intent.ACTION_VIEW, Uri.parse("delicentrum://delicentrum?destination=my_delicard"))
        // setup() takes the activity through create, start, resume and visible before it is
        // returned.
        val main = host.adopt(Robolectric.buildActivity(MainActivity::class.java, deeplink)).setup().get()
        // The card is loaded with the account's ETag, which a deletion sends back.
        awaitUntil { (page(main) as? DelicardFragment)?.view?.findViewById<TextView>(R.id.delicardNumber)?.text?.isNotEmpty() == true }
        return main
    }

    /**
     * Reads the current fragment anew on each call, since pages change while the tests wait.
     */
    private fun page(activity: MainActivity) = activity.getCurrentFragment()

    private fun click(activity: MainActivity, page: Class<*>, button: Int) {
        // Waits until the current fragment is of the given class and has its view, so a click
        // never lands on the page being left.
        awaitUntil { page.isInstance(page(activity)) && page(activity)!!.view != null }
        page(activity)!!.requireView().findViewById<View>(button).performClick()
    }

    @Test
    fun aMissingCardIsReplacedWithANewVirtualOne() {
        signIn("500100200")
        val main = openCardScreen()
        val oldCard = User.getCurrent()!!.delicardNumber
        click(main, DelicardFragment::class.java, R.id.notifyCardMissing)
        click(main, RequestNewDelicardFragment::class.java, R.id.selectVirtualDelicard)
        click(main, SuccessFragment::class.java, R.id.proceed)
        val message = page(main)!!.requireView().findViewById<TextView>(R.id.message).text
        assertEquals(main.getString(R.string.virtual_delicard_req_desc), message.toString())
        // The new number reaches the local user asynchronously, so the test waits for it to differ
        // from the number read before the request.
        awaitUntil { User.getCurrent()!!.delicardNumber != oldCard }
        assertNotEquals(oldCard, User.getCurrent()!!.delicardNumber)
    }

    @Test
    fun aLostCardIsBlockedWhenAPlasticOneIsRequested() {
        signInNewAccount("500100400", withCard = true)
        val main = openCardScreen()
        val card = User.getCurrent()!!.delicardNumber
        // A registration with withCard gets this card number from the backend.
        assertEquals("2900000000032", card)
        click(main, DelicardFragment::class.java, R.id.notifyCardMissing)
        click(main, RequestNewDelicardFragment::class.java, R.id.selectPlasticDelicard)
        click(main, SuccessFragment::class.java, R.id.proceed)
        awaitUntil { User.LOGGED_USER_CARD_STATUS.get() == UserData.UserDataStatus.LOST.status }
        // The card is read back from the server, not from local state, to show it was blocked
        // there.
        val onServer = runBlocking { UserRepository.fetchUserDataWithEtag(updateStatus = false) }!!.second!!.loyaltyCard
        assertEquals(card to UserData.UserDataStatus.LOST.status, onServer.cardNumber to onServer.status)
        // back on the card page, which offers a new card instead of the lost one
        awaitUntil { page(main) is DelicardFragment && page(main)!!.view?.findViewById<View>(R.id.getNewDelicardContainer)?.isShown == true }
        assertScreenReadable()
    }

    @Test
    fun deletedAccountIsLoggedOutAndCanNoLongerSignIn() {
        signInNewAccount("600300700")
        val activity = openCardScreen()
        // Finds a dialog fragment of the given type among the activity's fragments and returns its
        // view, or null while none is added.
        fun <T : DialogFragment> shown(type: Class<T>) =
            activity.supportFragmentManager.fragments.filterIsInstance(type).firstOrNull()?.view
        click(activity, DelicardFragment::class.java, R.id.resign)
        awaitUntil { shown(DeleteAccountDialog::class.java) != null }
        shown(DeleteAccountDialog::class.java)!!.findViewById<View>(R.id.deleteAccount).performClick()
        awaitUntil { shown(DeleteAccountConfirmationDialog::class.java) != null }
        assertScreenReadable()
        shown(DeleteAccountConfirmationDialog::class.java)!!.findViewById<View>(R.id.confirm).performClick()
        // Both the logout and the return to the desktop are awaited together before either is
        // checked.
        awaitUntil { !User.isLoggedIn() && page(activity) is DesktopFragment }
        assertNull(User.getCurrent())
        assertTrue(page(activity) is DesktopFragment)
        // the message that says so shows on its card, then goes by itself as the device's frames draw it
        awaitUntil { shown(MessageDialog::class.java) != null }
        assertEquals(activity.getString(R.string.delete_account_account_deleted), shown(MessageDialog::class.java)!!.findViewById<TextView>(R.id.topToastRoundedTitle).text.toString())
        assertScreenReadable()
        // A 1x1 canvas gives draw a target; only the call matters, not the pixels.
        val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        // Each poll draws the message once and then checks whether it has gone, for up to 10.
        awaitUntil(10) { shown(MessageDialog::class.java)?.draw(frame); shown(MessageDialog::class.java) == null }
        assertNull(shown(MessageDialog::class.java))
        // The deleted account's credentials now get InvalidCredentials from the backend.
        assertEquals(UserRepository.LoginResult.InvalidCredentials, runBlocking { UserRepository.login("600300700", "Secret123!") })
    }
}
