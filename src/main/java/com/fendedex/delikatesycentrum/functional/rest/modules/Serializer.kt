/*
 * Supplies one shared Gson instance whose custom type adapters handle the shop network, promotion,
 * gender, banner and deeplink types during JSON conversion. Callers read the gson property, the
 * builder runs once, and every later read returns the same configured instance.
 */
package com.fendedex.delikatesycentrum.functional.rest.modules

import banner.BannerType
import enums.Gender
import com.fendedex.delikatesycentrum.base.model.banners.DeeplinkType
import com.fendedex.delikatesycentrum.functional.rest.adapters.DeeplinkTypeAdapter
import com.fendedex.delikatesycentrum.functional.rest.adapters.GenderAdapter
import com.fendedex.delikatesycentrum.functional.rest.adapters.PlacementTypeAdapter
import com.fendedex.delikatesycentrum.functional.rest.adapters.PromotionTypeAdapter
import com.fendedex.delikatesycentrum.functional.rest.adapters.ShopNetworkTypeAdapter
import com.fendedex.delikatesycentrum.models.constants.promotions.PromotionType
import com.fendedex.delikatesycentrum.models.constants.shops.ShopNetworkType
import com.google.gson.Gson
import com.google.gson.GsonBuilder

object Serializer {

    /**
     * Kotlin's default lazy mode is synchronized, so concurrent first reads still build only one
     * Gson.
     */
    val gson: Gson by lazy {
        GsonBuilder()
            .registerTypeAdapter(ShopNetworkType::class.java, ShopNetworkTypeAdapter())
            .registerTypeAdapter(PromotionType::class.java, PromotionTypeAdapter())
            .registerTypeAdapter(Gender::class.java, GenderAdapter())
            .registerTypeAdapter(BannerType::class.java, PlacementTypeAdapter())
            .registerTypeAdapter(DeeplinkType::class.java, DeeplinkTypeAdapter())
            .create()
    }
}
