/*
 * Reads the phone number, card flag and mode from saved state. On sendCode it asks the
 * registration service to authorize that number, and it publishes loading and error events for the
 * screen to observe.
 */
package app.alcohol

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coupons2.UserRegistration
import app.dialog.BaseViewModel
import app.ui.dialogs.ErrorObject
import com.fendedex.delikatesycentrum.views.pages.registration.smsCode.SmsCodeMode
import livedata.EventLiveData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SmsCodeViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {
    /**
     * Missing arguments fall back to Registration mode, an empty phone number and no card.
     */
    val smsCodeMode: SmsCodeMode =
        savedStateHandle.get<SmsCodeMode>("smsCodeMode") ?: SmsCodeMode.Registration
    val phoneNumber: String = savedStateHandle.get<String>("phoneNumber") ?: ""
    val isWithCard: Boolean = savedStateHandle.get<Boolean>("withCard") ?: false
    val modeLiveData: LiveData<SmsCodeMode?> = MutableLiveData<SmsCodeMode?>(this.smsCodeMode)
    private val loadingEvent = EventLiveData<Boolean>()
    private val errorEvent = EventLiveData<ErrorObject?>()
    private val service: UserRegistration by lazy { UserRegistration }

    val loadingLiveData: LiveData<Boolean>
        get() = loadingEvent

    val errorLiveData: LiveData<ErrorObject?>
        get() = errorEvent

    fun sendCode() {
        viewModelScope.launch {
            loadingEvent.value = true
            val success: Boolean = service.requestSmsAuthorization(phoneNumber)
            // Loading stays on for 250 ms more after the request returns, and only then is it
            // cleared.
            delay(250L)
            loadingEvent.value = false
            // A null error is posted on success, so observers get a value for both outcomes.
            errorEvent.value = if (!success) ErrorObject.create() else null
        }
    }
}
