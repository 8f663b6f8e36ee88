/*
 * Saves promotions with the same savePromotions call as PromotionsHandler and returns the save
 * outcome as the task result.
 */
package app.sync

import com.fendedex.delikatesycentrum.functional.rest.models.promotions.PromotionsListResponse
import app.sync2.ResponseSaver
import app.sync2.TaskResult

class PromotionsPartHandler(
    private val dataParser: ResponseSaver
) {
    fun handle(it: PromotionsListResponse) : TaskResult {
        return TaskResult(dataParser.savePromotions(it))
    }
}
