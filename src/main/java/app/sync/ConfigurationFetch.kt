/*
 * Fetches the remote configuration through AppsoupApi for ConfigurationHandler to apply.
 */
package app.sync

import com.fendedex.delikatesycentrum.functional.rest.interfaces.AppsoupApi

class ConfigurationFetch {
    suspend fun runSuspend(api : AppsoupApi) = api.getConfiguration()
}
