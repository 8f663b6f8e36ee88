/*
 * Gives ScratchRepository fixed answers without any network or storage. Period queries report
 * ScratchPeriod.NOT_AVAILABLE, draw and boolean checks return false, and list and number updates
 * succeed with empty or zero values. No state is kept between calls, so their order does not
 * matter. Only fetchPeriods reads live data, taking the login state from User.isLoggedIn() at the
 * moment it is called.
 */
package app.scratch2

import app.scratch.state.ScratchCardState
import app.util.ScratchProgress
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.other.LoadState
import com.fendedex.delikatesycentrum.models.scratchcard.Award
import com.fendedex.delikatesycentrum.models.scratchcard.HistoricalAwards
import com.fendedex.delikatesycentrum.models.scratchcard.ScratchCard
import com.fendedex.delikatesycentrum.models.scratchcard.ScratchCardDraw
import com.fendedex.delikatesycentrum.views.modules.scratch_v3.ScratchPeriod

class StubScratchRepository : ScratchRepository {
    /**
     * Reports success with false, so callers get a loaded result rather than an error.
     */
    override suspend fun fetchScratchPeriods(): LoadState<Boolean, Any> = LoadState.Success(false)

    override suspend fun fetchScratchCard(
        cardNumber: String,
        periodId: String
    ): LoadState<HistoricalAwards<Award>, Any> {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    override suspend fun fetchPeriods(): ScratchCardState {
        // The period is always NOT_AVAILABLE, while the second argument follows the user's login
        // state at call time.
        return ScratchCardState(
            ScratchPeriod.NOT_AVAILABLE,
            User.isLoggedIn(),
            false,
            ""
        )
    }

    override suspend fun fetchCurrentDraw(): Boolean = false

    override suspend fun submitScratch(
        cardNumber: String,
        periodId: String
    ): LoadState<HistoricalAwards<Award>, Any> {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    override suspend fun markScratchCardUsed(
        cardNumber: String?,
        periodId: String
    ): LoadState<List<ScratchCard>, Any> {
        // Succeeds with an empty card list for any card number, including null.
        return LoadState.Success(emptyList())
    }

    override suspend fun scratchCardWithDraw(
        card: ScratchCard?,
        cardNumber: String,
        periodId: String
    ): LoadState<ScratchCard, Any> {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    override suspend fun fetchScratchCardsForId(id: String): LoadState<ScratchCardDraw, Any> {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    override suspend fun saveDraw(draw: ScratchCardDraw): LoadState<List<Award>, Any> {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    /**
     * Gives no progress for any start and end, null included.
     */
    override fun getPeriodAvailability(
        start: Long?,
        end: Long?
    ): ScratchProgress? = null

    override fun getCurrentPeriod() = ScratchPeriod.NOT_AVAILABLE

    /**
     * Succeeds with 0.0 whatever card list is passed, even an empty one.
     */
    override suspend fun updateScratchCards(cards: List<String>): LoadState<Double, Any> = LoadState.Success(0.0)
}
