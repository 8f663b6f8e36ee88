package com.fendedex.delikatesycentrum.views.pages.registration

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.coupons2.UserRegistration
import app.login3.LoginViewModelBinder
import app.session.UserCallback
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.App
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.database.user.UserUtils
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository
import com.fendedex.delikatesycentrum.models.user.UserData
import com.fendedex.delikatesycentrum.views.pages.BackendJobsTest
import com.fendedex.delikatesycentrum.views.pages.registration.login.LoginFragmentViewModel
import com.fendedex.delikatesycentrum.views.pages.registration.passwordChange.RemindPasswordViewModel
import com.fendedex.delikatesycentrum.views.pages.registration.registration.RegistrationNavigation
import com.fendedex.delikatesycentrum.views.pages.registration.registration.RegistrationState
import com.fendedex.delikatesycentrum.views.pages.registration.smsCode.RecoverySmsCodeViewModel
import com.fendedex.delikatesycentrum.views.pages.registration.smsCode.RegistrationSmsCodeViewModel
import com.fendedex.delikatesycentrum.views.pages.registration.smsCode.SmsCodeResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import registration.injection.RegistrationFragmentViewModelFactory
import registration.injection.RegistrationFragmentViewModelInjector

/** Login, the SMS code, the registration form and password recovery, against the backend stand-in. */
class RegistrationJobsTest : BackendJobsTest() {
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Test
    fun smsCodeIsSentAndOnlyTheRightCodePasses() {
        val phone = "600700800"
        val viewModel = RegistrationSmsCodeViewModel(SavedStateHandle(mapOf("phoneNumber" to phone)))
        viewModel.onConfirm()
        awaitUntil { viewModel.results.value == false }
        val code = backend.lastSmsCode("48$phone")
        assertNotNull(code)

        receiveSmsTo(viewModel, if (code == "000000") "111111" else "000000")
        viewModel.onBack()
        awaitUntil { viewModel.events.value != null }
        assertTrue(viewModel.events.value is SmsCodeResult.Failure)

        receiveSmsTo(viewModel, code)
        viewModel.onBack()
        awaitUntil { viewModel.events.value === SmsCodeResult.Idle }
        assertEquals(SmsCodeResult.Idle, viewModel.events.value)
    }

    /** The code as the app reads it from the received SMS. */
    private fun receiveSmsTo(viewModel: RegistrationSmsCodeViewModel, code: String?) {
        viewModel.onSmsCodeChanged(UserUtils.searchForSmsCode("Your code is $code."))
    }

    @Test
    fun filledFormRegistersAnInactiveUserAndAWeakPasswordStaysOnThePasswordStep() {
        val phone = "600700950"
        val viewModel = RegistrationFragmentViewModelFactory.createViewModel(
            SavedStateHandle(mapOf("phoneNumber" to phone, "smsCode" to "123456"))
        )
        RegistrationFragmentViewModelInjector.injectDependency(viewModel, app.melvarelManager)
        viewModel.firstNameField.updateValue("Anna")
        viewModel.emailField.updateValue("anna@example.com")
        viewModel.onDateSelected(1990, 4, 17)
        viewModel.onContinueClicked()
        assertEquals(RegistrationState.Password, viewModel.state.value)

        viewModel.passwordField.updateValue("weak")
        viewModel.repeatPasswordField.updateValue("weak")
        viewModel.submitRegistration()
        awaitUntil { viewModel.passwordField.validity == false }
        assertEquals(false, viewModel.passwordField.validity)

        viewModel.passwordField.updateValue("Secret123!")
        viewModel.repeatPasswordField.updateValue("Secret123!")
        viewModel.submitRegistration()
        awaitUntil { viewModel.navigationEvents.value != null }
        assertEquals(RegistrationNavigation.Login, viewModel.navigationEvents.value)
        assertEquals(true, runBlocking { UserRegistration.checkPhoneNumberUsed(phone) })
    }

    /** Reached only after a successful login. */
    private val notLoggedIn = object : UserCallback {
        override fun onStart() = Unit
        override fun onUserLoaded(coroutineScope: CoroutineScope?, token: String?, userData: UserData?) = Unit
        override fun onResult(coroutineScope: CoroutineScope?, function2: ((UserData?, String?) -> Unit)?, function0: (() -> Unit)?) = Unit
    }

    @Test
    fun loginRejectsAWeakPasswordBeforeAskingAndAWrongOneWithTheServersAnswer() {
        val viewModel = LoginFragmentViewModel(SavedStateHandle(mapOf("phoneNumber" to "500100200")))
        LoginViewModelBinder.bind(viewModel, app.melvarelManager)
        val password = viewModel.passwordFormState.value!!

        password.updateValue("weak")
        viewModel.login(viewModel.viewModelScope, notLoggedIn)
        awaitUntil { password.validity == false }
        assertEquals(app.getString(R.string.registration_user_password_message), password.errorMessage)
        assertNull(viewModel.loading.value)

        password.updateValue("Wrong123!")
        viewModel.login(viewModel.viewModelScope, notLoggedIn)
        awaitUntil { viewModel.loading.value == false }
        assertEquals(app.getString(R.string.error_invalid_credentials), password.errorMessage)
        assertFalse(User.isLoggedIn())
    }

    @Test
    fun loginOfAnInactiveAccountShowsThatItIsDisabled() {
        val viewModel = LoginFragmentViewModel(SavedStateHandle(mapOf("phoneNumber" to "500100300")))
        LoginViewModelBinder.bind(viewModel, app.melvarelManager)
        viewModel.passwordFormState.value!!.updateValue("Secret123!")
        viewModel.login(viewModel.viewModelScope, notLoggedIn)
        awaitUntil { viewModel.dialog.value != null }
        assertEquals(app.getString(R.string.account_disabled), viewModel.dialog.value!!.message)
        assertFalse(User.isLoggedIn())
    }

    @Test
    fun passwordRecoveryFailsForAnUnknownNumberAndTheCodeTextedToAKnownOneSetsANewPassword() {
        val unknown = RecoverySmsCodeViewModel(SavedStateHandle(mapOf("phoneNumber" to "600111222")))
        unknown.onConfirm()
        awaitUntil { unknown.events.value != null }
        assertTrue(unknown.events.value is SmsCodeResult.Failure)

        val known = RecoverySmsCodeViewModel(SavedStateHandle(mapOf("phoneNumber" to "500100200")))
        known.onConfirm()
        awaitUntil { known.results.value == false }
        assertNull(known.events.value)

        // The texted code signs in once, for the page that sets the new password.
        known.onSmsCodeChanged(backend.lastSmsCode("48500100200"))
        known.onBack()
        awaitUntil { known.events.value != null }
        val page = navigations { known.onResend() }.single().arguments
        val newPassword = RemindPasswordViewModel(SavedStateHandle(page.keySet().associateWith { page.get(it) }))
        newPassword.passwordLiveData.value!!.updateValue("Secret456!")
        newPassword.repeatPasswordLiveData.value!!.updateValue("Secret456!")
        newPassword.submit(app.melvarelManager)
        awaitUntil { newPassword.resultLiveData.value == false }
        assertTrue(User.isLoggedIn())
        assertTrue(runBlocking { UserRepository.login("500100200", "Secret456!") } is UserRepository.LoginResult.Success)
    }
}
