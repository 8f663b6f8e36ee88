package util

import android.content.Context
import app.prefs.AppUtils
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.shops.Shop

/**
 * Makes a shop the user's shop, as choosing one on the shop screens does.
 */
object ShopPrefs {
    fun saveShop(context: Context, shop: Shop) {
        AppUtils.getPrefs(context, "com.fendedex.delikatesycentrum").edit().putBoolean("isShopSelected", true).apply()
        User.SELECTED_SHOP.set(shop.id)
    }
}
