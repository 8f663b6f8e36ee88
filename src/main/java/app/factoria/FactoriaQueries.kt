package app.factoria

import androidx.navigation.NavDirections
import app.core.AppNavDirections

/**
 * Navigation target of a Factoria campaign the user does not take part in yet: its landing page.
 */
abstract class FactoriaQueries {
    companion object {
        fun create(walletId: String): NavDirections = AppNavDirections.toFactoriaLPNotParticipatingUserFragment(walletId)
    }
}
