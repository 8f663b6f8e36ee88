package app.quadato

import app.core.AppNavDirections
import r1.p_2

abstract class WalletQueries {
    companion object{
        /**
         * Builds the navigation target for walletId through AppNavDirections.factory.
         */
        fun getWallet(walletId:String): p_2 =
                AppNavDirections.factory.create(walletId)
    }
}
