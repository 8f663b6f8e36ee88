/*
 * Fetches shops through AppsoupApi for ShopsHandler to save and commit.
 */
package app.sync

import com.fendedex.delikatesycentrum.functional.rest.interfaces.AppsoupApi

class ShopsFetch  {
    suspend fun runSuspend(api : AppsoupApi) = api.fetchShops()
}
