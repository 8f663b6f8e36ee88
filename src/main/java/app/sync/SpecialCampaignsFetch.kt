/*
 * Fetches the special campaign list from DelicardInterface for SpecialCampaignsHandler.
 */
package app.sync

import com.fendedex.delikatesycentrum.functional.rest.interfaces.DelicardInterface

class SpecialCampaignsFetch {

    suspend fun runSuspend(di : DelicardInterface) = di.fetchSpecialCampaigns()
}
