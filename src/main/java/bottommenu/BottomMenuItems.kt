/*
 * Builds the More menu's five rows, each a BottomMenuItem pairing an icon and a title string with
 * a click action that navigates through NavigatorAccess.
 */
package bottommenu

import app.core.AppNavDirections
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.constants.ForwardNavigation
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.other.BottomMenuItem
import deeplink.NavigatorAccess
import home.HomeScreens
import profile.ProfileDestination

/**
 * Rows of the "More" menu: the account (profile, or registration when logged out), shops, about
 * us, contact and regulations.
 */
object BottomMenuItems {
    /**
     * User.isLoggedIn is read once per call, when the list is built, so the first row is profile
     * or registration by the login state at that moment; a list kept across a login or logout
     * keeps its old first row.
     */
    fun getBaseMenuItems(): List<BottomMenuItem> = listOf(
        if (User.isLoggedIn()) {
            BottomMenuItem(R.drawable.icon_menu_profile, R.string.menu_profile) {
                // The navigator is fetched inside the action, at tap time, not when the list is
                // built.
                NavigatorAccess.get().navigateTo(ProfileDestination)
            }
        } else {
            BottomMenuItem(R.drawable.icon_menu_profile, R.string.menu_register) {
                NavigatorAccess.get().navigateTo(HomeScreens.toLogin())
            }
        },
        BottomMenuItem(R.drawable.icon_menu_shops, R.string.menu_shops) {
            NavigatorAccess.get().navigateTo(AppNavDirections.toShopsMapFragment(true, ForwardNavigation.NO_ACTION))
        },
        BottomMenuItem(R.drawable.icon_menu_about_us, R.string.menu_about_us) {
            NavigatorAccess.get().navigateTo(AppNavDirections.toAboutUsFragment())
        },
        BottomMenuItem(R.drawable.icon_menu_contact, R.string.menu_contact) {
            NavigatorAccess.get().navigateTo(AppNavDirections.toContactFragment())
        },
        BottomMenuItem(R.drawable.icon_menu_regulations, R.string.menu_regulations) {
            NavigatorAccess.get().navigateTo(AppNavDirections.toRegulationsFragment())
        }
    )
}
