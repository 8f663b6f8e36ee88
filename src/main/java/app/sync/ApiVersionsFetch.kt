/*
 * Fetches the server's per-item data versions through the AppsoupApi client.
 */
package app.sync

import com.fendedex.delikatesycentrum.functional.rest.interfaces.AppsoupApi

class ApiVersionsFetch  {
    suspend fun runSuspend(api : AppsoupApi) = api.getApiVersions()
}
