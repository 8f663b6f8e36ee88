/*
 * Sealed set of the four states the scratch card game screen can show. The game, winner and loser
 * states come from the mapper functions, and the error state carries an optional error.
 */
package com.fendedex.delikatesycentrum.views.pages.scratch.game

import com.fendedex.delikatesycentrum.views.modules.custom_views.scratchcard.ScratchCardGameView
import com.fendedex.delikatesycentrum.views.pages.scratch.card.error.ScratchCardError

import scratch.AwardInfo
import scratch.ScratchV3ViewStateConfig

sealed class ScratchGameState {
    class ErrorState(
        val error: ScratchCardError?,
    ) : ScratchGameState()

    class GameState(
        val config: ScratchV3ViewStateConfig,
        val gameViewConfig: ScratchCardGameView.Config,
        val hasPrize: Boolean,
    ) : ScratchGameState()

    /**
     * award is null when the award type has no mapping.
     */
    class WinnerState(
        val config: ScratchV3ViewStateConfig,
        val award: AwardInfo?,
    ) : ScratchGameState()

    class LoserState(
        val config: ScratchV3ViewStateConfig,
    ) : ScratchGameState()
}
