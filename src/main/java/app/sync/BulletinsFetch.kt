/*
 * Fetches bulletins through AppsoupApi with a null argument, where ForcedBulletinsFetch passes
 * true.
 */
package app.sync

import com.fendedex.delikatesycentrum.functional.rest.interfaces.AppsoupApi

class BulletinsFetch {
    suspend fun runSuspend(api: AppsoupApi) = api.fetchBulletins(null)

}
