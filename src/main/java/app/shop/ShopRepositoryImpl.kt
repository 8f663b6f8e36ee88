/*
 * Reads shops from the local DBFlow database: the selected shop by the user's stored id, or a shop
 * by its code. It also formats a shop as a one-line address.
 */
package app.shop

import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.shops.Shop
import com.fendedex.delikatesycentrum.models.shops.Shop_Table
import com.raizlabs.android.dbflow.sql.language.SQLite
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ShopRepositoryImpl : ShopRepository {

    /**
     * Runs the query on the calling thread; returns null when no row matches.
     */
    override fun getCurrentShop(): Shop? {
        return SQLite.select()
                .from(Shop::class.java)
                .where(
                        Shop_Table.id.eq(User.SELECTED_SHOP.get())
                )
                .querySingle() as? Shop
    }

    /**
     * Gives "street, postCode city"; null gives an empty string.
     */
    override fun formatShop(shop: Shop?) = if (shop != null) "${shop.street}, ${shop.postCode} ${shop.city}" else ""

    /**
     * Queries on the IO dispatcher; a null code returns null without querying.
     */
    override suspend fun fetchShop(shopCode: String?): Shop? = withContext(Dispatchers.IO) {
        if (shopCode == null) null
        else SQLite.select().from(Shop::class.java)
                .where(Shop_Table.shopCode.eq(shopCode))
                .querySingle() as? Shop
    }

    /**
     * Only the current shop is returned, on the caller's dispatcher.
     */
    override suspend fun fetchShops(): Shop? {
        return getCurrentShop()
    }
}
