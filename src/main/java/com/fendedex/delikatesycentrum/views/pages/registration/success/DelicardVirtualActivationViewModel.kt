/*
 * Runs the virtual-card activation behind the success screen's primary button, in the same way as
 * the plastic flow. It checks the number from the success object and raises the loading flag. It
 * then asks UserRepository for a new virtual card and branches on the kind of result returned.
 * Unlike the plastic request, this request is not passed the number, which serves only as the
 * precondition.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.success

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.events.ScreenName
import app.ui.dialogs.ErrorObject
import androidx.navigation.ActionOnlyNavDirections
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository
import deeplink.NavigatorAccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DelicardVirtualActivationViewModel(stateHandle: SavedStateHandle) : SuccessBaseViewModel(stateHandle) {

    override fun showsToolbar() = false

    override fun getTopBarConfig(): ScreenName? = null

    override fun onPrimaryAction() {
        activateVirtualCard()
    }

    private fun activateVirtualCard() {
        viewModelScope.launch(Dispatchers.Main) {
            // A blank number stops here with an error, even though the request below never reads
            // it.
            if (phoneNumber.isBlank()) {
                errorEvent.value = ErrorObject.create()
                return@launch
            }
            stateLiveData.value = true
            delay(500)

            // A created result navigates to the card screen and a failed result emits an error.
            // Any other result type matches neither branch and only clears the flag.
            when (UserRepository.requestNewVirtualDelicard()) {
                is UserRepository.VirtualDelicardResult.VirtualDelicardCreated -> {
                    NavigatorAccess.get().navigateTo(ActionOnlyNavDirections(R.id.delicardFragment))
                }

                is UserRepository.VirtualDelicardResult.VirtualDelicardFailed -> {
                    errorEvent.value = ErrorObject.create()
                }
            }
            // Unlike the plastic flow, the flag is cleared after navigation or the error event has
            // already been issued.
            stateLiveData.value = false
        }
    }
}
