/*
 * Runs one scratch-card round and exposes it to the UI as LiveData. play() checks participation,
 * obtains a card, fetches and saves a draw, builds the card's fields, marks the card used and
 * posts a ScratchCardGameState into rawState. gameState and hasAcceptedRegulations are both
 * derived from rawState, so every change the UI sees goes through that one private LiveData.
 * onCardScratched() then flips the posted game to scratched, which switches gameState to the
 * winner or loser view. Failures at any step go through showError, which clears loading and posts
 * an error state after a short delay.
 */
package com.fendedex.delikatesycentrum.views.pages.scratch.game

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.prefs.NetworkUtils
import app.scratch2.ScratchRepository
import app.scratchcard.ScratchCardField
import app.scratchcard.model.ScratchCardGame
import app.scratchcard.model.ScratchCardGameState
import com.fendedex.delikatesycentrum.models.other.LoadState
import com.fendedex.delikatesycentrum.models.scratchcard.Award
import com.fendedex.delikatesycentrum.models.scratchcard.BigGoldBarAwardImpl
import com.fendedex.delikatesycentrum.models.scratchcard.DiscountAwardImpl
import com.fendedex.delikatesycentrum.models.scratchcard.HistoricalAwards
import com.fendedex.delikatesycentrum.models.scratchcard.OnePennyAwardImpl
import com.fendedex.delikatesycentrum.models.scratchcard.ScratchCard
import com.fendedex.delikatesycentrum.models.scratchcard.ScratchCardDraw
import com.fendedex.delikatesycentrum.models.scratchcard.ScratchCardType
import com.fendedex.delikatesycentrum.models.scratchcard.SmallGoldBarAwardImpl
import com.fendedex.delikatesycentrum.views.modules.scratch_v3.ScratchPeriod
import com.fendedex.delikatesycentrum.views.pages.scratch.card.error.ScratchCardError
import deeplink.NavigatorAccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import scratch2.ScratchConfig
import java.util.UUID

