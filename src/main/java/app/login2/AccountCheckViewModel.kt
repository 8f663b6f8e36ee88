/*
 * Checks whether the phone number from saved state belongs to an active account. checkAccount
 * launches a coroutine in viewModelScope that sets loading to true and calls
 * requestSmsAuthorization. It then publishes the result through the active event, logs an
 * analytics event when the account is inactive, and sets loading back to false. The UI observes
 * getLoading and getActive.
 */
package app.login2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.events.AnalyticsEvent
import app.analytics2.Analytics
import app.coupons2.UserRegistration
import app.dialog.BaseViewModel
import livedata.EventLiveData
import kotlinx.coroutines.launch

class AccountCheckViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {
    /**
     * A missing "phoneNumber" argument becomes an empty string, and that empty string is still
     * sent to the check.
     */
    private val phoneNumber = savedStateHandle.get<String>("phoneNumber") ?: ""
    private val loading = MutableLiveData<Boolean>()
    private val active = EventLiveData<Boolean>()

    fun getPhoneNumber(): String {
        return phoneNumber
    }

    fun getLoading(): LiveData<Boolean> {
        return loading
    }

    protected fun getMutableLoading(): MutableLiveData<Boolean> {
        return loading
    }

    fun getActive(): LiveData<Boolean> {
        return active
    }


    fun checkAccount() {
        viewModelScope.launch {
            getMutableLoading().value = true
            val isActive = UserRegistration.requestSmsAuthorization(getPhoneNumber())
            active.value = isActive
            if (!isActive)
                Analytics.getInstance().logSelectContent(AnalyticsEvent.ERROR_INACTIVE_ACCOUNT_PHONE_NUMBER)
            getMutableLoading().value = false
        }
    }
}
