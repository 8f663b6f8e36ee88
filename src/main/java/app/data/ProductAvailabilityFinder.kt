/*
 * Runs a DBFlow select on the local ProductAvailability table by product id, returning one
 * matching row or null when none matches.
 */
package app.data

import com.fendedex.delikatesycentrum.models.database.products.ProductAvailability
import com.fendedex.delikatesycentrum.models.database.products.ProductAvailability_Table
import com.raizlabs.android.dbflow.sql.language.SQLite

/**
 * Holds no state, so each call queries the database afresh and nothing is cached between calls.
 */
object ProductAvailabilityFinder {

    /**
     * Looks up the availability row whose availabilityProductId equals id.
     */
    fun findByProductId(id: String?): ProductAvailability? =
        SQLite.select()
            .from(ProductAvailability::class.java)
            .where(ProductAvailability_Table.availabilityProductId.eq(id))
            .querySingle()
}
