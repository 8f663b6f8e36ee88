package registration

import androidx.navigation.NavDirections
import app.core.AppNavDirections

/**
 * Directions out of the registration and profile screens, back to the desktop.
 */
object RegistrationDirections {
    fun leaveRegistration(): NavDirections = AppNavDirections.toDesktopFragment(false, false)
}
