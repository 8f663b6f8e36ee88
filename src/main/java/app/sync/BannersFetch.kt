/*
 * Fetches banners through AppsoupApi, passing null as the call's only argument.
 */
package app.sync

import com.fendedex.delikatesycentrum.functional.rest.interfaces.AppsoupApi

class BannersFetch {
    suspend fun runSuspend(api: AppsoupApi) = api.fetchBanners(null)
}
