/*
 * Saves products through the same saveProducts call as ProductsHandler and returns the save
 * outcome.
 */
package app.sync

import com.fendedex.delikatesycentrum.functional.rest.models.products.ProductsResponse
import app.sync2.ResponseSaver
import app.sync2.TaskResult

class ProductsPartHandler(
    private val dataParser: ResponseSaver
) {
    fun handle(it: ProductsResponse) : TaskResult {
        return TaskResult(dataParser.saveProducts(it))
    }
}
