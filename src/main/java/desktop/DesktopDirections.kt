package desktop

import androidx.navigation.NavDirections
import app.core.AppNavDirections

/**
 * Directions back to the desktop, the app's home screen.
 */
object DesktopDirections {
    fun toDesktop(): NavDirections = AppNavDirections.toDesktopFragment(false, false)
}
