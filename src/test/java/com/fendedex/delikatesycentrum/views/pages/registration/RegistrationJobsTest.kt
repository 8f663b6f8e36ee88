/*
 * Drives the sign-in, sign-up and password-recovery flows under Robolectric in two ways: through
 * view models built straight from a SavedStateHandle, and by typing into and tapping the pages of
 * a launched MainActivity. The top-level helpers type into a form field's inner EditText, click a
 * view by id, and wait until a fragment of a given type is current and has a view. A code texted
 * during a test is read back from the backend's record under the number with its 48 prefix, then
 * fed to the code page or view model. Within one test, each step relies on the page and user state
 * the steps before it left behind.
 */
package com.fendedex.delikatesycentrum.views.pages.registration

import android.content.DialogInterface
import android.graphics.Rect
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.login3.LoginViewModelBinder
import app.remindpassword.PhonePageProvider
import app.session.UserCallback
import bottommenu.BottomMenuItems
import com.fendedex.delikatesycentrum.App
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.database.user.UserUtils
import com.fendedex.delikatesycentrum.models.user.UserData
import com.fendedex.delikatesycentrum.views.activities.MainActivity
import com.fendedex.delikatesycentrum.views.pages.BackendJobsTest
import com.fendedex.delikatesycentrum.views.pages.desktop.DesktopFragment
import com.fendedex.delikatesycentrum.views.pages.registration.account_activation.AccountActivationFragment
import com.fendedex.delikatesycentrum.views.pages.registration.login.LoginFragment
import com.fendedex.delikatesycentrum.views.pages.registration.login.LoginFragmentViewModel
import com.fendedex.delikatesycentrum.views.pages.registration.passwordChange.RemindPasswordViewModel
import com.fendedex.delikatesycentrum.views.pages.registration.passwordRecovery.PasswordRecoveryFragment
import com.fendedex.delikatesycentrum.views.pages.registration.registration.RegistrationFragment
import com.fendedex.delikatesycentrum.views.pages.registration.registration.RegistrationState
import com.fendedex.delikatesycentrum.views.pages.registration.registration.RegistrationSummaryFragment
import com.fendedex.delikatesycentrum.views.pages.registration.smsCode.RecoverySmsCodeViewModel
import com.fendedex.delikatesycentrum.views.pages.registration.smsCode.RegistrationSmsCodeViewModel
import com.fendedex.delikatesycentrum.views.pages.registration.smsCode.SmsCodeFragment
import com.fendedex.delikatesycentrum.views.pages.registration.smsCode.SmsCodeResult
import com.fendedex.delikatesycentrum.views.pages.regulations.RegulationsFragment
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import deeplink.NavigatorAccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import registration.injection.RegistrationFragmentViewModelFactory
import registration.injection.RegistrationFragmentViewModelInjector

/** The user's typing into the form field [form]. */
internal fun View.type(form: Int, text: String) = findViewById<View>(form).findViewById<EditText>(R.id.field).setText(text)

/**
 * Finds the view by [id] anywhere under this one and clicks it; the Boolean from performClick is
 * passed back, and every caller here ignores it.
 */
internal fun View.tap(id: Int) = findViewById<View>(id).performClick()

/** The view of the page of type [T], once the app shows it. */
internal inline fun <reified T : Fragment> shown(main: MainActivity): View {
    // requireView below would throw before the page's view exists, so the wait covers both the
    // fragment's type and its view.
    BackendJobsTest.awaitUntil { main.getCurrentFragment() is T && main.getCurrentFragment()?.view != null }
    // The message carries the fragment actually shown, so a wrong page fails here with its name
    // and not later at requireView.
    assertTrue("${main.getCurrentFragment()}", main.getCurrentFragment() is T)
    return main.getCurrentFragment()!!.requireView()
}

