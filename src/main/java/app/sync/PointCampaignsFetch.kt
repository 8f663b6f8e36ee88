/*
 * Fetches the point campaign list through the DelicardInterface client.
 */
package app.sync

import com.fendedex.delikatesycentrum.functional.rest.interfaces.DelicardInterface

class PointCampaignsFetch {

    suspend fun runSuspend(di : DelicardInterface) = di.fetchPointCampaigns()
}
