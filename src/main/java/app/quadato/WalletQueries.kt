package app.quadato

import app.core.AppNavDirections
import androidx.navigation.NavDirections

abstract class WalletQueries {
    companion object{
        /**
         * Builds the navigation target for walletId through AppNavDirections.
         */
        fun getWallet(walletId:String): NavDirections =
                AppNavDirections.toQuadaToDetailsFragment(walletId)
    }
}
