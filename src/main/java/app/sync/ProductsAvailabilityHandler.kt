/*
 * Saves product availability and, only if that save succeeds, commits the PRODUCT_AVAILABILITY
 * version that SyncPlanner staged. The save outcome becomes the task result, so a failure is
 * passed to the caller without a commit.
 */
package app.sync

import com.fendedex.delikatesycentrum.functional.rest.models.products.ProductsAvailabilityResponse
import com.fendedex.delikatesycentrum.models.database.sync.SyncInfo
import app.sync2.ResponseSaver
import app.sync2.TaskResult

class ProductsAvailabilityHandler(private val dataParser: ResponseSaver) {
    fun handle(it : ProductsAvailabilityResponse) : TaskResult {
        val x = dataParser.saveProductAvailability(it)
        if(x) {
            val info = SyncInfo.get(SyncInfo.SyncItem.PRODUCT_AVAILABILITY)
            info.commitServerDataVersion()
        }
        return TaskResult(x)
    }
}
