/*
 * Fetches promotions through fetchPromotionsPart, whose result PromotionsPartHandler saves.
 */
package app.sync

import com.fendedex.delikatesycentrum.functional.rest.interfaces.AppsoupApi

class PromotionsPartFetch {
    suspend fun runSuspend(api: AppsoupApi) = api.fetchPromotionsPart()
}
