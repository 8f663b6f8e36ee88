/*
 * Runs the plastic-card activation behind the success screen's primary button. It checks the
 * number taken from the success object and raises the loading flag. It then asks UserRepository
 * for a card block request with that number. Success navigates to the card screen, and failure
 * emits an error event.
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

class DelicardPlasticActivationViewModel(stateHandle: SavedStateHandle) : SuccessBaseViewModel(stateHandle) {

    override fun showsToolbar() = false

    override fun getTopBarConfig(): ScreenName? = null

    override fun onPrimaryAction() {
        activateCard()
    }

    private fun activateCard() {
        viewModelScope.launch(Dispatchers.Main) {
            // A missing success object gives an empty number, so this case emits an error without
            // ever raising the loading flag.
            if (phoneNumber.isBlank()) {
                errorEvent.value = ErrorObject.create()
                return@launch
            }
            stateLiveData.value = true
            // The flag goes up before a fixed 500 ms pause, so the loading state lasts at least
            // that long before the request starts.
            delay(500)
            val requestSucceeded = UserRepository.requestCardBlock(phoneNumber)
            // The flag is cleared before the branch, so it is already false when either navigation
            // or the error happens.
            stateLiveData.value = false
            if (!requestSucceeded) {
                errorEvent.value = ErrorObject.create()
            } else {
                NavigatorAccess.get().navigateTo(ActionOnlyNavDirections(R.id.delicardFragment))
            }
        }
    }
}
