/*
 * Declares the scratch-card data operations. Each is a suspend call except getCurrentPeriod and
 * getPeriodAvailability, which callers can use outside a coroutine. Most results come wrapped in a
 * LoadState. Instances come from ScratchRepositoryFactory.create, which builds a
 * StubScratchRepository.
 */
package app.scratch2

import app.scratch.state.ScratchCardState
import app.util.ScratchProgress
import com.fendedex.delikatesycentrum.models.other.LoadState
import com.fendedex.delikatesycentrum.models.scratchcard.Award
import com.fendedex.delikatesycentrum.models.scratchcard.HistoricalAwards
import com.fendedex.delikatesycentrum.models.scratchcard.ScratchCard
import com.fendedex.delikatesycentrum.models.scratchcard.ScratchCardDraw
import com.fendedex.delikatesycentrum.views.modules.scratch_v3.ScratchPeriod

interface ScratchRepository {
    suspend fun updateScratchCards(scratchCards: List<String>): LoadState<Double, Any>

    fun getCurrentPeriod(): ScratchPeriod

    fun getPeriodAvailability(from: Long?, to: Long?): ScratchProgress?

    suspend fun scratchCardWithDraw(card: ScratchCard?, userId: String, scratchId: String): LoadState<ScratchCard, Any>

    suspend fun markScratchCardUsed(userId: String?, id: String): LoadState<List<ScratchCard>, Any>

    suspend fun fetchScratchCardsForId(scratchId: String): LoadState<ScratchCardDraw, Any>

    /**
     * Returns a nullable Boolean rather than a LoadState, so callers must handle null as a third
     * outcome besides true and false.
     */
    suspend fun fetchCurrentDraw(): Boolean?

    suspend fun fetchPeriods(): ScratchCardState

    suspend fun fetchScratchCard(userId: String, suffix: String): LoadState<HistoricalAwards<Award>, Any>

    suspend fun submitScratch(freeCardId: String, normalCardId: String): LoadState<HistoricalAwards<Award>, Any>

    suspend fun saveDraw(draw: ScratchCardDraw): LoadState<List<Award>, Any>

    suspend fun fetchScratchPeriods(): LoadState<Boolean, Any>

    object ScratchRepositoryFactory {
        /**
         * Returns a new StubScratchRepository on every call, so callers never share an instance.
         */
        fun create(): ScratchRepository = StubScratchRepository()
    }

    /**
     * FACTORY is the ScratchRepositoryFactory object itself, so ScratchRepository.FACTORY.create()
     * and ScratchRepositoryFactory.create() behave the same.
     */
    companion object {
        /**
         * Public access point to the single factory instance.
         */
        val FACTORY = ScratchRepositoryFactory
    }
}
