/*
 * Saves special campaigns and, only when that save succeeds, commits the SPECIAL_CAMPAIGN version
 * that SyncPlanner staged before queuing specialCampaignsFlow. It returns the save outcome.
 */
package app.sync

import com.fendedex.delikatesycentrum.models.database.sync.SyncInfo
import com.fendedex.delikatesycentrum.models.special_campaign.SpecialCampaign
import app.sync2.ResponseSaver
import app.sync2.TaskResult

class SpecialCampaignsHandler(
    private val dataParser: ResponseSaver
) {
    fun handle(it: List<SpecialCampaign>) : TaskResult {
        val saved = dataParser.saveSpecialCampaigns(it)
        if(saved) {
            val info = SyncInfo.get(SyncInfo.SyncItem.SPECIAL_CAMPAIGN)
            info.commitServerDataVersion()
        }
        return TaskResult(saved)
    }
}
