/*
 * Finishes a password reset in which the old password, session id and phone number come from saved
 * state and not from the user. submit checks only the new password's strength and the repeat
 * match, then calls changePassword and passes the session id as userEtag. On success it signs in
 * with the phone number and the new password and logs the user out if that fails. Other outcomes
 * mark the new-password field or publish an error dialog. onSubmit moves on to a platform flow.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.passwordChange

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.events.AnalyticsEvent
import app.analytics.MelvarelManager
import app.analytics2.Analytics
import app.desktop.PlatformFlowFactory
import app.prefs.ResourceUtils.getString
import app.ui.dialogs.ErrorObject
import app.validation.Validators
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository
import com.fendedex.delikatesycentrum.models.database.user.UserUtils
import deeplink.NavigatorAccess
import kotlinx.coroutines.launch

class RemindPasswordViewModel(savedStateHandle: SavedStateHandle) : PasswordChangeViewModel(savedStateHandle) {

    override fun isOldPasswordRequired() = false

    /**
     * sessionId stays null when the key is absent and is passed through as userEtag. The other two
     * values fall back to an empty string.
     */
    private val sessionId: String? = savedStateHandle["sessionId"]
    private val oldPassword: String = savedStateHandle["oldPassword"] ?: ""
    private val phoneNumber: String = savedStateHandle["phoneNumber"] ?: ""

    init {
        // Property initializers and init blocks run in declaration order, so this works only
        // because oldPassword is declared above it. If the block moved higher, it would read the
        // field before it is set.
        oldPasswordForm.value = oldPassword
    }

    override fun onSubmit() {
        // Navigates to the flow PlatformFlowFactory creates with both arguments false.
        NavigatorAccess.get().navigateTo(PlatformFlowFactory.instance.createFlow(false, false))
    }

    override fun submit(manager: MelvarelManager){
        viewModelScope.launch {
            // There is no old-password check here, because the value was filled from saved state
            // in init.
            if (!Validators.isStrongPassword(passwordForm.value.orEmpty())) {
                passwordForm.validity = false
                passwordForm.errorMessage = getString(R.string.registration_user_password_message)
                mutablePasswordLiveData.value = passwordForm
                return@launch
            }

            if (!Validators.passwordsMatch(passwordForm.value.orEmpty(), repeatPasswordForm.value.orEmpty())) {
                repeatPasswordForm.validity = false
                repeatPasswordForm.errorMessage = getString(R.string.passwords_dont_match)
                mutableRepeatPasswordLiveData.value = repeatPasswordForm
                return@launch
            }

            userLiveData.value = true

            when (userRepository.changePassword(oldPassword = oldPasswordForm.value.orEmpty(), newPassword = passwordForm.value.orEmpty(), userEtag = sessionId)) {
                UserRepository.NewPasswordState.Success -> {
                    // Sign in with the new password; without a session the user is logged out
                     when (userRepository.loginAndFetchSession(phoneNumber, passwordForm.value.orEmpty(), manager)) {
                        is UserRepository.LoginResult.Success -> {
                        }

                        else -> {
                            // Any login result other than Success, of any subtype, logs the user
                            // out with false as the first argument.
                            UserUtils.logoutUser(false, manager)
                        }

                    }
                    // Progress is cleared only after the login attempt finishes, so userLiveData
                    // stays true across both network calls.
                    userLiveData.value = false
                    errorEvents.value = null
                }
                UserRepository.NewPasswordState.InvalidOldPassword -> {
                    showNewPasswordError()
                    userLiveData.value = false
                    // This outcome is shown as a dialog from ErrorObject.create(true), not on the
                    // old-password field, whose value came from saved state.
                    errorEvents.value = ErrorObject.create(true)
                }
                UserRepository.NewPasswordState.InvalidNewPassword -> {
                    showNewPasswordError()
                    userLiveData.value = false
                    passwordForm.validity = false
                    passwordForm.errorMessage = getString(R.string.registration_user_password_message)
                    mutablePasswordLiveData.value = passwordForm
                }
                UserRepository.NewPasswordState.NewPasswordSameAsOld -> {
                    // This outcome ends progress and shows an error dialog. It sets no field
                    // message and logs no analytics event.
                    userLiveData.value = false
                    errorEvents.value = ErrorObject.create()
                }
                UserRepository.NewPasswordState.Error -> {
                    showNewPasswordError()
                    userLiveData.value = false
                    errorEvents.value = ErrorObject.create()
                }

                else -> {}
            }
        }
    }

    /**
     * Logs ERROR_REMIND_PASSWORD_NEW_PASSWORD through the Analytics singleton. Only the
     * InvalidOldPassword, InvalidNewPassword and Error outcomes call it.
     */
    fun showNewPasswordError(){
        Analytics.getInstance().logSelectContent(AnalyticsEvent.ERROR_REMIND_PASSWORD_NEW_PASSWORD)
    }
}
