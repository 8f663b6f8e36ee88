/*
 * Fetches the special campaign version from DelicardInterface for SyncPlanner's comparison.
 */
package app.sync

import com.fendedex.delikatesycentrum.functional.rest.interfaces.DelicardInterface

class SpecialCampaignVersionFetch {
    suspend fun runSuspend(di : DelicardInterface) = di.fetchSpecialCampaignVersion()
}
