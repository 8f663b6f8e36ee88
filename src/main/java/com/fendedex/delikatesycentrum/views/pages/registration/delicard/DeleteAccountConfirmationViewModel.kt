/*
 * Deletes the signed-in account, using an etag passed in through saved state. On creation it loads
 * the current user off the main thread and publishes the login and, when the user's card number is
 * valid, the delicard number. deleteAccount rejects a blank etag, shows the navigator dialog, and
 * calls the repository. On success it clears the error, logs out, moves to a freshly created flow
 * and shows a success message. On failure it emits an error object.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.delicard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.database.user.UserUtils
import app.ui.dialogs.ErrorObject
import livedata.EventLiveData
import app.desktop.PlatformFlowFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.analytics.MelvarelManager
import app.views.MessageDialog
import app.views.ToastType
import deeplink.NavigatorAccess
import app.dialog.BaseViewModel

class DeleteAccountConfirmationViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {
    /**
     * Must be assigned before a deletion succeeds; otherwise reading it in the success branch
     * throws UninitializedPropertyAccessException.
     */
    lateinit var melvarelManager: MelvarelManager

    /**
     * Read from the "EtagArg" key; when the key is missing it becomes "", which deleteAccount
     * rejects.
     */
    var etag: String = savedStateHandle.get<String>("EtagArg") ?: ""
        private set

    /**
     * A null value marks success, and a non-null ErrorObject marks a failure.
     */
    private val mutableErrorEvent = EventLiveData<ErrorObject?>()
    val errorEvent: LiveData<ErrorObject?>
        get() = mutableErrorEvent

    private val mutableLogin = MutableLiveData<String?>()
    val login: LiveData<String?> = mutableLogin

    private val mutableDelicardNumber = MutableLiveData<String>()
    val delicardNumber: LiveData<String>
        get() = mutableDelicardNumber

    init {
        viewModelScope.launch {
            val user = withContext(Dispatchers.IO) { User.getCurrent() }
            mutableLogin.value = user?.login

            val hasValidCardNumber = withContext(Dispatchers.IO) { UserUtils.doesUserHaveValidCardNumber() }
            // Empty when the card check fails or the user has no number.
            mutableDelicardNumber.value = if (hasValidCardNumber) (user?.delicardNumber ?: "") else ""
        }
    }

    fun deleteAccount() {
        viewModelScope.launch(Dispatchers.Main) {
            // A blank etag fails at once, without a dialog or a request.
            if (etag.isBlank()) {
                mutableErrorEvent.value = ErrorObject.create()
                return@launch
            }

            NavigatorAccess.get().showDialog()
            delay(500)

            val result = UserRepository.deleteAccount(etag)

            // Runs before the branch, so the dialog state is cleared whether deletion succeeded or
            // not.
            NavigatorAccess.get().clearStack()

            if (result) {
                mutableErrorEvent.value = null

                // Logout happens before navigating, so the new flow starts signed out.
                User.logoutInApp(false, melvarelManager)

                NavigatorAccess.get().navigateTo(PlatformFlowFactory.instance.createFlow(false, false))

                MessageDialog.newInstance(R.string.delete_account_account_deleted, ToastType.SUCCESS).showIfResumed()
            } else {
                mutableErrorEvent.value = ErrorObject.create()
            }
        }
    }
}
