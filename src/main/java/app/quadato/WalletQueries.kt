package app.quadato

import app.core.AppNavDirections
import androidx.navigation.NavDirections

abstract class WalletQueries {
    companion object{
        /**
         * Builds the navigation target for walletId through AppNavDirections.factory.
         */
        fun getWallet(walletId:String): NavDirections =
                AppNavDirections.factory.create(walletId)
    }
}
