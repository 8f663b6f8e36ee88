package app.syvovik

import app.core.AppNavDirections
import r1.p_2

abstract class WalletRequests {
    companion object Factory {
        /**
         * Wraps the app-wide wallet navigation action for this wallet id.
         */
        fun create(walletId: String): p_2 {
            return AppNavDirections.actionToWallet(walletId)
        }
    }
}
