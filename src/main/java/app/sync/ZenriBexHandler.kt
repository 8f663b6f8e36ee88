/*
 * Saves only the coupons list from the ZenriBex response and, on success, commits SPECIAL_COUPONS,
 * the SyncInfo item that SyncPlanner compares with zenriBexVersion. It returns the save outcome.
 */
package app.sync

import com.fendedex.delikatesycentrum.functional.rest.models.zenriBex.ZenriBexResponse
import com.fendedex.delikatesycentrum.models.database.sync.SyncInfo
import app.sync2.ResponseSaver
import app.sync2.TaskResult

class ZenriBexHandler(private val dataParser: ResponseSaver) {
    fun handle(data: ZenriBexResponse) : TaskResult {
        val saved = dataParser.saveZenriBex(data.coupons)
        if(saved) {
            val info = SyncInfo.get(SyncInfo.SyncItem.SPECIAL_COUPONS)
            info.commitServerDataVersion()
        }
        return TaskResult(saved)
    }
}
