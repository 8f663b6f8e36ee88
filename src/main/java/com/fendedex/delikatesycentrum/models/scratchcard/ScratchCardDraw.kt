/*
 * Outcome of a scratch-card draw; isWon matches an award only for a Win whose reward equals its
 * counterId.
 */
package com.fendedex.delikatesycentrum.models.scratchcard

import com.fendedex.delikatesycentrum.functional.rest.models.scratchcard.ScratchCardsAwardsResponse

sealed class ScratchCardDraw {
    fun isWon(scratchCard: ScratchCardsAwardsResponse.Award) =
        this is Win && scratchCard.counterId == reward

    data class Win(val reward: String) : ScratchCardDraw()
    object Lose : ScratchCardDraw()
}
