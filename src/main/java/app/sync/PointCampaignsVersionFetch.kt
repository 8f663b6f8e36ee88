/*
 * Fetches the point campaign version that SyncPlanner compares with the stored one.
 */
package app.sync

import com.fendedex.delikatesycentrum.functional.rest.interfaces.DelicardInterface

class PointCampaignsVersionFetch {

    suspend fun runSuspend(di : DelicardInterface) = di.fetchPointCampaignsVersion()
}
