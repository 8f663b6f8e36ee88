/*
 * Fetches products through fetchProductsPart, whose result ProductsPartHandler saves.
 */
package app.sync

import com.fendedex.delikatesycentrum.functional.rest.interfaces.AppsoupApi

class ProductsPartFetch {
    suspend fun runSuspend(api: AppsoupApi) = api.fetchProductsPart()
}
