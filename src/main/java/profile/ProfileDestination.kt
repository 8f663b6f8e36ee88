package profile

import androidx.navigation.NavDirections
import app.core.AppNavDirections

/**
 * The user profile as a navigation target; MainActivity adds it as a page after resetting the
 * stack, so the account checks of addPage apply.
 */
object ProfileDestination : NavDirections by AppNavDirections.toUserProfileFragment()
