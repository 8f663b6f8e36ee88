/*
 * Handles the SMS code step of password recovery. onConfirm requests recovery for phoneNumber.
 * onBack logs in with phoneNumber and the form value and keeps the returned session id. onResend
 * carries that id, the form value and the number to the password change screen in Recovery mode.
 * Each coroutine brackets its work with the resultsMutable flag and reports failures through
 * eventsMutable.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.smsCode

import analytics.events.AnalyticsEvent.ERROR_REMIND_PASSWORD_NUMBER
import analytics.events.AnalyticsEvent.ERROR_REMIND_PASSWORD_SMS_CODE
import analytics.events.ScreenName
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository.LoginResult
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository.RecoveryResult.MaxAttemptsReached
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository.RecoveryResult.RecoveryFailed
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository.RecoveryResult.RecoverySent
import com.fendedex.delikatesycentrum.views.pages.registration.passwordChange.PasswordChangeMode
import com.fendedex.delikatesycentrum.views.pages.registration.smsCode.SmsCodeResult.Failure
import com.fendedex.delikatesycentrum.views.pages.registration.smsCode.SmsCodeResult.Idle
import deeplink.NavigatorAccess
import app.ui.dialogs.ErrorObject
import kotlinx.coroutines.launch
import app.prefs.ResourceUtils.getString
import app.core.AppNavDirections
import app.analytics2.Analytics

class RecoverySmsCodeViewModel(state: SavedStateHandle) : SmsCodeViewModel(state) {

    /**
     * Returns null, so no screen name is supplied for this step.
     */
    override val screenData: ScreenName? get() = null

    /**
     * Only a successful login in onBack sets this. Until then it is null, and onResend passes it
     * on as null.
     */
    private var sessionId: String? = null

    private val repository by lazy { UserRepository }

    override fun onConfirm() {
        viewModelScope.launch {
            resultsMutable.value = true

            val result = repository.recoverPassword(phoneNumber)

            // Both failure outcomes log ERROR_REMIND_PASSWORD_NUMBER, and only the attempt limit
            // gets its own message. RecoverySent leaves eventsMutable untouched.
            when (result) {
                RecoveryFailed -> {
                    Analytics.getInstance().logSelectContent(ERROR_REMIND_PASSWORD_NUMBER)
                    eventsMutable.value = Failure(ErrorObject.create())
                }
                MaxAttemptsReached -> {
                    Analytics.getInstance().logSelectContent(ERROR_REMIND_PASSWORD_NUMBER)
                    eventsMutable.value = Failure(
                        ErrorObject(
                            title = getString(R.string.error_api_default_header),
                            message = getString(R.string.error_max_attempts_count_reached),
                            buttonText = getString(R.string.try_again)
                        )
                    )
                }
                RecoverySent -> {}
            }

            resultsMutable.value = false
        }
    }

    override fun onResend() {
        // The form value travels as oldPassword.
        NavigatorAccess.get().navigateTo(
            AppNavDirections.toPasswordChangeFragment(
                mode = PasswordChangeMode.Recovery,
                sessionId = sessionId,
                oldPassword = form.value.orEmpty(),
                phoneNumber = phoneNumber
            )
        )
    }

    override fun onBack() {
        viewModelScope.launch {
            resultsMutable.value = true

            // An empty form is sent as an empty string. Every result other than Success is handled
            // the same way: it is logged and then reported with the default error.
            val result = repository.login(phoneNumber, form.value.orEmpty())
            val event = when (result) {
                is LoginResult.Success -> {
                    sessionId = result.sessionId
                    Idle
                }
                else -> {
                    Analytics.getInstance().logSelectContent(ERROR_REMIND_PASSWORD_SMS_CODE)
                    Failure(ErrorObject.create())
                }
            }

            // Here the flag is cleared before the event is posted, the reverse of the order used
            // in onConfirm.
            resultsMutable.value = false
            eventsMutable.value = event
        }
    }
}
