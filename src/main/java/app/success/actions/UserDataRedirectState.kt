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

class UserDataRedirectState(state: SavedStateHandle) : SuccessBaseViewModel(state) {
    override fun showsToolbar(): Boolean = true
    override fun getTopBarConfig(): ScreenName? = null
    override fun onPrimaryAction() {
        // The direction has no arguments, so the user data screen gets nothing from this page.
        NavigatorAccess.get().navigateTo(ActionOnlyNavDirections(R.id.userDataFragment))
    }
}
