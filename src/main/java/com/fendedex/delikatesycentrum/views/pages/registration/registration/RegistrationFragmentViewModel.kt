/*
 * Runs a two-step sign-up form. The first step collects user data and the second the password, and
 * the state LiveData switches between them. Arguments read from SavedStateHandle (phone number,
 * SMS code, card flag and optional prefilled user data) seed the form fields, whose validity flags
 * drive the two button-enabled streams. submitRegistration checks the password locally, calls
 * UserRegistration.registerUser, then logs in on success and emits a one-shot navigation event. If
 * the server rejects fields, it maps those errors back onto the fields and returns to the step
 * holding the first bad one. melvarelManager is lateinit and must be set before submitRegistration
 * reaches the login call.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.registration

import app.util.DateCalendar
import android.text.Spannable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics2.Analytics
import app.availability.CardAvailabilityUtils
import app.dialog.BaseViewModel
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository
import com.fendedex.delikatesycentrum.functional.rest.models.ValidationErrorCode
import com.fendedex.delikatesycentrum.models.user.RegistrationUserData
import com.fendedex.delikatesycentrum.views.pages.registration.forms.FormResource
import app.core.AppConfig
import app.ui.dialogs.ErrorObject
import analytics.events.AnalyticsEvent
import analytics.events.ScreenName
import app.prefs.AppUtils
import app.prefs.ResourceUtils
import kotlinx.coroutines.launch
import livedata.EventLiveData
import app.analytics.MelvarelManager
import app.coupons2.UserRegistration
import app.coupons2.UserRegistration.RegisterResult
import app.analytics3.AppsFlyerTracker
import fonts.FontStyle
import enums.Gender
import app.util.RichTextBuilder
import validation.FormChangeType
import app.validation.FormField
import app.validation.Validators
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class RegistrationFragmentViewModel(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /* Injects */

    lateinit var melvarelManager: MelvarelManager

    /* Data */

    private val userData: RegistrationUserData? = savedStateHandle.get("userData")

    /* Live data */

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading

    /**
     * Starts on the user-data step. onBackPressed, onContinueClicked and submitRegistration are
     * what move it between the two steps.
     */
    private val _state = MutableLiveData(RegistrationState.UserData)
    val state: LiveData<RegistrationState>
        get() = _state

    private val _buttonEnabled = MutableLiveData(false)
    val buttonEnabled: LiveData<Boolean>
        get() = _buttonEnabled

    private val _passwordButtonEnabled = MutableLiveData(false)
    val passwordButtonEnabled: LiveData<Boolean>
        get() = _passwordButtonEnabled

    private val _errorEvents = EventLiveData<ErrorObject>()
    val errorEvents: LiveData<ErrorObject>
        get() = _errorEvents

    /**
     * Like errorEvents, this is an EventLiveData. Each destination is delivered once and not
     * again to an observer that subscribes later.
     */
    private val _navigationEvents = EventLiveData<RegistrationNavigation>()
    val navigationEvents: LiveData<RegistrationNavigation>
        get() = _navigationEvents

    /* Fields */

    private val phoneNumber: String = savedStateHandle.get("phoneNumber") ?: ""

    private val smsCode: String = savedStateHandle.get("smsCode") ?: ""

    private val withCard: Boolean = savedStateHandle.get("withCard") ?: false

    val analyticsScreen: ScreenName
        get() {
            return if (withCard) {
                ScreenName.REGISTRATION_WITH_CARD_JOIN_US
            } else {
                ScreenName.REGISTRATION_NO_CARD_JOIN_US
            }
        }

    /**
     * Holds the chosen birth date. It is set from prefilled data only when that birthDate is
     * non-blank; otherwise it keeps the current time until onDateSelected writes into it.
     */
    val birthDateCalendar: Calendar = Calendar.getInstance()

    private val validator by lazy { UserRegistration }

    private val userRepository by lazy { UserRepository }

    val agreementText: Spannable = RichTextBuilder.create(null)
        .appendRes(R.string.agreement_dc_usage_1)
        .appendSpace()
        .appendFontResLink(
            R.string.agreement_dc_usage_2,
            R.color.grassyGreen,
            FontStyle.HELVETICA_BOLD,
            TermsClickableSpan()
        )
        .appendSpace()
        .appendRes(R.string.agreement_dc_usage_3)
        .text

    /* Form fields */

    val birthDateField = FormField(
        FormResource.DATE,
        "",
        errorMessage = ResourceUtils.getString(R.string.registration_field_birth_date_message),
        onValid = FormChangeType.ChangeDate
    )

    val firstNameField = FormField(
        FormResource.NAME,
        "",
        validator = Validators::isFirstNameValid,
        errorMessage = ResourceUtils.getString(R.string.error_symbol_validation)
    )

    val emailField = FormField(
        FormResource.EMAIL,
        "",
        errorMessage = ResourceUtils.getString(R.string.error_email)
    )

    /**
     * Filled only from prefilled data in init and passed as-is to registerUser. It plays no part
     * in either button check.
     */
    val genderField = FormField<Gender>(null, null)

    /**
     * Valid only when the value is exactly true, so null or false keeps the submit button disabled
     * through updateSubmitState.
     */
    val termsField = FormField<Boolean>(
        null,
        null,
        validator = { it == true }
    )

    /**
     * This and the next two consents start as null and are sent to registerUser as false when
     * never set.
     */
    val emailMarketingField = FormField<Boolean>(
        FormResource.EMAIL_MARKETING,
        null
    )

    val smsMarketingField = FormField<Boolean>(
        FormResource.SMS_MARKETING,
        null
    )

    val alcoholMarketingField = FormField<Boolean>(
        FormResource.ALCOHOL_MARKETING,
        null
    )

    val passwordField = FormField(
        FormResource.PASSWORD,
        "",
        errorMessage = ResourceUtils.getString(R.string.registration_user_password_message)
    )

    val repeatPasswordField = FormField(
        FormResource.REPEAT_PASSWORD,
        "",
        errorMessage = ResourceUtils.getString(R.string.passwords_dont_match)
    )

    /**
     * Prefilled data sets only name, birth date and gender; email, terms and consents stay empty.
     * parseMillis gets the same yyyy-MM-dd pattern that onDateSelected writes.
     */
    init {
        userData?.let {
            birthDateField.setValueAndValidate(it.birthDate)
            firstNameField.setValueAndValidate(it.firstName)
            genderField.setValueAndValidate(it.gender)
            if (it.birthDate.isNotBlank()) {
                birthDateCalendar.timeInMillis = DateCalendar.parseMillis("yyyy-MM-dd", it.birthDate)
            }
        }
    }

    /* Methods */

    /**
     * Back press callback.
     *
     * @return true if can exit page, false otherwise.
     */
    fun onBackPressed(): Boolean {
        // From the password step, back returns to the user-data step and consumes the press by
        // returning false. From the user-data step it lets the page exit.
        return if (state.value == RegistrationState.Password) {
            _state.value = RegistrationState.UserData
            false
        } else {
            true
        }
    }

    /**
     * Calendar callback.
     */
    fun onDateSelected(year: Int, month: Int, dayOfMonth: Int) {
        // Locale.US keeps the formatted digits ASCII whatever the device locale, e.g. year 1990,
        // month 4, day 17 gives 1990-05-17.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        birthDateCalendar[Calendar.YEAR] = year
        // month goes straight into Calendar.MONTH, so it must be zero-based (May is 4). The same
        // value is passed to AppUtils.isAdult.
        birthDateCalendar[Calendar.MONTH] = month
        birthDateCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth

        val date = format.format(birthDateCalendar.time)
        birthDateField.value = date
        // Validity comes from the age check, not from the field's validator. An underage date
        // keeps its text but leaves the field invalid, which disables the submit button.
        birthDateField.validity = AppUtils.isAdult(year, month, dayOfMonth)
        // Reassigning the same value makes LiveData call its observers again with the current
        // step.
        _state.value = _state.value
        updateSubmitState()
    }

    fun onContinueClicked() {
        val invalidEmail = !Validators.isValidEmail(emailField.value)
        val invalidName = !Validators.isSafeAddress(firstNameField.value)

        // Either failing check marks both email and name invalid and keeps the user-data step.
        // Only when both pass does the form move on to the password step.
        if (invalidEmail || invalidName) {
            emailField.validity = false
            firstNameField.validity = false
            _state.value = RegistrationState.UserData
        } else {
            _state.value = RegistrationState.Password
        }
    }

    fun updateSubmitState() {
        // Email is not part of this check; it is only tested in onContinueClicked. The birth date
        // must be both marked valid and non-empty.
        _buttonEnabled.value = firstNameField.validity == true
                && termsField.validity == true
                && birthDateField.validity == true
                && birthDateField.value.orEmpty().isNotEmpty()
    }

    fun updatePasswordsState() {
        // Enables the password button once both fields hold non-whitespace text. Strength and
        // matching are checked only later, in submitRegistration.
        _passwordButtonEnabled.value = passwordField.value.orEmpty()
            .isNotBlank() && repeatPasswordField.value.orEmpty()
            .isNotBlank()
    }

    private fun areUserFieldsValid(): Boolean {
        // Email counts as valid while its validity is still null (never checked). The other two
        // fields need an explicit true.
        return firstNameField.validity == true && birthDateField.validity == true && emailField.validity != false
    }

    private fun isPasswordValid(): Boolean {
        return passwordField.validity == true
    }

    private fun applyErrors(errors: List<ValidationErrorCode>) {
        // Each field becomes valid unless the server returned an error for its property name.
        // Errors with any other property name change no field.
        firstNameField.validity = errors.firstOrNull { it.property == "FirstName" } == null
        birthDateField.validity = errors.firstOrNull { it.property == "DateOfBirth" } == null
        emailField.validity = errors.firstOrNull { it.property == "Email" } == null
        passwordField.validity = errors.firstOrNull { it.property == "Password" } == null
    }

    fun submitRegistration() {
        viewModelScope.launch {
            fun logError() {
                Analytics.getInstance().logSelectContent(
                    if (withCard) {
                        AnalyticsEvent.ERROR_REGISTER_WITH_CARD
                    } else {
                        AnalyticsEvent.ERROR_REGISTER_WITHOUT_CARD
                    },
                )
            }

            when {
                // The local checks run in order: strength first, then matching. A weak password
                // that also mismatches therefore flags only passwordField, and registerUser is not
                // called.
                !Validators.isStrongPassword(passwordField.value.orEmpty()) -> {
                    passwordField.validity = false
                    _state.value = RegistrationState.Password
                }

                !Validators.passwordsMatch(passwordField.value.orEmpty(), repeatPasswordField.value.orEmpty()) -> {
                    repeatPasswordField.validity = false
                    _state.value = RegistrationState.Password
                }

                else -> {
                    // Loading is set here and cleared in every result branch below, including
                    // results of an unlisted type.
                    _loading.value = true

                    val result = validator.registerUser(
                        phoneNumber = phoneNumber,
                        withCard = withCard,
                        smsCode = smsCode,
                        firstName = firstNameField.value,
                        dateOfBirth = birthDateField.value,
                        email = emailField.value,
                        gender = genderField.value,
                        password = passwordField.value.orEmpty(),
                        smsMarketing = smsMarketingField.value ?: false,
                        emailMarketing = emailMarketingField.value ?: false,
                        alcoholMarketing = alcoholMarketingField.value ?: false,
                    )

                    if (result is RegisterResult.Success) {
                        AppConfig.Prefs.registerProcessInProgress.set(true)
                        AppsFlyerTracker.logEvent2(app.analytics3.AnalyticsEvent.REGISTER_FORM_FILL)
                        CardAvailabilityUtils.setAvailable()
                        // Login uses the credentials carried in the result. A failed login still
                        // leaves the user registered and routes them to the login screen instead
                        // of the summary.
                        val loginResult = userRepository.loginAndFetchSession(
                            result.login,
                            result.password,
                            melvarelManager
                        )
                        if (loginResult is UserRepository.LoginResult.Success) {
                            _navigationEvents.value = RegistrationNavigation.Summary
                        } else {
                            _navigationEvents.value = RegistrationNavigation.Login
                        }
                        _loading.value = false
                    } else if (result is RegisterResult.Failure.InvalidFields) {
                        logError()
                        applyErrors(result.errors)

                        // Returns to the first step that holds a rejected field. For example,
                        // errors for Email and Password land on the user-data step. If no field on
                        // either step was rejected, a generic error event is shown.
                        when {
                            !areUserFieldsValid() -> _state.value = RegistrationState.UserData
                            !isPasswordValid() -> _state.value = RegistrationState.Password
                            else -> _errorEvents.value = ErrorObject.create()
                        }
                        _loading.value = false
                    } else if (result == RegisterResult.Failure.Unexpected) {
                        logError()
                        _errorEvents.value = ErrorObject.create()
                        _loading.value = false
                    } else {
                        _loading.value = false
                    }
                }
            }
        }
    }
}
