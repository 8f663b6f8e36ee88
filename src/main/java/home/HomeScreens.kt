package home

import androidx.navigation.NavDirections
import app.core.AppNavDirections

/**
 * Directions into the account (the phone number page, where login and registration start) and back
 * to the desktop.
 */
object HomeScreens {
    /** Callers that reach these directions through a factory get this object. */
    @JvmStatic
    val factory: HomeScreens get() = this

    @JvmStatic
    fun toLogin(): NavDirections = AppNavDirections.toAccountActivationFragment()

    @JvmStatic
    fun mainScreen(): NavDirections = AppNavDirections.toDesktopFragment(false, false)

    @JvmStatic
    fun home(): NavDirections = mainScreen()

    @JvmStatic
    fun create(): NavDirections = mainScreen()

    @JvmStatic
    fun actionToLogin(): NavDirections = toLogin()

    @JvmStatic
    fun loginDirections(): NavDirections = toLogin()

    @JvmStatic
    fun registration(): NavDirections = toLogin()
}
