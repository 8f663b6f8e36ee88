package app.sync

import com.fendedex.delikatesycentrum.models.database.sync.SyncInfo
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaTo
import app.sync2.ResponseSaver
import app.sync2.TaskResult

class SpecialCampaignsHandler(
    private val dataParser: ResponseSaver
) {
    /**
     * The SPECIAL_CAMPAIGN version is committed only after saveSpecialCampaigns returns true.
     */
    fun handle(it: List<QuadaTo>) : TaskResult {
        val z = dataParser.saveSpecialCampaigns(it)
        if(z) {
            val info = SyncInfo.get(SyncInfo.SyncItem.SPECIAL_CAMPAIGN)
            info.commitServerDataVersion()
        }
        return TaskResult(z)
    }
}
