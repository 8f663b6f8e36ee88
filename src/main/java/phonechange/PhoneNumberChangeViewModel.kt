package phonechange

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coupons2.UserRegistration
import app.dialog.BaseViewModel
import app.prefs.ResourceUtils
import app.ui.dialogs.ErrorObject
import app.validation.FormField
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.views.pages.registration.forms.FormResource
import kotlinx.coroutines.launch
import livedata.EventLiveData
import phone.PhoneNumbers

/**
 * The new phone number of PhoneNumberChangeFragment: proceed is enabled for a valid number, and
 * proceeding sends the SMS code to it. A null dialog means the code was sent.
 */
class PhoneNumberChangeViewModel : BaseViewModel() {
    val phoneField = FormField(FormResource.NEW_PHONE, "", validator = PhoneNumbers::isValid)

    private val phoneFieldMutable = MutableLiveData(phoneField)
    val phoneFieldState: LiveData<FormField<String>> get() = phoneFieldMutable

    private val proceedEnabledMutable = MutableLiveData(false)
    val proceedEnabled: LiveData<Boolean> get() = proceedEnabledMutable

    private val loadingMutable = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = loadingMutable

    val dialog = EventLiveData<ErrorObject?>()

    fun revalidate() {
        proceedEnabledMutable.value = phoneField.validity == true
    }

    /** Shows the field's message when the typed number is not a phone number. */
    fun onEnterPressed() {
        phoneField.setValueAndValidate(phoneField.value)
        phoneField.errorMessage = ResourceUtils.getString(R.string.number_length_validation)
        phoneFieldMutable.value = phoneField
    }

    fun onProceedClick() {
        viewModelScope.launch {
            loadingMutable.value = true
            val sent = UserRegistration.requestSmsAuthorization(phoneField.value.orEmpty())
            loadingMutable.value = false
            dialog.value = if (sent) null else ErrorObject.create()
        }
    }
}
