/*
 * Loads a user's receipts page by page for a Paging list and puts a savings summary with charts in
 * front of the first page. Keys are page numbers that start at 1, and prevKey is always null, so
 * pages are only added forward. Before any fetch, `load` checks login and then card validity on
 * the IO dispatcher, and either check can end the load with a single-item page. Only page 1 clears
 * and then re-posts the current receipt and survey state to `ReceiptListener` subscribers, while
 * later pages just map receipts to items.
 */
package app.receipts

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.charts.ReceiptChartBuilder
import app.charts.ReceiptSurveyRepository
import com.fendedex.delikatesycentrum.functional.rest.models.receipts.ReceiptsResponse
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.database.user.UserUtils
import com.fendedex.delikatesycentrum.models.receipts.Receipt
import com.fendedex.delikatesycentrum.models.receipts.ReceiptDiscount
import com.fendedex.delikatesycentrum.views.pages.shopping.v2.shopping.paging.pages.PagingItem
import com.inverce.mod.events.Event
import com.inverce.mod.events.annotation.Listener
import java.math.BigDecimal
import java.math.BigInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import survey.SurveyAvailability
import survey.SurveyHelper

class ReceiptsPagingSource : PagingSource<Int, PagingItem>() {
    /**
     * Every page this source builds has a null prevKey, so the result comes from nextKey minus
     * one: an anchor page with nextKey 3 gives 2. The last page has a null nextKey, so this
     * returns null.
     */
    override fun getRefreshKey(state: PagingState<Int, PagingItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    private val repository by lazy { ReceiptSurveyRepository }

    // Builds the savings summary and chart items shown above the receipts on the first page.
    private suspend fun loadPageIds(): List<PagingItem>? = when (val result = repository.fetchReceiptDiscounts()) {
        ReceiptSurveyRepository.ReceiptDiscountsResult.Error -> null
        is ReceiptSurveyRepository.ReceiptDiscountsResult.Success -> withContext(Dispatchers.Default) {
            val list = result.data
                .filter { it.loyaltyDiscountValue > 0.0 }
                .sortedWith(ReceiptDiscount.ReceiptDiscountComparator())

            val dailyChart = ReceiptChartBuilder.dailyChart(list)
            val weeklyChart = ReceiptChartBuilder.weeklyChart(list)
            val monthlyChart = ReceiptChartBuilder.monthlyChart(list)

            // Goes through the Double's string form into BigDecimal and adds up the values. Any
            // value BigDecimal can't parse counts as zero.
            val bigDecimal = list.map {
                runCatching { BigDecimal(it.loyaltyDiscountValue.toString()) }.getOrDefault(BigDecimal("0"))
            }.sumOf { it }
            val savings = PagingItem.UserSavings(
                poundSavingsValue = bigDecimal.toInt(),
                pennySavingsValue = bigDecimal.multiply(BigDecimal("100")).toBigInteger().subtract(
                    bigDecimal.toBigInteger().multiply(BigInteger("100"))
                ).toInt()
            )

            // A total under one pound, such as 0.80, truncates to 0, so a spacer is shown instead
            // of the charts.
            if (bigDecimal.toInt() > 0) {
                listOf(savings, PagingItem.ChartItem(listOf(dailyChart, weeklyChart, monthlyChart)))
            } else {
                listOf(savings, PagingItem.SpacerItem)
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PagingItem> {
        if (!withContext(Dispatchers.IO) { User.isLoggedIn() }) {
            return LoadResult.Page(data = listOf(PagingItem.HeaderItem), prevKey = null, nextKey = null)
        }
        if (!withContext(Dispatchers.IO) { UserUtils.doesUserHaveValidCardNumber() }) {
            return LoadResult.Page(data = listOf(PagingItem.ErrorItem), prevKey = null, nextKey = null)
        }

        val page = params.key ?: 1
        // The fetch runs inside runCatching, so a thrown exception and a null response both reach
        // the branches below as a null `getOrNull()`.
        return with(runCatching<ReceiptsResponse?> { repository.fetchReceipts(page) }) {
            if (page != 1) {
                if (getOrNull() != null) {
                    val lastPage = getOrNull()!!.numberOfPages
                    val nextPage = if (page >= lastPage) null else page + 1
                    LoadResult.Page(data = getOrNull()!!.receipts.map { PagingItem.ReceiptItem(it) }, prevKey = null, nextKey = nextPage)
                } else {
                    LoadResult.Error(exceptionOrNull() ?: Throwable("Error"))
                }
            } else {
                // On each first-page load, subscribers get a null receipt and the survey is
                // dismissed before the result is checked.
                Event.Bus.post(ReceiptListener::class.java).onReceiptChanged(null, null)
                SurveyHelper.dismiss()

                if (getOrNull() == null) {
                    return LoadResult.Page(data = listOf(PagingItem.LoadingItem), prevKey = null, nextKey = null)
                }
                val r = getOrNull()!!.receipts

                if (r.isNullOrEmpty()) {
                    return LoadResult.Page(data = listOf(PagingItem.EmptyItem), prevKey = null, nextKey = null)
                } else {
                    val lastPage = getOrNull()!!.numberOfPages
                    val nextPage = if (page >= lastPage) null else page + 1
                    // The next key is found before the summary loads, but a summary failure drops
                    // it along with the fetched receipts.
                    val ids = loadPageIds() ?: return LoadResult.Page(data = listOf(PagingItem.LoadingItem), prevKey = null, nextKey = null)
                    val firstReceipt = r.first()
                    Event.Bus.post(ReceiptListener::class.java).onReceiptChanged(
                        receipt = firstReceipt,
                        surveyAvailability = run {
                            // `isReceiptRated` is true only when the survey check succeeds and
                            // `hasBeenRated` is false. An error result passes false.
                            val surveyCheckResult = repository.checkReceiptSurvey(receipt = firstReceipt)
                            SurveyHelper.surveyStatus(
                                order = firstReceipt,
                                isReceiptRated = surveyCheckResult is ReceiptSurveyRepository.SurveyCheckResult.Success &&
                                              !surveyCheckResult.hasBeenRated
                            )
                        })
                    // Items go in this order: summary items, then the divider and footer, then
                    // receipts in the order the server gave them.
                    val items = mutableListOf<PagingItem>().apply {
                        addAll(ids)
                        add(PagingItem.DividerItem)
                        add(PagingItem.FooterItem)
                        addAll(r.map { PagingItem.ReceiptItem(it) })
                    }

                    LoadResult.Page(data = items, prevKey = null, nextKey = nextPage)
                }
            }
        }
    }

    companion object

    /**
     * Subscribers get this call through `Event.Bus.post`.
     */
    interface ReceiptListener : Listener {
        fun onReceiptChanged(receipt: Receipt?, surveyAvailability: SurveyAvailability?)
    }
}
