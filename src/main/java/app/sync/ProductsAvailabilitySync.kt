/*
 * Requests product availability for the currently selected shop, which is read from ShopRepository
 * each time the method runs.
 */
package app.sync

import com.fendedex.delikatesycentrum.functional.rest.interfaces.AppsoupApi
import com.fendedex.delikatesycentrum.functional.rest.models.products.ProductsAvailabilityResponse
import app.shop.ShopRepository

class ProductsAvailabilitySync {
    suspend fun runSuspend(api : AppsoupApi) : ProductsAvailabilityResponse {
        val shop = ShopRepository.getInstance().currentShop
        // With no current shop or no shop code, an empty code is sent rather than skipping the
        // request.
        val s = shop?.shopCode?:""
        return api.syncProductsAvailabilityForShop(s)
    }
}
