/*
 * Success screen that shows the toolbar and reports no top bar screen name; its primary action
 * opens the user data screen.
 */
package app.success.actions

import analytics.events.ScreenName
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.ActionOnlyNavDirections
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.views.pages.registration.success.SuccessBaseViewModel
import deeplink.NavigatorAccess

class SavedStateUserDataState(savedStateHandle: SavedStateHandle) : SuccessBaseViewModel(savedStateHandle) {
    override fun showsToolbar(): Boolean = true
    override fun getTopBarConfig(): ScreenName? = null
    override fun onPrimaryAction() {
        // ActionOnlyNavDirections carries no arguments, only the destination id, the same one
        // UserDataRedirectState uses.
        NavigatorAccess.get().navigateTo(ActionOnlyNavDirections(R.id.userDataFragment))
    }
}
