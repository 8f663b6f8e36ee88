package home

import androidx.navigation.NavDirections
import app.core.AppNavDirections

/**
 * Directions into the account (the login screen, where registration starts too) and back to the
 * desktop.
 */
object HomeScreens {
    @JvmStatic
    fun toLogin(): NavDirections = AppNavDirections.toLoginFragment("")

    @JvmStatic
    fun mainScreen(): NavDirections = AppNavDirections.toDesktopFragment(false, false)
}
