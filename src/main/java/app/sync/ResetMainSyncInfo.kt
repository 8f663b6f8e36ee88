/*
 * Commits the staged MAIN_OVERALL_SYNC and PROMOTIONS_PRICES versions together; resetSyncFlow runs
 * this step before it clears every planner queue.
 */
package app.sync

import com.fendedex.delikatesycentrum.models.database.sync.SyncInfo
import app.sync2.TaskResult

class ResetMainSyncInfo {
    suspend fun runSuspend()  : TaskResult {
        var info = SyncInfo.get(SyncInfo.SyncItem.MAIN_OVERALL_SYNC)
        info.commitServerDataVersion()
        info = SyncInfo.get(SyncInfo.SyncItem.PROMOTIONS_PRICES)
        info.commitServerDataVersion()
        return TaskResult()
    }
}
