/*
 * Runs ViewPromoProducts2InternalTable.parseViewToTable with the shared ResponseSaver, a local
 * step with no fetch, and always returns a default TaskResult.
 */
package app.sync

import app.sync2.ResponseSaver
import app.sync2.TaskResult
import com.fendedex.delikatesycentrum.functional.database.views.ViewPromoProducts2InternalTable

class PromoProductsParse(
    private val dataParser: ResponseSaver
) {

    suspend fun runSuspend() : TaskResult {
        ViewPromoProducts2InternalTable.parseViewToTable(dataParser)
        return TaskResult()
    }
}
