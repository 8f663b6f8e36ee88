/*
 * Holds the shared state for the password-change screen: three FormFields, each exposed through
 * its own LiveData, plus validity, error and result streams that subclasses fill in. The submit
 * logic is left to the ChangePasswordViewModel and RemindPasswordViewModel variants.
 * ViewModelFactory picks between them from the saved-state "mode" entry.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.passwordChange

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.analytics.MelvarelManager
import app.dialog.BaseViewModel
import app.ui.dialogs.ErrorObject
import app.validation.FormField
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository
import com.fendedex.delikatesycentrum.views.pages.registration.forms.FormResource
import livedata.EventLiveData

abstract class PasswordChangeViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    abstract fun onSubmit()

    abstract fun submit(melvarelManager: MelvarelManager)
    /**
     * Subclasses post the outcome here. The fragment treats true as a request to show a dialog and
     * false as a request to clear the navigation stack.
     */
    protected val userLiveData = MutableLiveData<Boolean>()
    val resultLiveData: LiveData<Boolean> get() = userLiveData
    protected val errorEvents = EventLiveData<ErrorObject>()
    val events: LiveData<ErrorObject> get() = errorEvents
    /**
     * Starts false, so the submit button stays disabled until validateUserPassword first runs.
     */
    private val validLiveData = MutableLiveData(false)
    val formValid: LiveData<Boolean> get() = validLiveData
    /**
     * Each LiveData is seeded with the same FormField instance. validateUserPassword reads these
     * instances directly, not the LiveData values.
     */
    protected val passwordForm = FormField(FormResource.PASSWORD, "")
    protected val mutablePasswordLiveData = MutableLiveData(passwordForm)
    val passwordLiveData: LiveData<FormField<String>> get() = mutablePasswordLiveData
    protected val repeatPasswordForm = FormField(FormResource.REPEAT_PASSWORD, "")
    protected val mutableRepeatPasswordLiveData = MutableLiveData(repeatPasswordForm)
    val repeatPasswordLiveData: LiveData<FormField<String>> get() = mutableRepeatPasswordLiveData
    protected val oldPasswordForm = FormField(FormResource.OLD_PASSWORD, "")
    protected val mutableOldPasswordLiveData = MutableLiveData(oldPasswordForm)
    val oldPasswordLiveData: LiveData<FormField<String>> get() = mutableOldPasswordLiveData
    protected val userRepository: UserRepository by lazy { UserRepository }
    abstract fun isOldPasswordRequired(): Boolean

    /**
     * The form is valid only when all three fields are non-blank, with null treated as empty. For
     * example, "abc", "abc" and "   " gives false because the old password is blank.
     */
    fun validateUserPassword() {
        validLiveData.value =
            passwordForm.value.orEmpty().isNotBlank() && repeatPasswordForm.value.orEmpty().isNotBlank() && oldPasswordForm.value.orEmpty().isNotBlank()
    }


    class ViewModelFactory(owner: SavedStateRegistryOwner, args: Bundle?): AbstractSavedStateViewModelFactory(owner, args ) {
        /**
         * A missing mode falls back to ChangePasswordViewModel. The cast is unchecked, so
         * modelClass is not verified.
         */
        override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
            // The view model variant is picked by the "mode" argument
            return when(handle.get<PasswordChangeMode>("mode")) {
                PasswordChangeMode.Change, null -> ChangePasswordViewModel(handle)
                PasswordChangeMode.Recovery -> RemindPasswordViewModel(handle)
            } as T
        }

    }

}
