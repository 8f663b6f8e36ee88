/*
 * Commits the staged INIT_OVERALL_SYNC version; initSyncFlow's last step queues it through
 * secondaryQueue.
 */
package app.sync

import com.fendedex.delikatesycentrum.models.database.sync.SyncInfo
import app.sync2.TaskResult

class InitOverallSyncReset {
    suspend fun runSuspend()  : TaskResult {
        val info: SyncInfo = SyncInfo.get(SyncInfo.SyncItem.INIT_OVERALL_SYNC)
        info.commitServerDataVersion()
        return TaskResult()
    }
}
