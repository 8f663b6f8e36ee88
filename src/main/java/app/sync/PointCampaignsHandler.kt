/*
 * Saves point campaigns and commits the POINT_CAMPAIGN version only on success, so a failed save
 * leaves the staged version uncommitted. It returns the save outcome.
 */
package app.sync

import app.sync2.ResponseSaver
import app.sync2.TaskResult
import com.fendedex.delikatesycentrum.models.database.sync.SyncInfo
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaTo

class PointCampaignsHandler(private val dataParser: ResponseSaver) {

    fun handle(it: List<QuadaTo>) : TaskResult{
        val v = dataParser.savePointCampaigns(it)
        if(v){
            val info = SyncInfo.get(SyncInfo.SyncItem.POINT_CAMPAIGN)
            info.commitServerDataVersion()
        }
        return TaskResult(v)
    }
}
