/*
 * Saves shops and commits the SHOPS version only when the save succeeds. This pairs with the
 * updateTempServerDataVersion call SyncPlanner made when it queued shopsFlow. It returns the save
 * outcome.
 */
package app.sync

import com.fendedex.delikatesycentrum.functional.rest.models.shops.ShopsProgressiveResponse
import com.fendedex.delikatesycentrum.models.database.sync.SyncInfo
import app.sync2.ResponseSaver
import app.sync2.TaskResult

class ShopsHandler(
    private val dataParser: ResponseSaver
) {

    fun handle(it: ShopsProgressiveResponse) : TaskResult{
        val saved = dataParser.saveShops(it)
        if(saved) {
            val info = SyncInfo.get(SyncInfo.SyncItem.SHOPS)
            info.commitServerDataVersion()
        }
        return TaskResult(saved)
    }
}
