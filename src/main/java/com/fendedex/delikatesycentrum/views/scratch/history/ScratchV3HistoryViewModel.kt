/*
 * Loads a scratch-card award history for one award type, plus a themed background, and publishes
 * both as LiveData for a screen to observe. Callers set type and both repositories, then call
 * loadAll. That starts the theme load in its own coroutine and immediately runs the history load.
 * The history path picks a repository by type and maps its records to list items on
 * Dispatchers.Default. After half a second it posts either the items interleaved with Start
 * separators or a single Failure item carrying a Refresh action.
 */
package com.fendedex.delikatesycentrum.views.scratch.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.awards.items.ItemDiscountAward
import app.awards.items.ItemOnePennyAward
import app.dialog.BaseViewModel
import app.media.cache.OnlineMediaManager
import app.points.QuadaToRepository
import app.prefs.ResourceUtils
import app.scratch2.ScratchRepository
import app.scratch3.ScratchItem
import app.util.DateCalendar
import app.util.RichTextBuilder
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.database.theme.AppThemePlacement
import com.fendedex.delikatesycentrum.models.other.LoadState
import com.fendedex.delikatesycentrum.models.scratchcard.HistoricalOnePennyAward
import com.fendedex.delikatesycentrum.models.scratchcard.ScratchCardAwardType
import com.fendedex.delikatesycentrum.views.scratch.adapter.ScratchAction
import livedata.EventLiveData
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import scratch2.ScratchConfig
import theme.ThemeRepository
import fonts.FontStyle

class ScratchV3HistoryViewModel : BaseViewModel() {

    /**
     * Must be assigned before loadAll runs; DISCOUNT selects wallet-transaction history and every
     * other value selects the free scratch card's awards.
     */
    lateinit var type: ScratchCardAwardType
    lateinit var scratchRepository: ScratchRepository
    lateinit var transactionRepository: QuadaToRepository

    private val historyLiveData = EventLiveData<List<ScratchItem>>()
    val history : LiveData<List<ScratchItem>> get() = historyLiveData

    private val themeLiveData = MutableLiveData<Pair<String?, File?>>()
    val theme: LiveData<Pair<String?, File?>> get() = themeLiveData

    fun loadAll() {
        viewModelScope.launch {
            loadTheme()
            loadHistory()
        }
    }

    /**
     * Returns the Job from launch rather than suspending until the theme is loaded, so loadAll
     * moves on to loadHistory without waiting for it.
     */
    private suspend fun loadTheme() =
        viewModelScope.launch {
            val pair = withContext(Dispatchers.IO) {
                val theme = ThemeRepository.getTheme(AppThemePlacement.SCRATCH_V3_LP)
                val file = OnlineMediaManager("theme_images").getCachedFile(theme?.image)
                Pair(file, theme?.bgColor)
            }
            // The IO block builds a (file, colour) pair; this swaps it into the (colour, file)
            // order the theme LiveData declares.
            themeLiveData.value = Pair(pair.second, pair.first)
        }

    private suspend fun loadHistory() {
        // Posted before the fetch so observers get a list right away; it is replaced once loading
        // ends.
        historyLiveData.value = listOf(ScratchItem.Completed)

        val historyState =
            when (type) {
                ScratchCardAwardType.DISCOUNT -> loadDiscountHistory()
                else -> loadFreeAwards()
            }

        // Holds the final list back at least 500 ms after the fetch returns.
        delay(500)

        val items =
            when (historyState) {
                is LoadState.Success -> addStartSeparators(historyState.result)
                is LoadState.Error -> {
                    listOf(ScratchItem.Failure(ScratchAction.Refresh))
                }
            }
        historyLiveData.value = items
    }

    private suspend fun loadDiscountHistory(): LoadState<List<ScratchItem>, Any> {
        val results = transactionRepository.fetchWalletTransactionsSince(
            ScratchConfig.discountWalletId.get(),
            ScratchConfig.receiveScratchesDate.get()
        ) ?: return LoadState.Error(null)

        if (results.isEmpty()) {
            return emptyState()
        }

        if (results.isNotEmpty()) {
            val awards = withContext(Dispatchers.Default) {
                // Newest first, and ids are assigned after sorting, so id 0 is the latest
                // transaction; entries with no timestamp sort last.
                results.sortedByDescending { it.transactionTimestamp }.mapIndexed { idx, it ->
                    val value = it.transactionValue?.toInt() ?: -1
                    val decrement = it.isDecrement == true
                    // Missing timestamps become -1, so only positive times get a dotted date.
                    val timestamp = it.transactionTimestamp ?: -1L

                    ItemDiscountAward(
                        id = idx,
                        discount = if (value >= 0) value else null,
                        used = decrement,
                        date = if (timestamp > 0) DateCalendar.formatDotted(timestamp) else null
                    )
                }.map {
                    ScratchItem.DiscountHistoryItem(it)
                }
            }

            return LoadState.Success(awards)
        }

        return LoadState.Error(null)
    }

    private suspend fun loadFreeAwards(): LoadState<List<ScratchItem>, Any> {
        val state = scratchRepository.fetchScratchCard(
            ScratchConfig.freeScratchId.get(),
            ScratchConfig.userNormalScratchWalletId.get()
        )

        if (state !is LoadState.Success) {
            return LoadState.Error(null)
        }

        val historicalAwards = state.result
        val awards = withContext(Dispatchers.Default) {
            (historicalAwards.available + historicalAwards.used).filterIsInstance<HistoricalOnePennyAward>().mapIndexed { idx, it ->
                ItemOnePennyAward(
                    id = idx,
                    name = it.awardName,
                    details = it.awardDetails,
                    amount = it.amount,
                    used = it.used
                )
            }.map { item -> ScratchItem.OnePennyHistoryItem(item) }.sortedByDescending { item ->
                item.onePennyItem.amount
            }
        }

        // No matching awards yields the same single-message Success as an empty discount history.
        return if (awards.isEmpty()) emptyState() else LoadState.Success(awards)
    }

    /**
     * Wraps one styled message in a Success, so it still passes through addStartSeparators and
     * gets a Start after it.
     */
    private fun emptyState(): LoadState.Success<List<ScratchItem>> {
        val spannable = RichTextBuilder.create(null)
            .appendFont(
                ResourceUtils.getString(R.string.scratch_card_awards_history_no_history),
                12, FontStyle.GOTHAM_BOLD, R.color.black_text
            )
            .text

        return LoadState.Success(
            listOf<ScratchItem>(
                ScratchItem.SpanText(spannable)
            )
        )
    }

    // Follows every item with a Start separator
    private fun addStartSeparators(items: List<ScratchItem>): List<ScratchItem> {
        // For example, [A, B] becomes [A, Start, B, Start].
        val finalList = mutableListOf<ScratchItem>()

        for (item in items) {
            finalList.add(item)
            finalList.add(ScratchItem.Start)
        }

        return finalList
    }
}
