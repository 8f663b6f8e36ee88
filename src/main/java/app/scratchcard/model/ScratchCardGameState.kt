/*
 * Bundles an optional game and error with a regulations flag that defaults to accepted.
 */
package app.scratchcard.model

import com.fendedex.delikatesycentrum.views.pages.scratch.card.error.ScratchCardError

data class ScratchCardGameState(
    val game: ScratchCardGame? = null,
    val hasAcceptedRegulations: Boolean = true,
    val error: ScratchCardError? = null)
