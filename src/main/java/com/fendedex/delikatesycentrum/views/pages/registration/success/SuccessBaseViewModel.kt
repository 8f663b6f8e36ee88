/*
 * Base for the post-registration success screens. It reads the success object and a back-arrow
 * flag from the SavedStateHandle. It gives subclasses a loading flag and one-shot error events to
 * write, which the UI reads through read-only getters. The nested factory picks the concrete
 * subclass from the handle's "mode" entry.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.success

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import analytics.events.ScreenName
import app.dialog.BaseViewModel
import app.success.actions.InactiveAccountSuccessState
import app.success.actions.NoActionSuccessState
import app.success.actions.SavedStateUserDataState
import app.success.actions.UserDataRedirectState
import app.ui.dialogs.ErrorObject
import livedata.EventLiveData

abstract class SuccessBaseViewModel(stateHandle: SavedStateHandle) : BaseViewModel() {

    abstract fun showsToolbar(): Boolean

    abstract fun getTopBarConfig(): ScreenName?

    abstract fun onPrimaryAction()

    /**
     * Null when the handle has no "success" entry, which the phoneNumber and message fields below
     * turn into empty strings.
     */
    val successObject: SuccessObject? = stateHandle["success"]

    /**
     * The number the caller put in the success object (the card number on the card pages). A
     * missing one becomes an empty string, so subclasses test isBlank rather than null.
     */
    val phoneNumber: String = successObject?.phoneNumber.orEmpty()

    val message: String = successObject?.message.orEmpty()

    /**
     * Defaults to false when the caller did not pass "backTopLeftArrowVisibility".
     */
    val backTopLeftArrowVisible: Boolean = stateHandle["backTopLeftArrowVisibility"] ?: false

    /**
     * Loading flag that subclasses set to true while a request runs; the UI sees it only through
     * liveData.
     */
    protected val stateLiveData = MutableLiveData<Boolean>()
    protected val errorEvent = EventLiveData<ErrorObject>()

    val liveData: LiveData<Boolean>
        get() = stateLiveData

    val errorEvents: EventLiveData<ErrorObject>
        get() = errorEvent

    class SuccessViewModelFactory(owner: SavedStateRegistryOwner, bundle: Bundle?) : AbstractSavedStateViewModelFactory(owner, bundle) {
        override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
            // A missing "mode" entry gives NoActionSuccessState, and each SuccessMode value maps
            // to exactly one subclass.
            val successViewModel: SuccessBaseViewModel = when (handle["mode"] as SuccessMode?) {
                SuccessMode.DelicardVirtualActivation -> DelicardVirtualActivationViewModel(handle)
                SuccessMode.DelicardPlasticActivation -> DelicardPlasticActivationViewModel(handle)
                null -> NoActionSuccessState(handle)
                SuccessMode.AccountActivation -> InactiveAccountSuccessState(handle)
                SuccessMode.PhoneNumberChange -> UserDataRedirectState(handle)
                SuccessMode.PasswordChange -> SavedStateUserDataState(handle)
            }

            // The cast is unchecked, so asking for a class the chosen subclass is not fails only
            // where the returned object is used.
            @Suppress("UNCHECKED_CAST")
            return successViewModel as T
        }
    }
}
