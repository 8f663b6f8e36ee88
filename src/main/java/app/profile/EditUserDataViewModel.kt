/*
 * Backs a screen where the user edits their profile, with one FormField per input and LiveData
 * outputs for loading state, saving, submit availability and error events. refresh() launches
 * loadUserData, which fetches the user record with a key, fills the fields and switches to the
 * Data state, or posts an error event instead. onDateSet and onPermissionGranted feed
 * updateSubmitEnabled, which combines field validity flags with the permission flag. submitChanges
 * re-checks the text fields, builds a request body from the field values and sends it with the
 * stored key. On success it reloads the data; on failure it logs an analytics event and posts an
 * error.
 */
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
import validation.FormChangeType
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

    /**
     * True only from just before updateUserData is called until it returns.
     */
    private val _saving = MutableLiveData<Boolean>()
    val saving: LiveData<Boolean> get() = _saving
    private val _dataState = MutableLiveData<UserDataFragmentState>()
    val dataState: LiveData<UserDataFragmentState> get() = _dataState
    private val _permissionGranted = MutableLiveData<Boolean>()
    val permissionGranted: LiveData<Boolean> get() = _permissionGranted
    private val _submitEnabled = MutableLiveData<Boolean>()
    val submitEnabled: LiveData<Boolean> get() = _submitEnabled
    /**
     * Carries ErrorObject values for both a failed load and a failed save.
     */
    private val _events = EventLiveData<ErrorObject>()
    val events: LiveData<ErrorObject> get() = _events

    /**
     * First element of the pair from fetchUserDataWithEtag, passed back to updateUserData. It
     * stays null until a load sets it, and a load that returns null sets it to null again.
     */
    private var userKey: String? = null
    /**
     * Read once at construction, and false when the saved state has no such entry.
     */
    private var scrollToAlcohol: Boolean =
        savedStateHandle.get<Boolean>("scrollToAlcoholPermission")
            ?: false

    /**
     * One-shot read that returns the flag and clears it, so only the first call after construction
     * can return true. The savedStateHandle entry itself is never cleared.
     */
    fun consumeScrollToAlcohol(): Boolean {
        val shouldScroll = scrollToAlcohol
        scrollToAlcohol = false
        return shouldScroll
    }

    val phoneField = FormField<String>(
        resource = FormResource.PHONE,
        value = "",
        onValid = FormChangeType.ChangePhoneNumber
    )

    /**
     * Starts with the password hint string as its value, and loadUserData never overwrites it.
     */
    val passwordField = FormField<String>(
        resource = FormResource.PASSWORD,
        value = ResourceUtils.getString(R.string.password_hint),
        onValid = FormChangeType.ChangePassword
    )

    /**
     * Holds dates in the "yyyy-MM-dd" form that onDateSet produces.
     */
    val birthDateField = FormField<String>(
        resource = FormResource.DATE,
        value = "",
        validator = Validators::isAdultBirthDate,
        errorMessage = ResourceUtils.getString(R.string.registration_field_birth_date_message),
        onValid = FormChangeType.ChangeDate
    )

    val firstNameField = FormField<String>(
        resource = FormResource.NAME,
        value = "",
        validator = Validators::isFirstNameValid,
        errorMessage = ResourceUtils.getString(R.string.error_symbol_validation)
    )

    /**
     * Has no validator here, so its validity is set only in submitChanges from isValidEmail.
     * zipCodeField works the same way with isValidPostalCode.
     */
    val emailField = FormField<String>(
        resource = FormResource.EMAIL,
        value = "",
        errorMessage = ResourceUtils.getString(R.string.error_email)
    )

    val streetField = FormField<String>(
        resource = FormResource.STREET,
        value = "",
        validator = Validators::isSafeAddress,
        errorMessage = ResourceUtils.getString(R.string.error_symbol_validation)
    )

    val houseNumberField = FormField<String>(
        resource = FormResource.NUMBER,
        value = "",
        validator = Validators::isSafeAddress,
        errorMessage = ResourceUtils.getString(R.string.error_symbol_validation)
    )

    val zipCodeField = FormField<String>(
        resource = FormResource.ZIPCODE,
        value = ""
    )

    val cityField = FormField<String>(
        resource = FormResource.CITY,
        value = "",
        validator = Validators::isSafeAddress,
        errorMessage = ResourceUtils.getString(R.string.error_symbol_validation)
    )

    /**
     * Starts valid with no value. loadUserData assigns its value directly, without validation.
     */
    val genderField = FormField<Gender>(resource = null, value = null, validity = true)

    val emailMarketingField = FormField<Boolean>(
        resource = FormResource.EMAIL_MARKETING,
        value = null
    )

    val smsMarketingField = FormField<Boolean>(
        resource = FormResource.SMS_MARKETING,
        value = null
    )

    val alcoholMarketingField = FormField<Boolean>(
        resource = FormResource.ALCOHOL_MARKETING,
        value = null
    )

    private val userRepository by lazy { UserRepository }

    /**
     * Nothing here sets this back to false except loadUserData.
     */
    fun onPermissionGranted() {
        _permissionGranted.value = true
        updateSubmitEnabled()
    }

    /**
     * month is zero-based, as Calendar.MONTH expects, so onDateSet(1990, 0, 5) stores
     * "1990-01-05". Locale.US keeps the digits ASCII whatever the device locale is.
     */
    fun onDateSet(year: Int, month: Int, day: Int) {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, day)

        val date = sdf.format(calendar.time)
        birthDateField.setValueAndValidate(date)

        updateSubmitEnabled()
    }

    /**
     * Any validity that is null or false counts as not valid. Email, phone, zip code and gender
     * play no part here; submitChanges checks email and zip code instead.
     */
    fun updateSubmitEnabled() {
        _submitEnabled.value = firstNameField.validity == true &&
            birthDateField.validity == true &&
            streetField.validity == true &&
            houseNumberField.validity == true &&
            cityField.validity == true &&
            _permissionGranted.value == true
    }

    /**
     * Starts in Progress and clears the permission flag, so a grant from before the load has to be
     * given again.
     */
    private suspend fun loadUserData() {
        _dataState.value = UserDataFragmentState.Progress
        _permissionGranted.value = false
        val userDataWithKey = userRepository.fetchUserDataWithEtag()

        userKey = userDataWithKey?.first
        val userData = userDataWithKey?.second

        // Holds the Progress state for 250 ms after the fetch returns, before the result is
        // applied.
        delay(250)
        // Needs both the record and a non-blank key; otherwise an error event is posted and the
        // state stays Progress.
        if (userData != null && !userKey.isNullOrBlank()) {
            // The number is normalized to the SIMPLE format, and its digits are then grouped with
            // spaces.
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
            genderField.value = userData.gender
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
            // Runs every check before anything is sent. If any check fails, the six flags are
            // written so the form can show errors, the state returns to Data and no request is
            // made.
            val invalidEmail = !Validators.isValidEmail(emailField.value)
            val invalidPostalCode = !Validators.isValidPostalCode(zipCodeField.value.orEmpty())
            val invalidName = Validators.isFirstNameValid(firstNameField.value) != true
            val invalidStreet = !Validators.isSafeAddress(streetField.value)
            val invalidHouseNumber = !Validators.isSafeAddress(houseNumberField.value)
            val invalidCity = !Validators.isSafeAddress(cityField.value)
            if (invalidEmail || invalidPostalCode  || invalidName || invalidStreet || invalidHouseNumber || invalidCity) {
                zipCodeField.validity = !invalidPostalCode
                emailField.validity = !invalidEmail
                firstNameField.validity = !invalidName
                streetField.validity = !invalidStreet
                houseNumberField.validity = !invalidHouseNumber
                cityField.validity = !invalidCity
                _dataState.value = UserDataFragmentState.Data
                return@launch
            }
            _saving.value = true
            val body = UserUtils.toEditUserDataRequestBody(
                name = firstNameField.value.orEmpty(),
                birthDate = birthDateField.value.orEmpty(),
                email = emailField.value.orEmpty(),
                gender = genderField.value,
                street = streetField.value.orEmpty(),
                number = houseNumberField.value.orEmpty(),
                zipcode = zipCodeField.value.orEmpty(),
                city = cityField.value.orEmpty(),
                smsAgreement = smsMarketingField.value ?: false,
                emailAgreement = emailMarketingField.value ?: false,
                alcoholAgreement = alcoholMarketingField.value ?: false
            )

            // The body is copied into a HashMap. The key becomes an empty string when no load has
            // set it.
            val updated = userRepository.updateUserData(HashMap(body), userKey ?: "")
            _saving.value = false

            if (updated) {
                // Reloads from the server so the form shows the stored values and a fresh key.
                // This also resets permissionGranted to false.
                loadUserData()
            } else {
                Analytics.getInstance().logSelectContent(AnalyticsEvent.ERROR_CHANGE_USER_DATA)
                _events.value =
                    ErrorObject.create()
            }
        }
    }

    /**
     * Runs in viewModelScope, so the load is cancelled when the ViewModel is cleared.
     */
    fun refresh() {
        viewModelScope.launch {
            loadUserData()
        }
    }
}
