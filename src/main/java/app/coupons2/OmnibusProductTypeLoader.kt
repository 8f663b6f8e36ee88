package app.coupons2

import com.fendedex.delikatesycentrum.functional.database.views.ViewPromoProducts2Adapter
import com.fendedex.delikatesycentrum.functional.database.views.ViewPromoProducts2InternalTable
import com.fendedex.delikatesycentrum.models.database.products.Product
import com.fendedex.delikatesycentrum.models.database.products.Product_Table
import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingList
import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingListProduct
import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingListProduct_Table
import com.fendedex.delikatesycentrum.models.database.shopping.filterOutAlcoholProductsIfNeeded
import com.fendedex.delikatesycentrum.models.omnibus.OmnibusPriceTypeQueryModel
import com.fendedex.delikatesycentrum.models.omnibus.OmnibusProductType
import com.raizlabs.android.dbflow.sql.language.SQLite
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class OmnibusProductTypeLoader : ShoppingListSource {

    override val state: ListState
        get() = ListState.Loading

    override suspend fun saveList(list: ShoppingList): List<OmnibusProductType> {
        return withContext(Dispatchers.IO) {
            // The state decides the query shape. Empty selects the omnibus type column, Failed
            // skips querying, and any other state does a plain select.
            val selectOrOmnibusProductType = when (state) {
                ListState.Empty -> {
                    SQLite.select(ViewPromoProducts2Adapter.omnibusProductTypeProperty.a("omnibusProductType"))
                }
                ListState.Failed -> {
                    // Returns from the block passed to g_2.g, so the whole call yields an empty
                    // list without touching the database.
                    return@g emptyList()
                }
                else -> {
                    SQLite.delete()
                }
            }

            // Rows are joined to the promo view and to products by product id, limited to this
            // list, and further narrowed by the chained conditions.
            val selectFrom = selectOrOmnibusProductType
                    .a(ShoppingListProduct::class.java)
                    .G(ViewPromoProducts2InternalTable::class.java).b(ShoppingListProduct_Table.product_productId.x().b(ViewPromoProducts2Adapter.productIdProperty.x()))
                    .G(Product::class.java).b(ShoppingListProduct_Table.product_productId.x().b(Product_Table.productId.x()))
                    .C(ShoppingListProduct_Table.shoppingList_id.d(list.id))
                    .z(ShoppingListProduct_Table.product_productId.m())
                    .z(ViewPromoProducts2Adapter.omnibusPriceProperty.g(0.0f))
                    .z(ViewPromoProducts2Adapter.omnibusProductTypeProperty.t(OmnibusProductType.NONE.ordinal))
                    .filterOutAlcoholProductsIfNeeded()

            if (state == ListState.Empty) {
                selectFrom
                        .B(ViewPromoProducts2Adapter.omnibusProductTypeProperty)
                        .t(OmnibusPriceTypeQueryModel::class.java)
                        .map { omnibusPriceType ->
                            OmnibusProductType.values()[omnibusPriceType.omnibusProductType]
                        }
            } else {
                // Here only existence matters: any matching row yields the single ALL_CLOSURES
                // entry, and no row yields an empty list.
                if (selectFrom.i()) {
                    listOf(OmnibusProductType.ALL_CLOSURES)
                } else {
                    emptyList()
                }
            }
        }
    }
}