/** Login, the SMS code, the registration form and password recovery, against the backend stand-in. */
class RegistrationJobsTest : BackendJobsTest() {
    /**
     * A getter, so each access reads the application Robolectric made for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Test
    fun smsCodeIsSentAndOnlyTheRightCodePasses() {
        val phone = "600700800"
        // The view model reads the number from its saved state, as the page would hand it over.
        val viewModel = RegistrationSmsCodeViewModel(SavedStateHandle(mapOf("phoneNumber" to phone)))
        viewModel.onConfirm()
        // The test takes results turning false as the sign that the send request has ended.
        awaitUntil { viewModel.results.value == false }
        // The backend records codes under the full number: "600700800" is looked up as
        // "48600700800".
        val code = backend.lastSmsCode("48$phone")
        assertNotNull(code)

        // Picks a code sure to differ from the texted one: a texted "000000" gets "111111", any
        // other code gets "000000".
        receiveSmsTo(viewModel, if (code == "000000") "111111" else "000000")
        // onBack is the call that submits the entered code here; a wrong code leaves a Failure
        // event.
        viewModel.onBack()
        awaitUntil { viewModel.events.value != null }
        assertTrue(viewModel.events.value is SmsCodeResult.Failure)

        receiveSmsTo(viewModel, code)
        viewModel.onBack()
        // events still holds the Failure from the first attempt, so the wait is for Idle itself
        // and not merely for any value.
        awaitUntil { viewModel.events.value === SmsCodeResult.Idle }
        assertEquals(SmsCodeResult.Idle, viewModel.events.value)
    }

    /** The code as the app reads it from the received SMS. */
    private fun receiveSmsTo(viewModel: RegistrationSmsCodeViewModel, code: String?) {
        // The code is wrapped in a message so that searchForSmsCode pulls it out as it would from
        // a real SMS; a null code becomes the literal text "null" in that message.
        viewModel.onSmsCodeChanged(UserUtils.searchForSmsCode("Your code is $code."))
    }

    @Test
    fun aWeakPasswordStaysOnThePasswordStep() {
        // The saved state already carries a number and a code, as after a passed SMS step.
        val viewModel = RegistrationFragmentViewModelFactory.createViewModel(
            SavedStateHandle(mapOf("phoneNumber" to "600700950", "smsCode" to "123456"))
        )
        // The view model gets its dependency here; the steps below assume it has been injected.
        RegistrationFragmentViewModelInjector.injectDependency(viewModel, app.melvarelManager)
        viewModel.firstNameField.updateValue("Anna")
        viewModel.emailField.updateValue("anna@example.com")
        viewModel.onDateSelected(1990, 4, 17)
        // With a name, an e-mail address and a birth date filled in, continuing moves the form on
        // to the Password state.
        viewModel.onContinueClicked()
        assertEquals(RegistrationState.Password, viewModel.state.value)

        viewModel.passwordField.updateValue("weak")
        viewModel.repeatPasswordField.updateValue("weak")
        // "weak" is typed identically twice, so the failure can only come from the strength check
        // and not from a mismatch.
        viewModel.submitRegistration()
        awaitUntil { viewModel.passwordField.validity == false }
        assertEquals(false, viewModel.passwordField.validity)
        assertEquals(RegistrationState.Password, viewModel.state.value)
        // A null navigation event shows the failed submit led nowhere.
        assertNull(viewModel.navigationEvents.value)
    }

    /** Reached only after a successful login. */
    private val notLoggedIn = object : UserCallback {
        // Every method of this callback does nothing, so a test using it reads the login's outcome
        // from the view model's dialog.
        override fun onStart() = Unit
        override fun onUserLoaded(coroutineScope: CoroutineScope?, token: String?, userData: UserData?) = Unit
        override fun onResult(coroutineScope: CoroutineScope?, onUserDataSuccess: ((UserData?, String?) -> Unit)?, onUserDataError: (() -> Unit)?) = Unit
    }

    /** The logged-out "More" menu's account entry, as the user taps it. */
    private fun openAccountEntry() = BottomMenuItems.getBaseMenuItems().first().onClickListener.onClick(null)

