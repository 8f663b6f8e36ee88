/*
 * Turns a ScratchCard into navigation directions for the scratch V3 game fragment via the
 * companion's map.
 */
package scratch

import app.core.AppNavDirections
import com.fendedex.delikatesycentrum.models.scratchcard.ScratchCard

abstract class ScratchCardMapper {

    companion object {

        fun map(scratchCard: ScratchCard) = AppNavDirections.toScratchV3GameFragment(scratchCard)
    }
}
