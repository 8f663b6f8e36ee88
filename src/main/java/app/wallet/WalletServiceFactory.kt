package app.wallet

import app.core.AppNavDirections
import androidx.navigation.NavDirections

/**
 * Only the companion is used; wallet ids map to a NavDirections through AppNavDirections.
 */
abstract class WalletServiceFactory {

    companion object {

        fun getWallet(walletId: String): NavDirections {
            return AppNavDirections.toQuadaToTransactionHistoryFragment(walletId)
        }
    }
}
