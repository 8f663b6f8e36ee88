/*
 * Fetches ZenriBex data through AppsoupApi, passing null as the call's only argument.
 */
package app.sync

import com.fendedex.delikatesycentrum.functional.rest.interfaces.AppsoupApi

class ZenriBexFetch {
    suspend fun runSuspend(api :AppsoupApi) = api.fetchZenriBex(null)
}
