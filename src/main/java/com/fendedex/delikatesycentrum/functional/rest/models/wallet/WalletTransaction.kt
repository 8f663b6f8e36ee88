/*
 * Gson maps one wallet transaction from JSON into these nullable fields, and the adapter turns the
 * transaction time into a Long timestamp. calculateIsDecrement sets isDecrement: it compares
 * balances with the previous entry of the given history for transfers and looks the type code up
 * in a list for all other types. value() divides the raw transactionValue by
 * TRANSACTION_VALUE_DIVIDER, and treats a missing value as zero.
 */
package com.fendedex.delikatesycentrum.functional.rest.models.wallet

import com.fendedex.delikatesycentrum.functional.rest.adapters.DateStringToTImestampAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class WalletTransaction {
    @SerializedName("TransactionTime")
    @JsonAdapter(DateStringToTImestampAdapter::class)
    var transactionTimestamp: Long? = null
    @SerializedName("WalletName")
    var walletId: String? = null
    @SerializedName("TransactionTypeCode")
    var transactionTypeCode: Int? = null
    @SerializedName("TransactionStatusCode")
    var transactionStatusCode: Int? = null
    @SerializedName("TransactionValue")
    var transactionValue: Double? = null
    @SerializedName("ReceiptValue")
    var receiptValue: Double? = null
    @SerializedName("WalletBalanceAfterTransaction")
    var walletBalanceAfterTransaction: Double? = null
    @SerializedName("SiteNumber")
    var siteNumber: String? = null
    @SerializedName("CashRegisterNumber")
    var cashRegisterNumber: Int? = null
    @SerializedName("ReceiptNumber")
    var receiptNumber: Int? = null
    @SerializedName("TransactionNumber")
    var transactionNumber: String? = null

    @SerializedName("TranslatedWalletName")
    var translatedWalletName: String? = null
    /**
     * Stays null until calculateIsDecrement runs on this instance.
     */
    var isDecrement: Boolean? = null

    companion object {
        const val TRANSACTION_VALUE_DIVIDER = 100

    val STATUS_UPDATED = 21
        val STATUS_EXECUTED = 31
        val STATUS_COMMITTED = 41
        val STATUS_AUTO_COMMITTED = 45

        val TYPE_INCREMENT = 1
        val TYPE_DECREMENT = 2
        val TYPE_TRANSFER = 3
        val TYPE_ISSUE = 4
        val TYPE_LOST = 5
        val TYPE_INCREMENT_CHARGE = 6
        val TYPE_UPDATE_CHARGE = 7

        /**
         * These types count as decrements from the type code alone, with no balance check.
         */
        private val DECREMENT_TYPES = listOf(TYPE_DECREMENT, TYPE_LOST)
    }

    /**
     * For a transfer, the item just before this one in wholeHistory decides the direction. For
     * example, a previous balance of 500.0 and this balance of 300.0 give true. When this item is
     * first in the list, the sign of transactionValue is used instead.
     */
    fun calculateIsDecrement(wholeHistory: List<WalletTransaction>) {
        if (transactionTypeCode == TYPE_TRANSFER) {
            // This item is found by timestamp, so the first entry with an equal timestamp wins. A
            // missing match gives -1, which the check below treats like index 0.
            val thisIndex = wholeHistory.indexOfFirst { it.transactionTimestamp == this.transactionTimestamp }
            isDecrement = if (thisIndex < 1) {
                (transactionValue ?: 0.0) < 0
            } else {
                val previousItem = wholeHistory[thisIndex - 1]
                (previousItem.walletBalanceAfterTransaction ?: 0.0) > (this.walletBalanceAfterTransaction ?: 0.0)
            }
        } else {
            // The elvis operator binds tighter than in, so a null type becomes -1, which is not in
            // the list and gives false.
            isDecrement = this.transactionTypeCode ?: -1 in DECREMENT_TYPES
        }
    }

    /**
     * For example, 1250.0 becomes 12.5, and a null value returns 0.0.
     */
    fun value() : Double {
        return (transactionValue?.div(TRANSACTION_VALUE_DIVIDER)) ?: 0.0
    }
}