class ScratchV3GameViewModel(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    companion object {}

    lateinit var repo: ScratchRepository

    /**
     * Any exception while reading the saved card yields null, so play() then asks the repository
     * for a card without one.
     */
    private var scratchCard: ScratchCard? = try {
        savedStateHandle.get<ScratchCard>("scratchCard")
    } catch (e: Throwable) { null }

    private val lotterySegmentFlow = ScratchConfig.stringFlow(ScratchConfig.lotterySegmentId)
    private val discountWalletFlow = ScratchConfig.stringFlow(ScratchConfig.discountWalletId)
    private val freeScratchFlow = ScratchConfig.stringFlow(ScratchConfig.freeScratchId)
    private val normalScratchFlow = ScratchConfig.stringFlow(ScratchConfig.normalScratchId)
    private val userNormalScratchFlow = ScratchConfig.stringFlow(ScratchConfig.userNormalScratchWalletId)

    /**
     * These getters read each config flow's current value on every access, so each play() call
     * uses whatever ids the config holds at that moment.
     */
    private val discountWalletId get() = discountWalletFlow.value
    private val freeScratchId get() = freeScratchFlow.value
    private val normalScratchId get() = normalScratchFlow.value
    private val userNormalScratchWalletId get() = userNormalScratchFlow.value

    private val rawState = MutableLiveData<ScratchCardGameState>()

    /**
     * Branch order matters: a scratched game with an award is a win, a scratched game without one
     * is a loss, an unscratched game is still playable, and any state with no game, including the
     * non-participating one, becomes ErrorState with that state's error field.
     */
    val gameState: LiveData<ScratchGameState> = rawState.map { state ->
        when {
            state.game != null && state.game.cardIsScratched && state.game.award != null -> {
                toWinnerState(state.game, state.game.award)
            }
            state.game != null && state.game.cardIsScratched && state.game.award == null -> {
                toLoserState(state.game)
            }
            state.game != null -> {
                toGameState(state.game)
            }
            else -> {
                ScratchGameState.ErrorState(state.error)
            }
        }
    }

    val hasAcceptedRegulations: LiveData<Boolean> = rawState.map { it.hasAcceptedRegulations }

    val loading = MutableLiveData(false)

    init {
        play()
    }

    /**
     * goBack only pops the navigator after a fully successful round; on any error the screen stays
     * and shows the error state.
     */
    fun play(goBack: Boolean = false) {
        Log.d("SCRATCHES", "play started with goBack = $goBack")
        viewModelScope.launch(Dispatchers.Main) {
            Log.d("SCRATCHES", "isUserParticipating request started")
            // loading is set before the first request and cleared either just before the game is
            // posted, in the non-participating branch, or inside showError.
            loading.postValue(true)
            when (val isUserParticipating = repo.fetchScratchPeriods()) {
                is LoadState.Success -> {
                    if (isUserParticipating.result) {
                        when (val pair = repo.scratchCardWithDraw(
                            scratchCard,
                            freeScratchId,
                            userNormalScratchWalletId
                        )) {
                            is LoadState.Success<ScratchCard> -> {
                                // The saved card is used only for the first successful fetch;
                                // clearing it makes later rounds request a fresh card with null.
                                scratchCard = null

                                // A NORMAL card draws from the normal scratch id; every other card
                                // type draws from the free scratch id.
                                val drawId: String = if (pair.result.type == ScratchCardType.NORMAL) {
                                    normalScratchId
                                } else {
                                    freeScratchId
                                }

                                Log.d("SCRATCHES", "draw repository request started")
                                when (val draw = repo.fetchScratchCardsForId(drawId)) {
                                    is LoadState.Success -> {
                                        // saveDraw returns the pool of awards the card can show,
                                        // which is also where a winning reward id must be found.
                                        when (val availableAwards = repo.saveDraw(draw.result)) {
                                            is LoadState.Success -> {
                                                val winningAward: Award? =
                                                    when (draw.result) {
                                                        is ScratchCardDraw.Win -> {
                                                            val drawWin = draw.result as ScratchCardDraw.Win
                                                            val foundWinningAward =
                                                                availableAwards.result.firstOrNull { it.id == drawWin.reward }
                                                            // A win whose reward id is not in the saved pool
                                                            // cannot be shown, so the round stops with an
                                                            // UNKNOWN error, which showError may turn into
                                                            // NO_INTERNET when offline.
                                                            if (foundWinningAward == null) {
                                                                showError(ScratchCardError.UNKNOWN)
                                                                return@launch
                                                            } else foundWinningAward
                                                        }
                                                        is ScratchCardDraw.Lose -> null
                                                    }

                                                // A win gives 3 winning fields plus 3 filler fields;
                                                // a loss gives 0 winning fields plus 6 filler
                                                // fields, so the card has 6 fields either way.
                                                val winningFields = createWinningFields(winningAward)
                                                val losingFields = buildFields(availableAwards.result, winningAward)

                                                val isAvailable =
                                                    repo.getCurrentPeriod() == ScratchPeriod.AVAILABLE || repo.getCurrentPeriod() == ScratchPeriod.AVAILABLE_ENDING
                                                // The free scratch id is passed only while the
                                                // period is AVAILABLE or AVAILABLE_ENDING; otherwise
                                                // only the user's normal wallet is marked.
                                                val freeScratchIdIfEnabled = if (isAvailable) freeScratchId else null
                                                val markUsedResult = repo.markScratchCardUsed(freeScratchIdIfEnabled, userNormalScratchWalletId)
                                                // The remaining card count is the size of the list
                                                // returned by markScratchCardUsed, and 0 if that
                                                // call fails.
                                                val newScratchCardsCount =
                                                    (markUsedResult as? LoadState.Success)?.result?.size ?: 0

                                                // Stays null unless the user just lost, the period
                                                // is NO_MORE_SCRATCHES and no cards remain; then it
                                                // is true only if the discount wallet balance is
                                                // above 0 and the history has available awards, and
                                                // null if either request fails.
                                                val mayAwardBeAvailableAfterLoss: Boolean? =
                                                    if (
                                                        winningAward == null &&
                                                        repo.getCurrentPeriod() == ScratchPeriod.NO_MORE_SCRATCHES &&
                                                        newScratchCardsCount == 0
                                                    ) {
                                                        val discountWalletBalance = repo.updateScratchCards(listOf(discountWalletId))
                                                        val historicalRes = repo.fetchScratchCard(freeScratchId, userNormalScratchWalletId)
                                                        (discountWalletBalance as? LoadState.Success<Double>)?.result?.let { discountVal ->
                                                            val historical = historicalRes as? LoadState.Success<HistoricalAwards<Award>> ?: return@let null
                                                            val canBuy = discountVal > 0 && historical.result.available.isNotEmpty()
                                                            canBuy
                                                        }
                                                    } else null

                                                val game =
                                                    ScratchCardGame(
                                                        cardIsScratched = false,
                                                        availableScratchCards = newScratchCardsCount,
                                                        award = winningAward,
                                                        fields = (winningFields + losingFields).shuffled(),
                                                        3,
                                                        isAnyAwardAvailableToCollectAfterLastScratch = mayAwardBeAvailableAfterLoss
                                                    )

                                                loading.postValue(false)
                                                // A fresh state with only the game is posted,
                                                // replacing any earlier error or non-participation
                                                // state.
                                                rawState.postValue(
                                                    ScratchCardGameState(
                                                        game = game
                                                    )
                                                )

                                                if (goBack) NavigatorAccess.get().pop()
                                            }

                                            is LoadState.Error -> {
                                                Log.d("SCRATCHES", "availableAwards repository request failed")
                                                showError(availableAwards.details as ScratchCardError)
                                            }
                                        }
                                    }

                                    is LoadState.Error -> {
                                        Log.d("SCRATCHES", "draw repository request failed")
                                        showError(draw.details as ScratchCardError)
                                    }
                                }
                            }

                            is LoadState.Error -> {
                                Log.d("SCRATCHES", "getScratchCard request failed")
                                showError(pair.details as ScratchCardError)
                            }
                        }
                    } else {
                        // A user who is not participating gets no game; after the delay the state
                        // reports that regulations are not accepted, and gameState maps it to
                        // ErrorState.
                        loading.postValue(false)
                        delay(750)
                        Log.d("SCRATCHES", "getScratchCard request failed")
                        rawState.postValue(
                            ScratchCardGameState(
                                hasAcceptedRegulations = false
                            )
                        )
                    }
                }

                is LoadState.Error -> showError(ScratchCardError.UNKNOWN)
            }
        }
    }

    /** The user scratched the card: the game shows whether it won. */
    fun onCardScratched() {
        // Uses setValue, so it must run on the main thread; with no state or no game yet it does
        // nothing.
        val state = rawState.value ?: return
        // Only an unscratched game is updated, so repeated calls after the first one leave the
        // state unchanged.
        state.game?.takeIf { !it.cardIsScratched }?.let { rawState.value = state.copy(game = it.copy(cardIsScratched = true)) }
    }

    /**
     * A null or UNKNOWN error becomes NO_INTERNET when the network is unavailable and UNKNOWN
     * otherwise; any other error is kept as it is.
     */
    private suspend fun showError(error: ScratchCardError?, delayTimeInMs: Long = 750) {
        val resolvedError: ScratchCardError = if (error == null || error == ScratchCardError.UNKNOWN) {
            if (NetworkUtils.isNetworkAvailable()) ScratchCardError.UNKNOWN
            else ScratchCardError.NO_INTERNET
        } else {
            error
        }
        val gameError = ScratchCardGameState(
            error = resolvedError
        )
        // loading is cleared before the delay, and the error state is posted only after it, 750 ms
        // by default; a delay of 0 or less posts at once.
        loading.postValue(false)
        if (delayTimeInMs > 0) delay(delayTimeInMs)
        rawState.postValue(gameError)
    }

    private fun fieldsCount(isWinningScratch: Boolean): Int {
        // A card has 6 fields; on a winning card 3 of them show the won award.
        return if (isWinningScratch) 3 else 6
    }

    /**
     * times 1 returns the same list, times 0 returns an empty list, and 2 gives each element
     * twice, for example [A] becomes [A, A].
     */
    private fun <T> repeatList(list: List<T>, times: Int) =
        if (times == 1) list
        else buildList { repeat(times) { addAll(list) } }

    /**
     * Each of the four listed award types that has no instance in the pool adds two new instances;
     * for a pool holding only DiscountAwardImpl this returns 6 fillers, two each of the big bar,
     * small bar and one-penny types.
     */
    private fun fillerAwards(awards: List<Award>) =
        buildList {
            // Award types missing from the pool are added twice as decoys
            val fillerAwardsClasses = mutableListOf(
                BigGoldBarAwardImpl::class.java,
                SmallGoldBarAwardImpl::class.java,
                DiscountAwardImpl::class.java,
                OnePennyAwardImpl::class.java,
            )
            // Matching is by exact runtime class, so a subclass of one of these types does not
            // remove it from the filler list.
            fillerAwardsClasses.removeAll(awards.map { it::class.java })
            fillerAwardsClasses.forEach { clazz ->
                val award = when (clazz) {
                    BigGoldBarAwardImpl::class.java -> BigGoldBarAwardImpl()
                    SmallGoldBarAwardImpl::class.java -> SmallGoldBarAwardImpl()
                    DiscountAwardImpl::class.java -> DiscountAwardImpl()
                    OnePennyAwardImpl::class.java -> OnePennyAwardImpl()
                    else -> {
                        null
                    }
                }
                award?.let { addAll(repeatList(listOf(award), 2)) }
            }
        }

    /**
     * Every winning field shares the same award instance, and each field gets its own random UUID
     * as its id.
     */
    private fun createWinningFields(winningAward: Award?): List<ScratchCardField> {
        return if (winningAward == null) listOf()
        else {
            val count = fieldsCount(true)
            MutableList(count) {
                ScratchCardField(UUID.randomUUID().toString(), true, winningAward)
            }
        }
    }

    /**
     * Builds the non-winning fields: 3 on a winning card and 6 on a losing one, taken at random
     * from the pool, its extra copies and the fillers.
     */
    private fun buildFields(allAvailableAwards: List<Award>, winningAward: Award?): List<ScratchCardField> {
        val count = fieldsCount(winningAward != null)
        val fakes = fillerAwards(allAvailableAwards)
        // The winning award is added to the pool, so its type can also show up among the
        // non-winning fields.
        val awards = (allAvailableAwards + winningAward).filterNotNull()
        // Award types that occur only once get one more copy
        val duplicates = awards.groupBy { it.javaClass }
            .mapNotNull { (_, group) ->
                if (group.size < 2) repeatList(group, 3 - group.size - 1) else null
            }
            .flatten()
        // Each of the four filler types ends up with at least two entries, from the pool, its
        // extra copy or the fillers, so there are at least 8 candidates and take(count) always
        // fills 6 fields.
        return (awards + duplicates + fakes).asSequence()
            .map { award -> ScratchCardField(UUID.randomUUID().toString(), false, award) }
            .shuffled()
            .take(count)
            .toList()
    }
}
