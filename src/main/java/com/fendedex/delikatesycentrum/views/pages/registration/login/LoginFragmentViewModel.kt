/*
 * Drives a phone-and-password login screen, with the phone number read from saved state and the
 * password held in one FormField whose state is pushed out again through LiveData after each
 * change. login checks password strength, sets loading, awaits the repository and turns each
 * result into a field error, a dialog event or a countdown. The countdown runs in its own job,
 * which cancelPendingLogin cancels on every password edit while also clearing its message. Every
 * non-success result is logged to analytics before it is shown.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.events.AnalyticsEvent
import app.analytics.MelvarelManager
import app.analytics2.Analytics
import app.dialog.BaseViewModel
import app.prefs.ResourceUtils
import app.session.UserCallback
import app.ui.dialogs.ErrorObject
import app.validation.FormField
import app.validation.Validators
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository
import com.fendedex.delikatesycentrum.views.pages.registration.forms.FormResource
import livedata.EventLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginFragmentViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {
    /**
     * Empty when the saved state has no phoneNumber entry, and read only once, at construction.
     */
    val phoneNumber = savedStateHandle.get<String>("phoneNumber").orEmpty()

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    private val _passwordValid = MutableLiveData(false)
    val passwordValid: LiveData<Boolean> get() = _passwordValid

    private val _dialog = EventLiveData<ErrorObject?>()
    val dialog: LiveData<ErrorObject?> get() = _dialog

    private val _resetEvent = EventLiveData<String?>()
    val resetEvent: LiveData<String?> get() = _resetEvent

    /**
     * This single instance is changed in place and set again as the LiveData value, so observers
     * always get the same object.
     */
    private val passwordForm = FormField(FormResource.PASSWORD, "")
    private val _passwordFormState = MutableLiveData<FormField<String>>(passwordForm)
    val passwordFormState: LiveData<FormField<String>> get() = _passwordFormState

    private var loginJob: Job? = null

    private val repository by lazy { UserRepository }

    lateinit var melvarelManager: MelvarelManager

    /**
     * A null error only wipes the message and keeps the current validity. Any non-null error, even
     * an empty one, also marks the field invalid.
     */
    private fun setPasswordError(error: String?) {
        if (error != null) {
            passwordForm.validity = false
        }
        passwordForm.errorMessage = error
        _passwordFormState.value = passwordForm
    }

    fun cancelPendingLogin() {
        loginJob?.cancel()
        // Setting null removes any countdown text left from a TemporarilyDisabled result.
        _resetEvent.value = null
    }

    fun login(scope: CoroutineScope, perspectiveDataUtil: UserCallback) {
        viewModelScope.launch {
            // A weak password stops here without touching loading or calling the repository. The
            // value is cast to String, so the form must hold one.
            if (!Validators.isStrongPassword(passwordForm.value as String)) {
                passwordForm.validity = false
                passwordForm.errorMessage =
                    ResourceUtils.getString(R.string.registration_user_password_message)

                _passwordFormState.value = passwordForm
                return@launch
            }
            // performLogin suspends until the repository answers, so loading turns false only
            // after the result is handled. A countdown job may still be running after that.
            _loading.value = true

            performLogin(scope, perspectiveDataUtil)

            _loading.value = false
        }
    }

    private suspend fun performLogin(scope: CoroutineScope, perspectiveDataUtil: UserCallback) {
        when (val result = repository.loginAndFetchSession(
            phoneNumber,
            passwordForm.value as String,
            melvarelManager,
            perspectiveDataUtil,
            scope
        )) {
            is UserRepository.LoginResult.Success -> {
                // Success only posts a null dialog event.
                _dialog.value = null
            }

            is UserRepository.LoginResult.GenericError -> {
                logLoginError()
                // Null keeps the field's validity but clears any earlier message, so the generic
                // dialog is the only error shown.
                setPasswordError(null)
                _dialog.value = ErrorObject.create()
            }

            is UserRepository.LoginResult.InvalidCredentials -> {
                logLoginError()
                setPasswordError(ResourceUtils.getString(R.string.error_invalid_credentials))
            }

            is UserRepository.LoginResult.AccountLocked -> {
                logLoginError()
                setPasswordError(null)
                _dialog.value = ErrorObject(
                    title = ResourceUtils.getString(R.string.error_api_default_header),
                    message = ResourceUtils.getString(R.string.account_disabled),
                    buttonText = ResourceUtils.getString(R.string.go_back)
                )
            }

            is UserRepository.LoginResult.TemporarilyDisabled -> {
                logLoginError()

                // Cancels an earlier countdown so two timers never write resetEvent at the same
                // time.
                loginJob?.cancel()
                loginJob = viewModelScope.launch {
                    // An empty message still marks the field invalid while the countdown text
                    // gives the reason.
                    setPasswordError("")

                    // Counts from timer down to 0 inclusive, one message per second. For example,
                    // timer 3 posts 00:03, 00:02, 00:01 and 00:00 over about four seconds. The
                    // last message stays until cancelPendingLogin clears it.
                    val timer = result.timer
                    (timer downTo 0L).forEach { index ->
                        _resetEvent.value = ResourceUtils.getString(
                            R.string.invalid_password,
                            formatCountdown(index)
                        )
                        delay(1000L)
                    }
                }
            }
        }
    }

    fun onPasswordChanged() {
        // The valid flag only needs non-blank text. Strength is checked later, in login.
        _passwordValid.value = (passwordForm.value as String).isNotBlank()
        // Any edit stops a running lockout countdown and clears its message.
        cancelPendingLogin()
    }

    /**
     * Splits the seconds into minutes and a remainder, then pads each to two digits by hand. For
     * example, 125 gives a remainder of 5 and 2 minutes, so 02:05, and 59 gives 00:59.
     */
    private fun formatCountdown(timeInSeconds: Long): String {
        val reminderSeconds = timeInSeconds % 60
        val wholeMinutes = (timeInSeconds - reminderSeconds) / 60
        val wholeMinutesFirstDigit = wholeMinutes.toString()
            .let { if (it.length == 1) '0' else it[0] }
        val wholeMinutesSecondDigit = wholeMinutes.toString()
            .let { if (it.length == 1) it[0] else it[1] }
        val reminderSecondsFirstDigit = reminderSeconds.toString()
            .let { if (it.length == 1) '0' else it[0] }
        val reminderSecondsSecondDigit = reminderSeconds.toString()
            .let { if (it.length == 1) it[0] else it[1] }
        return when {
            wholeMinutes > 0 -> "${wholeMinutesFirstDigit}${wholeMinutesSecondDigit}:${reminderSecondsFirstDigit}${reminderSecondsSecondDigit}"
            else -> "00:${reminderSecondsFirstDigit}${reminderSecondsSecondDigit}" // only seconds left
        }
    }

    private fun logLoginError() {
        // All failure branches log this same event, with no detail on the kind of failure.
        Analytics.getInstance().logSelectContent(AnalyticsEvent.ERROR_LOGIN)
    }
}
