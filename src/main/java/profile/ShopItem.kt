package profile

import com.fendedex.delikatesycentrum.models.shops.Shop

/**
 * The selected shop as a row of the profile list (ProfileItemsAdapter tells it from the profile
 * entries by type).
 */
data class ShopItem(val shop: Shop)
