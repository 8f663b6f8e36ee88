/*
 * Combines point campaigns (QuadaTo) stored in a local DBFlow table with wallet data from the user
 * REST service. Campaign queries keep only rows active at the current time, which comes from
 * timeProvider when one is given and from the system clock otherwise. Wallet history is requested
 * page by page until a page adds nothing, then filtered to the requested wallet, and each kept
 * transaction gets calculateIsDecrement with the whole kept list. Most network failures are caught
 * and turned into null, false or a partial list, but fetchQuadaToUserData throws instead.
 */
package app.points

import android.util.Log
import app.model.DateHelper
import app.util.DateCalendar
import com.fendedex.delikatesycentrum.functional.rest.Rest
import com.fendedex.delikatesycentrum.functional.rest.models.wallet.WalletTransaction
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.point_campaign.POINT_CAMPAIGN_LEGACY_TYPE
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaTo
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaToUserData
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaTo_Table
import com.fendedex.delikatesycentrum.models.user.UserData
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.sql.language.Where
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

open class QuadaToRepository(private val timeProvider: DateHelper? = null) {

    /**
     * Used only by hasWalletTransactions, where a single transaction is enough to answer yes.
     */
    private val pageSize = 1
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * Parsed and then formatted again with the same pattern, so the default start matches
     * dateFormat's output exactly.
     */
    private val historyStartDate =
        dateFormat.format(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse("2019-01-01")!!)
    /**
     * The allow-list applied by filterByTypeCodes, which only fetchUserQuadaToHistoryCoroutines
     * uses.
     */
    private val transactionTypeCodes = listOf(
        WalletTransaction.TYPE_DECREMENT,
        WalletTransaction.TYPE_INCREMENT,
        WalletTransaction.TYPE_INCREMENT_CHARGE,
        WalletTransaction.TYPE_ISSUE,
        WalletTransaction.TYPE_LOST,
        WalletTransaction.TYPE_TRANSFER,
        WalletTransaction.TYPE_UPDATE_CHARGE
    )

    private suspend fun hasWalletTransactions(walletId: String, startDate: Long?): Boolean {
        // A millisecond start goes through DateCalendar.formatIso, while the end date uses
        // dateFormat.
        val formattedStartDate = startDate?.let { DateCalendar.formatIso(it) } ?: historyStartDate
        // Any exception from the request becomes null, and the method then returns false.
        val history = runCatching {
            Rest.getUserServiceRestKt().fetchUserWalletHistory(
                walletId,
                1,
                pageSize,
                formattedStartDate,
                dateFormat.format(Date(System.currentTimeMillis()))
            )
        }.getOrNull()
        // True only when a response arrived and its transaction list is non-null and non-empty.
        return !history?.transactions.isNullOrEmpty()
    }

    suspend fun fetchUserQuadaToHistoryCoroutines(
        walletId: String,
        startDate: String = historyStartDate
    ): List<WalletTransaction>? {
        val walletTransactionList = ArrayList<WalletTransaction>()
        var page = 1

        // Request pages until one adds no more transactions
        do {
            val oldSize = walletTransactionList.size
            // A failed request on any page makes the whole call return null, and pages already
            // collected are discarded.
            val response = withContext(Dispatchers.IO) {
                runCatching {
                    Rest.getUserServiceRestKt().fetchUserWalletHistory(
                        walletId,
                        100,
                        page++,
                        startDate,
                        dateFormat.format(Date(System.currentTimeMillis()))
                    )
                }.getOrNull()
            } ?: return null

            // A null transaction list counts as an empty page and ends the loop. For example,
            // pages of 100, 37 and 0 items take three requests and collect 137 transactions.
            walletTransactionList.addAll(response.transactions ?: arrayListOf())
        } while (walletTransactionList.size != oldSize)

        // Keeps only allow-listed type codes and the requested wallet, copied into a new list so
        // calculateIsDecrement sees exactly the filtered set.
        return ArrayList(
            filterByTypeCodes(walletTransactionList).filter { walletId == it.walletId }
        ).apply {
            forEach { it.calculateIsDecrement(this) }
        }
    }

    /**
     * Pages like fetchUserQuadaToHistoryCoroutines but stays on the caller's dispatcher and
     * formats the start timestamp to a day. Instead of the allow-list, it removes only
     * TYPE_TRANSFER.
     */
    open suspend fun fetchWalletTransactionsSince(
        walletId: String,
        startTimestamp: Long
    ): List<WalletTransaction>? {

        val walletTransactionList = ArrayList<WalletTransaction>()
        var page = 1
        val startDate = dateFormat.format(Date(startTimestamp))

        do {
            val oldSize = walletTransactionList.size
            val response = runCatching {
                Rest.getUserServiceRestKt().fetchUserWalletHistory(
                    walletId,
                    100,
                    page++,
                    startDate,
                    dateFormat.format(Date(System.currentTimeMillis()))
                )
            }.getOrNull() ?: return null

            walletTransactionList.addAll(response.transactions ?: arrayListOf())
        } while (walletTransactionList.size != oldSize)

        return ArrayList(
            walletTransactionList
                .filter { walletId == it.walletId }
                .filterNot { it.transactionTypeCode == WalletTransaction.TYPE_TRANSFER }
        ).apply {
            forEach { it.calculateIsDecrement(this) }
        }
    }

