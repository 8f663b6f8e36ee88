package app.wallet

import app.core.AppNavDirections
import service.Service

/**
 * Only the companion is used; wallet ids map to a Service through AppNavDirections.
 */
abstract class WalletServiceFactory {

    companion object {

        fun getWallet(walletId: String): Service {
            return AppNavDirections.forWallet(walletId)
        }
    }
}
