/*
 * Wraps a wallet id into the navigation action for its details screen.
 */
package app.syvovik

import app.core.AppNavDirections
import androidx.navigation.NavDirections

abstract class WalletRequests {
    companion object Factory {
        fun create(walletId: String): NavDirections {
            return AppNavDirections.toExtendedQuadaToDetailsFragment(walletId)
        }
    }
}
