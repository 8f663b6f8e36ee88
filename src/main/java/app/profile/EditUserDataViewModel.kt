package app.profile

import analytics.events.AnalyticsEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics2.Analytics
import app.dialog.BaseViewModel
import livedata.EventLiveData
import app.prefs.ResourceUtils
import app.ui.dialogs.ErrorObject
import enums.Gender
import app.validation.FormEvent
import app.validation.FormField
import app.validation.Validators
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository
import com.fendedex.delikatesycentrum.models.database.user.UserUtils
import com.fendedex.delikatesycentrum.utils.user.PhoneNumberFormat
import com.fendedex.delikatesycentrum.views.pages.registration.forms.FormResource
import com.fendedex.delikatesycentrum.views.pages.registration.profile.UserDataFragmentState
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import phone.PhoneNumbers
import app.prefs.AppUtils

class EditUserDataViewModel(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    private val _saving = MutableLiveData<Boolean>()
    val saving: LiveData<Boolean> get() = _saving
    private val _dataState = MutableLiveData<UserDataFragmentState>()
    val dataState: LiveData<UserDataFragmentState> get() = _dataState
    private val _permissionGranted = MutableLiveData<Boolean>()
    val permissionGranted: LiveData<Boolean> get() = _permissionGranted
    private val _submitEnabled = MutableLiveData<Boolean>()
    val submitEnabled: LiveData<Boolean> get() = _submitEnabled
    private val _events = EventLiveData<ErrorObject>()
    val events: LiveData<ErrorObject> get() = _events

    private var userKey: String? = null
    /**
     * Read once from the saved state; a missing key means no scroll is requested.
     */
    private var scrollToAlcohol: Boolean =
        savedStateHandle.get<Boolean>("scrollToAlcoholPermission")
            ?: false

    /**
     * One-shot flag. It returns true at most once and then false until the view model is recreated
     * from saved state.
     */
    fun consumeScrollToAlcohol(): Boolean {
        val shouldScroll = scrollToAlcohol
        scrollToAlcohol = false
        return shouldScroll
    }

    val phoneField = FormField<String>(
        type = FormResource.PHONE,
        value = "",
        event = FormEvent.ChangePhoneNumber
    )

    /**
     * The hint text is stored as the value. This field is never loaded from or sent with the user
     * data.
     */
    val passwordField = FormField<String>(
        type = FormResource.PASSWORD,
        value = ResourceUtils.getString(R.string.password_hint),
        event = FormEvent.ChangePassword
    )

    val birthDateField = FormField<String>(
        type = FormResource.DATE,
        value = "",
        predicate = Validators::isBirthDateValid,
        invalidMessage = ResourceUtils.getString(R.string.registration_field_birth_date_message),
        event = FormEvent.ChangeDate
    )

    val firstNameField = FormField<String>(
        type = FormResource.NAME,
        value = "",
        predicate = Validators::isFirstNameValid,
        invalidMessage = ResourceUtils.getString(R.string.error_symbol_validation)
    )

    val emailField = FormField<String>(
        type = FormResource.EMAIL,
        value = "",
        invalidMessage = ResourceUtils.getString(R.string.error_email)
    )

    val streetField = FormField<String>(
        type = FormResource.STREET,
        value = "",
        predicate = Validators::isStreetValid,
        invalidMessage = ResourceUtils.getString(R.string.error_symbol_validation)
    )

    val houseNumberField = FormField<String>(
        type = FormResource.NUMBER,
        value = "",
        predicate = Validators::isApartmentNumberValid,
        invalidMessage = ResourceUtils.getString(R.string.error_symbol_validation)
    )

    val zipCodeField = FormField<String>(
        type = FormResource.ZIPCODE,
        value = ""
    )

    val cityField = FormField<String>(
        type = FormResource.CITY,
        value = "",
        predicate = Validators::isCityValid,
        invalidMessage = ResourceUtils.getString(R.string.error_symbol_validation)
    )

    /**
     * Starts valid with no value. It takes no part in the submit check.
     */
    val genderField = FormField<Gender>(type = null, value = null, isValid = true)

    val emailMarketingField = FormField<Boolean>(
        type = FormResource.EMAIL_MARKETING,
        value = null
    )

    val smsMarketingField = FormField<Boolean>(
        type = FormResource.SMS_MARKETING,
        value = null
    )

    val alcoholMarketingField = FormField<Boolean>(
        type = FormResource.ALCOHOL_MARKETING,
        value = null
    )

    private val userRepository by lazy { UserRepository }

    fun onPermissionGranted() {
        _permissionGranted.value = true
        updateSubmitEnabled()
    }

    fun onDateSet(year: Int, month: Int, day: Int) {
        // Calendar.MONTH is zero-based, so onDateSet(1990, 0, 15) gives "1990-01-15". Time-of-day
        // fields keep the current time but are not formatted.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, day)

        val date = sdf.format(calendar.time)
        birthDateField.setValueAndValidate(date)

        updateSubmitEnabled()
    }

    /**
     * A null validity counts as false. Submit stays disabled until all five fields have been
     * validated and permission was granted since the last load.
     */
    fun updateSubmitEnabled() {
        _submitEnabled.value = firstNameField.isValid == true &&
            birthDateField.isValid == true &&
            streetField.isValid == true &&
            houseNumberField.isValid == true &&
            cityField.isValid == true &&
            _permissionGranted.value == true
    }

    /**
     * Each load clears the permission, so the user must grant it again after every refresh and
     * after every successful save.
     */
    private suspend fun loadUserData() {
        _dataState.value = UserDataFragmentState.Progress
        _permissionGranted.value = false
        val userDataWithKey = userRepository.fetchUserDataWithEtag()

        // The key from this fetch is kept and passed back with the next update.
        userKey = userDataWithKey?.first
        val userData = userDataWithKey?.second

        // Keeps the Progress state for at least 250 ms after the fetch returns.
        delay(250)
        // Fields are filled only when both the data and a non-blank key arrived. Otherwise an
        // error event is sent and the state stays Progress.
        if (userData != null && !userKey.isNullOrBlank()) {
            phoneField.setValueAndValidate(
                value = AppUtils.groupDigitsChar(PhoneNumbers.normalize(userData.phoneNumber, PhoneNumberFormat.SIMPLE), ' ')
            )
            firstNameField.setValueAndValidate(userData.firstName ?: "")
            emailField.setValueAndValidate(userData.email ?: "")
            birthDateField.setValueAndValidate(userData.dateOfBirth ?: "")
            streetField.setValueAndValidate(userData.street ?: "")
            houseNumberField.setValueAndValidate(userData.houseNumber ?: "")
            zipCodeField.setValueAndValidate(userData.postalCode ?: "")
            cityField.setValueAndValidate(userData.city ?: "")
            // Set without validation, unlike the other fields.
            genderField.setValue(userData.gender)
            emailMarketingField.setValueAndValidate(userData.emailCommunicationConsent)
            smsMarketingField.setValueAndValidate(userData.smsCommunicationConsent)
            alcoholMarketingField.setValueAndValidate(userData.alcoholMarketingConsent)
            _dataState.value = UserDataFragmentState.Data
        } else {
            _events.value =
                ErrorObject.create(true)
        }
    }

    fun submitChanges() {
        viewModelScope.launch {
            // All six checks run before any result is applied, so every failing field is flagged
            // at once, not only the first.
            val invalidEmail = !Validators.isValidEmail(emailField.value)
            val invalidPostalCode = !Validators.isValidPostalCode(zipCodeField.value)
            val invalidName = !Validators.isSafeAddress(firstNameField.value)
            val invalidStreet = !Validators.isSafeComment(streetField.value)
            val invalidHouseNumber = !Validators.isSafeText(houseNumberField.value)
            val invalidCity = !Validators.isSafeName(cityField.value)
            if (invalidEmail || invalidPostalCode  || invalidName || invalidStreet || invalidHouseNumber || invalidCity) {
                zipCodeField.setValidity(!invalidPostalCode)
                emailField.setValidity(!invalidEmail)
                firstNameField.setValidity(!invalidName)
                streetField.setValidity(!invalidStreet)
                houseNumberField.setValidity(!invalidHouseNumber)
                cityField.setValidity(!invalidCity)
                // Returns to Data without saving and without touching the saving flag.
                _dataState.value = UserDataFragmentState.Data
                return@launch
            }
            // Cleared right after the repository call, whatever its result.
            _saving.value = true
            val body = UserUtils.toEditUserDataRequestBody(
                firstName = firstNameField.value,
                dateOfBirth = birthDateField.value,
                email = emailField.value,
                gender = genderField.value,
                street = streetField.value,
                houseNumber = houseNumberField.value,
                postalCode = zipCodeField.value,
                city = cityField.value,
                smsCommunicationConsent = smsMarketingField.value ?: false,
                emailCommunicationConsent = emailMarketingField.value ?: false,
                alcoholMarketingConsent = alcoholMarketingField.value ?: false
            )

            // Sends the key from the last successful load, or an empty string if none was loaded.
            val updated = userRepository.updateUserData(body, userKey ?: "")
            _saving.value = false

            if (updated) {
                // Reloads from the server, which shows Progress again and resets the permission.
                loadUserData()
            } else {
                Analytics.instance.logSelectContent(AnalyticsEvent.ERROR_CHANGE_USER_DATA)
                // Unlike a failed load, the event is created without the true flag.
                _events.value =
                    ErrorObject.create()
            }
        }
    }

    fun refresh() {
        viewModelScope.launch {
            loadUserData()
        }
    }
}
