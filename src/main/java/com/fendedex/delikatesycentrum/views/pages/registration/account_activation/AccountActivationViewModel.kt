/*
 * Holds the phone form for account activation and turns a submitted number into a single outcome
 * for the fragment. The form field is one mutable object that is published again through
 * phoneFieldState after validatePhone changes it. activate runs in viewModelScope and drops
 * invalid numbers. It then publishes loading and asks UserRegistration for the account status. It
 * maps that status either to an AccountActivationState on dialogEvents or to an ErrorObject on
 * navigationEvents, and then clears loading.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.account_activation

import app.coupons2.UserRegistration
import app.coupons2.UserRegistration.AccountStatus
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.views.pages.registration.account_activation.AccountActivationState.AlreadyRegisteredState
import com.fendedex.delikatesycentrum.views.pages.registration.account_activation.AccountActivationState.IdleState
import com.fendedex.delikatesycentrum.views.pages.registration.account_activation.AccountActivationState.ProcessingErrorState
import com.fendedex.delikatesycentrum.views.pages.registration.account_activation.AccountActivationState.SmsCodeRequiredState
import com.fendedex.delikatesycentrum.views.pages.registration.forms.FormResource
import app.ui.dialogs.ErrorObject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import livedata.EventLiveData
import phone.PhoneNumbers
import app.prefs.ResourceUtils
import app.validation.FormField
import app.dialog.BaseViewModel

class AccountActivationViewModel : BaseViewModel() {

    /**
     * It has no initial value, so observers get nothing until activate first sets it.
     */
    private val loadingState = MutableLiveData<Boolean>()
    /**
     * Starts false, so proceed stays disabled until revalidate finds a valid number.
     */
    private val buttonEnabled = MutableLiveData<Boolean>(false)

    private val phoneField: FormField<String> = FormField(FormResource.PHONE, "", true)
    private val phoneFieldState = MutableLiveData<FormField<String>>(phoneField)

    private val navigationEvents = EventLiveData<ErrorObject>()
    private val dialogEvents = EventLiveData<AccountActivationState>()

    fun revalidate() {
        val phone = phoneField.value as String
        buttonEnabled.value = PhoneNumbers.isValid(phone)
    }

    fun validatePhone() {
        val phone = phoneField.value as String
        phoneField.validity = PhoneNumbers.isValid(phone)
        phoneField.errorMessage = ResourceUtils.getString(R.string.number_length_validation)
        // Setting the same instance again still notifies observers, so the fragment rebinds the
        // field with the new validity and message.
        phoneFieldState.value = phoneField
    }

    fun activate() {
        viewModelScope.launch {
            // An invalid number ends the coroutine before loading is set, so nothing is published.
            if (!PhoneNumbers.isValid(phoneField.value as String)) return@launch

            loadingState.value = true

            // Loading is already true during this 250 ms pause; the number is read again after the
            // pause and used for the check and the states.
            delay(250)

            val phone = phoneField.value as String
            val status = UserRegistration.checkAccountStatus(phone)
            // Example: NeedsActivation becomes AlreadyRegisteredState(phone); Unknown and Disabled
            // go to navigationEvents instead, so no page is added.
            when (status) {
                AccountStatus.WebviewRequired -> {
                    dialogEvents.value = IdleState
                }
                AccountStatus.NewUser -> {
                    dialogEvents.value = SmsCodeRequiredState(true, phone)
                }
                AccountStatus.PhoneNotFound -> {
                    dialogEvents.value = SmsCodeRequiredState(false, phone)
                }
                AccountStatus.Active -> {
                    dialogEvents.value = ProcessingErrorState(phone)
                }
                AccountStatus.NeedsActivation -> {
                    dialogEvents.value = AlreadyRegisteredState(phone)
                }
                AccountStatus.Unknown -> {
                    navigationEvents.value = ErrorObject.create()
                }
                AccountStatus.Disabled -> {
                    val error = ErrorObject(
                        ResourceUtils.getString(R.string.error_api_default_header),
                        ResourceUtils.getString(R.string.account_disabled),
                        ResourceUtils.getString(R.string.go_back),
                        true
                    )
                    navigationEvents.value = error
                }
            }

            // Reached after every branch of the when, so loading is cleared whatever the status
            // was.
            loadingState.value = false
        }
    }

    fun getPhoneFieldState(): LiveData<FormField<String>> = phoneFieldState

    fun getButtonEnabled(): LiveData<Boolean> = buttonEnabled

    /**
     * Both event streams are exposed as EventLiveData, while the other getters narrow to read-only
     * LiveData.
     */
    fun getNavigationEvents(): EventLiveData<ErrorObject> = navigationEvents
    fun getDialogEvents(): EventLiveData<AccountActivationState> = dialogEvents

    fun getLoadingState(): LiveData<Boolean> = loadingState
}