    @Test
    fun loginGoesThroughThePhoneNumberPageAndThePasswordPage() {
        val main = launchMain()
        openAccountEntry()
        val phonePage = shown<AccountActivationFragment>(main)
        assertScreenReadable()
        // 500100200 is a number the backend already knows, so proceed leads on to the password
        // page.
        phonePage.type(R.id.phoneForm, "500100200")
        phonePage.tap(R.id.proceed)
        // back on the password page returns to the phone page beneath it
        shown<LoginFragment>(main)
        main.onBackPressed()
        // The phone page still holds the typed number after back, so proceed can be tapped
        // straight away.
        shown<AccountActivationFragment>(main).tap(R.id.proceed)

        val passwordPage = shown<LoginFragment>(main)
        assertScreenReadable()
        val message = passwordPage.findViewById<View>(R.id.password).findViewById<TextView>(R.id.message)
        // With the password left empty, the tap shows the prompt for a password.
        passwordPage.tap(R.id.proceedButton)
        awaitUntil { message.isShown }
        // The message is compared with the string resource, so the check holds in whatever locale
        // the resources resolve to.
        assertEquals(app.getString(R.string.registration_user_password_message), message.text.toString())
        passwordPage.type(R.id.password, "Wrong123!")
        passwordPage.tap(R.id.proceedButton)
        awaitUntil { message.isShown }
        assertEquals(app.getString(R.string.error_invalid_credentials), message.text.toString())
        assertScreenReadable()

        passwordPage.type(R.id.password, "Secret123!")
        passwordPage.tap(R.id.proceedButton)
        shown<DesktopFragment>(main)
        // The stored login is the number with its 48 prefix.
        assertEquals("48500100200", User.getCurrent()?.login)
        // the desktop replaces the pages before it: one back closes the app
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun aNewNumberIsRegisteredWithTheTextedCodeAndLoggedInOnItsCardSummary() {
        val main = launchMain()
        openAccountEntry()
        val phonePage = shown<AccountActivationFragment>(main)
        phonePage.type(R.id.phoneForm, "600700900")
        // Keeps the field's text as it stands after typing, so the code page's title is compared
        // against that exact text.
        val typed = phonePage.findViewById<View>(R.id.phoneForm).findViewById<TextView>(R.id.field).text.toString()
        phonePage.tap(R.id.proceed)
        // An unknown number leads to the send-code page; changeNumber leads back to the phone
        // page, and proceed comes forward again.
        shown<SendSmsCodeFragment>(main).tap(R.id.changeNumber)
        shown<AccountActivationFragment>(main).tap(R.id.proceed)
        val sendPage = shown<SendSmsCodeFragment>(main)
        assertScreenReadable()
        sendPage.tap(R.id.proceed)

        val codePage = shown<SmsCodeFragment>(main)
        // The title is built from the string resource with the number as it was typed on the phone
        // page.
        assertEquals(app.getString(R.string.sms_code_insert_code, typed), codePage.findViewById<TextView>(R.id.title).text.toString())
        assertScreenReadable()
        val digits = listOf(R.id.text1, R.id.text2, R.id.text3, R.id.text4, R.id.text5, R.id.text6)
        // Puts each digit of the texted code into its own box in order, so "123456" puts "1" into
        // text1 and "6" into text6; a code longer than six digits would run past the list of
        // boxes.
        backend.lastSmsCode("48600700900")!!.forEachIndexed { i, digit -> codePage.findViewById<EditText>(digits[i]).setText("$digit") }
        codePage.tap(R.id.proceed)

        var form = shown<RegistrationFragment>(main)
        assertScreenReadable()
        form.type(R.id.email, "ewa@mail.example")
        form.findViewById<View>(R.id.birthDate).findViewById<View>(R.id.field).performClick()
        // Clicking the birth-date field opens the spinner date dialog; the year is then set by the
        // picker's third child, so this relies on the order in which the picker lays out its
        // spinners.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        (picker.datePicker.getChildAt(2) as NumberPicker).value = 1990
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val agreement = form.findViewById<View>(R.id.aggrementDcUsage)
        // Ticks the usage agreement, leaving the name as the only field missing.
        agreement.findViewById<View>(R.id.checkbox).performClick()
        // the untouched empty first name shows no error, and the form can't go on without it
        assertFalse(form.findViewById<View>(R.id.name).findViewById<View>(R.id.message).isShown)
        assertFalse(form.findViewById<View>(R.id.validateUserData).isEnabled)
        // The '|' in this name is a character the name field rejects.
        form.type(R.id.name, "Ewa|Anna")

        // back from the rules link returns to the filled form, which still carries the checked code
        // and shows the name's error for the characters that aren't allowed
        val rules = agreement.findViewById<TextView>(R.id.title)
        (rules.text as Spanned).getSpans(0, rules.text.length, ClickableSpan::class.java).single().onClick(rules)
        // single() above requires exactly one clickable span in the agreement's text; none, or
        // more than one, throws before the rules page opens.
        shown<RegulationsFragment>(main)
        main.onBackPressed()
        // The form is looked up again because the page's view after back can be a new one, and the
        // old reference would then point at a view no longer shown.
        form = shown<RegistrationFragment>(main)
        assertEquals("Ewa|Anna", form.findViewById<View>(R.id.name).findViewById<TextView>(R.id.field).text.toString())
        awaitUntil { form.findViewById<View>(R.id.name).findViewById<View>(R.id.message).isShown }
        assertFalse(form.findViewById<View>(R.id.validateUserData).isEnabled)
        form.type(R.id.name, "Ewa")
        // The corrected name unlocks the data step, which reveals the password part of the same
        // page.
        form.tap(R.id.validateUserData)
        awaitUntil { form.findViewById<View>(R.id.passwordForm).isShown }
        assertScreenReadable()
        form.type(R.id.password, "Secret123!")
        form.type(R.id.repeatPassword, "Secret123!")
        form.tap(R.id.validateUserPassword)

        val summary = shown<RegistrationSummaryFragment>(main)
        // Finishing registration already signs the user in, before the summary's start button is
        // tapped.
        assertTrue(User.isLoggedIn())
        assertScreenReadable()
        summary.tap(R.id.start)
        val desktop = shown<DesktopFragment>(main)
        // the card hint shows its words over the dimmed desktop; a tap on it closes it
        val hint = listOf(R.id.viewCardHintHeader, R.id.viewCardHintDescription).map { desktop.findViewById<TextView>(it) }
        // getGlobalVisibleRect returns true only if some part of the view lies on screen, so the
        // hint must be shown, filled with text and visible.
        assertTrue(hint.all { it.isShown && it.text.isNotBlank() && it.getGlobalVisibleRect(Rect()) })
        desktop.tap(R.id.fragment_desktop_card_hint)
        assertScreenReadable()
    }

    @Test
    fun passwordRecoveryOpensWithAnEmptyNumberAndTextsTheCodeToTheTypedOne() {
        val main = launchMain()
        // the login page's "reset it" link, on a page that knows no number yet
        NavigatorAccess.get().addPage(PhonePageProvider.createPage(""))
        // The page is opened with an empty number, so the number has to be typed in.
        val recovery = shown<PasswordRecoveryFragment>(main)
        // proceed stays disabled until a number is typed.
        assertFalse(recovery.findViewById<View>(R.id.proceed).isEnabled)
        recovery.type(R.id.phoneForm, "500100200")
        assertTrue(recovery.findViewById<View>(R.id.proceed).isEnabled)
        assertScreenReadable()
        recovery.tap(R.id.proceed)
        shown<SmsCodeFragment>(main)
        // The code is recorded under the 48-prefixed form of the typed number.
        assertNotNull(backend.lastSmsCode("48500100200"))
    }

    @Test
    fun loginOfAnInactiveAccountShowsThatItIsDisabled() {
        val viewModel = LoginFragmentViewModel(SavedStateHandle(mapOf("phoneNumber" to "500100300")))
        // The view model is bound to the app's manager before login runs.
        LoginViewModelBinder.bind(viewModel, app.melvarelManager)
        // passwordFormState must already hold a field; the !! throws if it doesn't.
        viewModel.passwordFormState.value!!.updateValue("Secret123!")
        viewModel.login(viewModel.viewModelScope, notLoggedIn)
        awaitUntil { viewModel.dialog.value != null }
        // 500100300 belongs to an inactive account, which the dialog reports with the
        // account_disabled text.
        assertEquals(app.getString(R.string.account_disabled), viewModel.dialog.value!!.message)
        assertFalse(User.isLoggedIn())
    }

    @Test
    fun passwordRecoveryFailsForAnUnknownNumberAndTheCodeTextedToAKnownOneSetsANewPassword() {
        // An unknown number makes the send itself fail, with a Failure event.
        val unknown = RecoverySmsCodeViewModel(SavedStateHandle(mapOf("phoneNumber" to "600111222")))
        unknown.onConfirm()
        awaitUntil { unknown.events.value != null }
        assertTrue(unknown.events.value is SmsCodeResult.Failure)

        val known = RecoverySmsCodeViewModel(SavedStateHandle(mapOf("phoneNumber" to "500100200")))
        known.onConfirm()
        awaitUntil { known.results.value == false }
        // For a known number the send ends with no event at all, so the code can be entered.
        assertNull(known.events.value)

        // The texted code signs in once, for the page that sets the new password.
        known.onSmsCodeChanged(backend.lastSmsCode("48500100200"))
        // onBack submits the texted code, which leaves an event once the check ends.
        known.onBack()
        awaitUntil { known.events.value != null }
        // Collects the pages navigated to while onResend runs; exactly one must result, and its
        // arguments hold what the new-password page needs.
        val page = navigations { known.onResend() }.single().arguments
        // Copies every key of the page's arguments Bundle into the map the saved state is built
        // from, as navigation would hand them over.
        val newPassword = RemindPasswordViewModel(SavedStateHandle(page.keySet().associateWith { page.get(it) }))
        newPassword.passwordLiveData.value!!.updateValue("Secret456!")
        newPassword.repeatPasswordLiveData.value!!.updateValue("Secret456!")
        newPassword.submit(app.melvarelManager)
        // resultLiveData turning false marks the end of the submit.
        awaitUntil { newPassword.resultLiveData.value == false }
        assertTrue(User.isLoggedIn())
        // A fresh login with the new password proves the backend changed it, not just the local
        // session.
        assertTrue(runBlocking { UserRepository.login("500100200", "Secret456!") } is UserRepository.LoginResult.Success)
    }
}
