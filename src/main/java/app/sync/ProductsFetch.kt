/*
 * Fetches products through AppsoupApi; ProductsPartFetch uses a separate call.
 */
package app.sync

import com.fendedex.delikatesycentrum.functional.rest.interfaces.AppsoupApi

class ProductsFetch {
    suspend fun runSuspend(api: AppsoupApi) = api.fetchProducts()
}
