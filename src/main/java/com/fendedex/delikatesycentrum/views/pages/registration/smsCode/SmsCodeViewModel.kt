/*
 * Holds the state and input handling shared by all SMS code screens. Subclasses supply back,
 * resend and confirm behaviour and screen data. The phone number and card flag are read once from
 * the saved state handle at construction. The entered code lives in one FormField that is
 * re-published on each accepted change. Validity is published only when validateSmsCode is called,
 * so it reflects the last explicit check. The nested factory picks the subclass from the
 * "smsCodeMode" argument.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.smsCode

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.fendedex.delikatesycentrum.models.database.user.UserUtils
import com.fendedex.delikatesycentrum.views.pages.registration.forms.FormResource
import app.ui.dialogs.ErrorObject
import livedata.EventLiveData
import analytics.events.ScreenName
import app.validation.FormField
import app.dialog.BaseViewModel

abstract class SmsCodeViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    /** Live Data **/
    val phoneNumber: String = savedStateHandle.get("phoneNumber") ?: ""
    /**
     * Missing arguments fall back to an empty number and no card.
     */
    val isWithCard: Boolean = savedStateHandle.get("withCard") ?: false

    protected val resultsMutable: MutableLiveData<Boolean> = MutableLiveData()
    val results: LiveData<Boolean> get() = resultsMutable

    protected val eventsMutable: EventLiveData<SmsCodeResult> = EventLiveData()
    val events: LiveData<SmsCodeResult> get() = eventsMutable

    /** Form **/
    private val smsCodeForm = FormField(FormResource.SMS_CODE, "", true)

    private val formLiveDataMutable: MutableLiveData<FormField<String>> = MutableLiveData(smsCodeForm)
    val formLiveData: LiveData<FormField<String>> get() = formLiveDataMutable

    protected val form: FormField<String> get() = smsCodeForm

    private val validityMutable: MutableLiveData<Boolean> = MutableLiveData(false)
    val validity: LiveData<Boolean> get() = validityMutable

    /** Listeners **/
    fun onSmsCodeChanged(smsCode: String?) {
        // Null or blank input is ignored, so clearing the field keeps the last non-blank code in
        // the form.
        if (smsCode.isNullOrBlank()) return

        smsCodeForm.value = smsCode
        // The same FormField instance is set again so that observers are notified even though the
        // reference is unchanged.
        formLiveDataMutable.value = smsCodeForm
    }

    fun validateSmsCode() {
        // Checks the stored value, not the raw input, so a blank entry never reaches this check.
        validityMutable.value = UserUtils.isSmsCodeValid(smsCodeForm.value)
    }

    abstract val screenData: ScreenName?

    abstract fun onBack()

    abstract fun onResend()

    abstract fun onConfirm()

    class SmsCodeViewModelFactory(
        owner: SavedStateRegistryOwner,
        defaultArgs: Bundle?
    ) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

        override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
            // The mode argument picks the subclass; with no mode the handle goes to the
            // registration one, the default mode.
            val model = handle.get<SmsCodeMode>("smsCodeMode")?.let {
                when (it) {
                    SmsCodeMode.Registration -> RegistrationSmsCodeViewModel(handle)
                    SmsCodeMode.AccountActivation -> AccountActivationViewModel(handle)
                    SmsCodeMode.PhoneNumberChange -> PhoneChangeSmsCodeViewModel(handle)
                    SmsCodeMode.PasswordRecovery -> RecoverySmsCodeViewModel(handle)
                }
            } ?: RegistrationSmsCodeViewModel(handle)

            // modelClass is not consulted; whichever subclass was chosen is cast to T.
            return model as T
        }
    }
}
