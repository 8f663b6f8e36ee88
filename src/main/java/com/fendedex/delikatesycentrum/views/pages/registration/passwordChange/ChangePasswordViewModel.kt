/*
 * Runs a password change for a user who must type the old password. submit checks the old password
 * format, then the new password's strength, then the repeat match, and stops at the first failure
 * with an error message on that field. When all three pass it sets userLiveData to true, awaits
 * userRepository.changePassword and maps each result to either a null error event, a field error
 * or an error dialog, setting userLiveData back to false. onSubmit opens the password-change
 * success page.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.passwordChange

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.MelvarelManager
import app.analytics2.Analytics
import app.prefs.ResourceUtils.getString
import app.success.actions.SuccessPageFactory
import app.ui.dialogs.ErrorObject
import app.validation.Validators
import analytics.events.AnalyticsEvent
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository
import com.fendedex.delikatesycentrum.views.pages.registration.success.SuccessMode
import com.fendedex.delikatesycentrum.views.pages.registration.success.SuccessObject
import deeplink.NavigatorAccess
import kotlinx.coroutines.launch

class ChangePasswordViewModel(savedStateHandle: SavedStateHandle) : PasswordChangeViewModel(savedStateHandle) {

    /**
     * Returns true, the opposite of RemindPasswordViewModel, which takes the old password from
     * saved state.
     */
    override fun isOldPasswordRequired() = true

    override fun submit(manager: MelvarelManager) {
        viewModelScope.launch {
            // Each failed check edits the shared form object and then assigns it back to its
            // LiveData. Observers are only notified by that assignment, not by changing fields.
            // The early return means no repository call is made while any field is invalid.
            if (!Validators.isValidOldPassword(oldPasswordForm.value.orEmpty(), true)) {
                oldPasswordForm.validity = false
                // A badly formed old password gets the same message as a weak new password.
                oldPasswordForm.errorMessage = getString(R.string.registration_user_password_message)
                mutableOldPasswordLiveData.value = oldPasswordForm
                return@launch
            }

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

            // No userEtag is passed here, whereas the remind flow passes its saved session id.
            when (userRepository.changePassword(oldPassword = oldPasswordForm.value.orEmpty(), newPassword = passwordForm.value.orEmpty())) {
                UserRepository.NewPasswordState.Success -> {
                    userLiveData.value = false
                    // Success only clears the error event and sets no field message.
                    errorEvents.value = null
                }
                UserRepository.NewPasswordState.InvalidOldPassword -> {
                    // Every repository failure logs the analytics event before progress is cleared
                    // and the error is published.
                    showChangeError()
                    userLiveData.value = false
                    oldPasswordForm.validity = false
                    // A rejected old password is reported on the old-password field with the
                    // invalid-credentials text, not as a dialog.
                    oldPasswordForm.errorMessage = getString(R.string.error_invalid_credentials)
                    mutableOldPasswordLiveData.value = oldPasswordForm
                }
                UserRepository.NewPasswordState.InvalidNewPassword -> {
                    showChangeError()
                    userLiveData.value = false
                    passwordForm.validity = false
                    passwordForm.errorMessage = getString(R.string.registration_user_password_message)
                    mutablePasswordLiveData.value = passwordForm
                }
                UserRepository.NewPasswordState.NewPasswordSameAsOld -> {
                    showChangeError()
                    userLiveData.value = false
                    passwordForm.validity = false
                    // A new password equal to the old one is reported on the new-password field,
                    // so the user can retype it without a dialog.
                    passwordForm.errorMessage = getString(R.string.new_password_same_as_old)
                    mutablePasswordLiveData.value = passwordForm
                }
                UserRepository.NewPasswordState.Error -> {
                    showChangeError()
                    userLiveData.value = false
                    // Only the generic Error outcome opens a dialog, built by ErrorObject.create()
                    // with its default arguments.
                    errorEvents.value = ErrorObject.create()
                }
                else -> {}

            }
        }
    }

    override fun onSubmit() {
        val successObject = SuccessObject(
            title = getString(R.string.all_ok),
            message = getString(R.string.password_changed_successfully)
        )
        // SuccessMode.PasswordChange picks the success page variant, and the page shows the "all
        // ok" title with the changed-successfully message.
        NavigatorAccess.get().navigateTo(SuccessPageFactory.create(successObject, SuccessMode.PasswordChange))
    }

    /**
     * Logs ERROR_CHANGE_PASSWORD as a select-content event through the Analytics singleton. It is
     * called from all four failure outcomes of submit.
     */
    fun showChangeError(){
        Analytics.getInstance().logSelectContent(AnalyticsEvent.ERROR_CHANGE_PASSWORD)
    }
}
