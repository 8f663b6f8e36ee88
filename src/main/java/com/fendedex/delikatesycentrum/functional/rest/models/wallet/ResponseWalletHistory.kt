/*
 * Gson fills this from a wallet history response; transactions stays null when that key is
 * missing.
 */
package com.fendedex.delikatesycentrum.functional.rest.models.wallet

import com.google.gson.annotations.SerializedName

class ResponseWalletHistory {
    @SerializedName("Transactions")
    var transactions: List<WalletTransaction>? = null
}
