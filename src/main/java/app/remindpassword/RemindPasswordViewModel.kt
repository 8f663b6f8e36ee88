/*
 * Drives the password-reminder screen: the phone number is read from saved state under
 * "phoneNumber", normalized to the simple format, and becomes the initial value of a validated
 * form field. requestPasswordReset sends the field's value to the user repository inside the view
 * model's coroutine scope, with loading set around the call. It then maps the recovery result to
 * an error dialog event, or to null on success. Phone validity is published separately and
 * refreshes only when updatePhoneValid is called.
 */
package app.remindpassword

import analytics.events.AnalyticsEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics2.Analytics
import app.dialog.BaseViewModel
import app.prefs.ResourceUtils
import app.ui.dialogs.ErrorObject
import app.validation.FormField
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository.RecoveryResult
import com.fendedex.delikatesycentrum.utils.user.PhoneNumberFormat
import com.fendedex.delikatesycentrum.views.pages.registration.forms.FormResource
import livedata.EventLiveData
import kotlinx.coroutines.launch
import phone.PhoneNumbers

class RemindPasswordViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {
  private val repository : UserRepository by lazy { UserRepository }

  private val isLoading = MutableLiveData<Boolean>()
  private val _phoneValid = MutableLiveData(false)

  protected val mutableLoading get() = isLoading

  val loading: LiveData<Boolean> = isLoading
  val phoneValid: LiveData<Boolean> = _phoneValid

  val dialog: EventLiveData<ErrorObject?> = EventLiveData<ErrorObject?>()

  val phoneField: FormField<String> = FormField(
      resource = FormResource.PHONE,
      value = readPhoneNumber(savedStateHandle),
      validator = PhoneNumbers::isValid
  )

  val phoneFieldState: LiveData<FormField<String>> = MutableLiveData(phoneField)

  /**
   * A missing saved value becomes an empty string before normalization, so the field starts from a
   * string rather than null.
   */
  private fun readPhoneNumber(savedStateHandle: SavedStateHandle): String =
      PhoneNumbers.normalize(savedStateHandle.get<String>("phoneNumber") ?: "", PhoneNumberFormat.SIMPLE)

  fun requestPasswordReset() {
    viewModelScope.launch {
      mutableLoading.value = true
      // The suspend call sits between the two loading updates, so observers see true for its whole
      // duration.
      val result = repository.recoverPassword(phoneField.value as String)
      mutableLoading.value = false
      val error: ErrorObject? = when (result) {
        RecoveryResult.RecoveryFailed -> {
          Analytics.getInstance().logSelectContent(AnalyticsEvent.ERROR_REMIND_PASSWORD_NUMBER)
          ErrorObject.create()
        }
        RecoveryResult.RecoverySent -> null
        // Both failure branches log the same analytics event; they differ only in dialog text,
        // with max attempts getting its own header, message and retry strings.
        RecoveryResult.MaxAttemptsReached -> {
          Analytics.getInstance().logSelectContent(AnalyticsEvent.ERROR_REMIND_PASSWORD_NUMBER)
          ErrorObject(ResourceUtils.getString(R.string.error_api_default_header), ResourceUtils.getString(R.string.error_max_attempts_count_reached), ResourceUtils.getString(R.string.try_again))
        }
      }

      // Success posts null, so observers still receive an event when there is no error to show.
      dialog.value = error
    }
  }

  /**
   * phoneValid starts false even for a valid prefilled number and changes only when this is
   * called. The field's validity stays null for a value it was created with (an empty or prefilled
   * number), so the number itself is checked.
   */
  fun updatePhoneValid() {
    _phoneValid.value = PhoneNumbers.isValid(phoneField.value)
  }
}
