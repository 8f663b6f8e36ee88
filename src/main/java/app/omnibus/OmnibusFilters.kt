/*
 * Gives a static entry point that filters promo rows with a fixed Loading state.
 */
package app.omnibus

import app.coupons2.ListState
import com.fendedex.delikatesycentrum.functional.database.views.ViewPromoProducts2InternalTable
import com.fendedex.delikatesycentrum.models.omnibus.OmnibusProductType

object OmnibusFilters {

    /**
     * Lets Java callers use this as a static method on OmnibusFilters.
     */
    @JvmStatic
    fun filterOmnibus(data: List<ViewPromoProducts2InternalTable>): List<OmnibusProductType> {
        // The Loading mode means the result is always either [ALL_CLOSURES] or empty.
        return data.filterByClosureMode(
                omnibusClosureMode = ListState.Loading.instance
        )
    }
}
