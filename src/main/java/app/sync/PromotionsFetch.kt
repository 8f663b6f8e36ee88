/*
 * Fetches promotions through AppsoupApi; PromotionsPartFetch uses a separate call.
 */
package app.sync

import com.fendedex.delikatesycentrum.functional.rest.interfaces.AppsoupApi

class PromotionsFetch{
    suspend fun runSuspend(api: AppsoupApi) = api.fetchPromotions()
}