    private fun filterByTypeCodes(list: List<WalletTransaction>): List<WalletTransaction> {
        // A null type code becomes -1 before the lookup.
        return list.filter { transactionTypeCodes.contains(it.transactionTypeCode ?: -1) }
    }

    /**
     * A campaign is active when startDate < now <= validityDate. One ending exactly now is
     * included, and one starting exactly now is not.
     */
    private fun baseCurrentQuadaToQuery(): Where<QuadaTo> {
        val now = timeProvider?.nowMillis() ?: System.currentTimeMillis()
        return SQLite.select().from(QuadaTo::class.java)
            .where(QuadaTo_Table.startDate.lessThan(now))
            .and(QuadaTo_Table.validityDate.greaterThanOrEq(now))
    }

    fun getCurrentPointCampaigns(): List<QuadaTo> {
        return baseCurrentQuadaToQuery()
            .and(QuadaTo_Table.type.eq(POINT_CAMPAIGN_LEGACY_TYPE))
            .queryList()
    }

    fun getCurrentPointCampaignsByType(type: Int): List<QuadaTo> {
        return baseCurrentQuadaToQuery()
            .and(QuadaTo_Table.type.eq(type))
            .queryList()
    }

    /**
     * If fetchUserData throws, runCatching ends the loop and the partial list is returned. A
     * campaign whose walletName matches no wallet gets a null wallet and false.
     */
    suspend fun fetchUserPointCampaigns(): List<QuadaToUserData> {
        val pointCampaigns = getCurrentPointCampaigns()
        val quadaToUserDataList = ArrayList<QuadaToUserData>()
        runCatching {
            val call = Rest.getUserServiceRestKt().fetchUserData()
            val wallets = call.body()?.loyaltyCard?.wallets ?: emptyList()

            pointCampaigns.forEach {
                val walletFound = wallets.firstOrNull { wallet -> wallet.id == it.walletName }
                if (walletFound != null) {
                    val hasTransactions = hasWalletTransactions(walletFound.id, it.startDate)
                    quadaToUserDataList.add(
                        QuadaToUserData(it, walletFound, hasTransactions)
                    )
                } else {
                    quadaToUserDataList.add(QuadaToUserData(it, null, false))
                }
            }
        }.getOrNull()
        Log.i("fetchUserData", "fired point campaign")
        return withContext(Dispatchers.IO) { quadaToUserDataList }
    }

    /**
     * Needs no network and always reports hasTransactions as false. When logged out, every
     * campaign gets a null wallet, whatever userData holds.
     */
    fun buildQuadaToUserData(
        userData: UserData?
    ): List<QuadaToUserData> {
        val pointCampaigns = getCurrentPointCampaigns()
        if (!User.isLoggedIn()) {
            return pointCampaigns.map { QuadaToUserData(it, null, false) }
        }

        val wallets = userData?.loyaltyCard?.wallets ?: emptyList()
        return pointCampaigns.map { campaign ->
            val walletFound = wallets.firstOrNull { wallet -> wallet.id == campaign.walletName }
            QuadaToUserData(campaign, walletFound, false)
        }
    }

    /**
     * querySingle returns one row even if several active campaigns share this walletName.
     */
    fun getQuadaToByWallet(walletId: String): QuadaTo? {
        return baseCurrentQuadaToQuery()
            .and(QuadaTo_Table.walletName.eq(walletId))
            .querySingle()
    }

    /**
     * One row is enough to decide, so the query stops at one.
     */
    fun hasCurrentPointCampaigns() = baseCurrentQuadaToQuery().limit(1).queryList().size > 0

    /**
     * The history check runs before the response is checked, using an empty wallet id when
     * walletName is null. It throws when the call fails or the body is null, and exceptions from
     * fetchUserData itself are not caught.
     */
    suspend fun fetchQuadaToUserData(
        quadaTo: QuadaTo
    ): QuadaToUserData {
        val call = Rest.getUserServiceRestKt().fetchUserData()
        val hasTransactions =
            hasWalletTransactions(quadaTo.walletName ?: "", quadaTo.startDate)
        val userData = call.body()
        if (call.isSuccessful && userData != null) {
            val wallets = userData?.loyaltyCard?.wallets ?: emptyList()
            val walletFound = wallets.firstOrNull { it.id == quadaTo.walletName }
            return QuadaToUserData(quadaTo, walletFound, hasTransactions)
        } else throw Throwable("Didn't receive correct response")
    }

    suspend fun isInSpecialCouponSegment(quadaTo: QuadaTo): Boolean {
        val checkSpecialCouponRest = runCatching {
            Rest.getUserServiceRestKt().checkSpecialCouponToUser(quadaTo.guidAction)
        }.getOrNull()
        // A failed call or a missing flag yields false.
        return (checkSpecialCouponRest?.customerBelongsToSegment == true)
    }

}
