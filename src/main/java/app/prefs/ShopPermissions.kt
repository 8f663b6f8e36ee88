package app.prefs

import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.shops.Shop

/**
 * A shop can be chosen from a receipt unless it already is the user's shop.
 */
object ShopPermissions {
    fun isAllowed(shop: Shop): Boolean = shop.id != User.SELECTED_SHOP.get()
}
