/*
 * Fetches bulletins with true as the argument, where BulletinsFetch passes null.
 */
package app.sync

import com.fendedex.delikatesycentrum.functional.rest.interfaces.AppsoupApi

class ForcedBulletinsFetch {
    suspend fun runSuspend(api: AppsoupApi) = api.fetchBulletins(true)
}
