/*
 * Success screen for an inactive account: it shows the toolbar, reports INACTIVE_ACCOUNT_OK for
 * the top bar, and its primary action opens login.
 */
package app.success.actions

import analytics.events.ScreenName
import androidx.lifecycle.SavedStateHandle
import app.core.AppNavDirections
import com.fendedex.delikatesycentrum.views.pages.registration.success.SuccessBaseViewModel
import deeplink.NavigatorAccess

class InactiveAccountSuccessState(state: SavedStateHandle) : SuccessBaseViewModel(state) {
    override fun showsToolbar(): Boolean = true
    override fun getTopBarConfig(): ScreenName = ScreenName.INACTIVE_ACCOUNT_OK
    override fun onPrimaryAction() {
        // phoneNumber comes from SuccessBaseViewModel and is passed on to the login screen.
        NavigatorAccess.get().navigateTo(AppNavDirections.toLoginFragment(phoneNumber))
    }
}
