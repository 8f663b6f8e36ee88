/*
 * Turns a list of promo product rows into the omnibus product types to offer, chosen by the list
 * state passed in.
 */
package app.omnibus

import app.coupons2.ListState
import com.fendedex.delikatesycentrum.functional.database.views.ViewPromoProducts2InternalTable
import com.fendedex.delikatesycentrum.models.omnibus.OmnibusProductType

fun List<ViewPromoProducts2InternalTable>.filterByClosureMode(omnibusClosureMode: ListState): List<OmnibusProductType> = when (omnibusClosureMode) {
    is ListState.Loading -> {
        // Yields a single ALL_CLOSURES entry if at least one row has an omnibus price, otherwise
        // nothing.
        if (any { it.hasOmnibusPrice() }) listOf(OmnibusProductType.ALL_CLOSURES) else emptyList()
    }
    is ListState.Empty -> {
        // Keeps each distinct kind in first-seen order and drops NONE, so kinds [A, NONE, A, B]
        // give [A, B].
        this
                .distinctBy { it.omnibusProductKind }
                .map { it.omnibusProductKind }
                .filter { it != OmnibusProductType.NONE }
    }
    is ListState.Failed -> emptyList()
}
