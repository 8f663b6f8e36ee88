/*
 * Fetches app theme data through AppsoupApi for AppThemeHandler to save.
 */
package app.sync

import com.fendedex.delikatesycentrum.functional.rest.interfaces.AppsoupApi

class AppThemesFetch {

    suspend fun runSuspend(api: AppsoupApi) = api.fetchAppThemes()
}
