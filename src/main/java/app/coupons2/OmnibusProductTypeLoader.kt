/*
 * Works out which omnibus price types apply to the products on one shopping list, running its
 * database work on the IO dispatcher. saveList builds a single DBFlow query that joins the list's
 * entries to the promo view and the product table. It keeps only rows for that list that have a
 * positive omnibus price and a type other than NONE, then applies the alcohol filter. The state
 * value then picks the result: grouped types for Empty, one ALL_CLOSURES marker when rows exist in
 * other states, or an empty list for Failed.
 */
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

    /**
     * The getter returns ListState.Loading.instance on every read, so this is the value saveList's
     * branches are matched against.
     */
    override val state: ListState
        get() = ListState.Loading.instance

    override suspend fun saveList(list: ShoppingList): List<OmnibusProductType> {
        return withContext(Dispatchers.IO) {
            // The Empty branch selects only the type column, aliased "omnibusProductType" so
            // queryCustomList can fill OmnibusPriceTypeQueryModel. Other states select all
            // columns, because only the existence of rows is checked.
            val selectOrOmnibusProductType = when (state) {
                is ListState.Empty -> {
                    SQLite.select(ViewPromoProducts2Adapter.omnibusProductTypeProperty.`as`("omnibusProductType"))
                }
                is ListState.Failed -> {
                    // Returns from the block passed to withContext, so the whole call yields an empty
                    // list without touching the database.
                    return@withContext emptyList()
                }
                else -> {
                    SQLite.select()
                }
            }

            // The joins are left outer joins, but the later comparisons on omnibusPrice and
            // omnibusProductType drop any row with no promo match, since SQL comparisons on NULL
            // do not pass.
            val selectFrom = selectOrOmnibusProductType
                    .from(ShoppingListProduct::class.java)
                    .leftOuterJoin(ViewPromoProducts2InternalTable::class.java).on(ShoppingListProduct_Table.product_productId.withTable().eq(ViewPromoProducts2Adapter.productIdProperty.withTable()))
                    .leftOuterJoin(Product::class.java).on(ShoppingListProduct_Table.product_productId.withTable().eq(Product_Table.productId.withTable()))
                    .where(ShoppingListProduct_Table.shoppingList_id.eq(list.id))
                    .and(ShoppingListProduct_Table.product_productId.isNotNull())
                    .and(ViewPromoProducts2Adapter.omnibusPriceProperty.greaterThan(0.0f))
                    .and(ViewPromoProducts2Adapter.omnibusProductTypeProperty.notEq(OmnibusProductType.NONE.ordinal))
                    .filterOutAlcoholProductsIfNeeded()

            if (state == ListState.Empty.instance) {
                // Grouping gives one row per distinct type. For example, matching products of
                // types 2, 2 and 3 yield two entries. Each stored number is then used as an index
                // into values(), so it must be a valid ordinal.
                selectFrom
                        .groupBy(ViewPromoProducts2Adapter.omnibusProductTypeProperty)
                        .queryCustomList(OmnibusPriceTypeQueryModel::class.java)
                        .map { omnibusPriceType ->
                            OmnibusProductType.values()[omnibusPriceType.omnibusProductType]
                        }
            } else {
                // hasData only checks that some row matches, so any number of matching products
                // collapses into one ALL_CLOSURES entry.
                if (selectFrom.hasData()) {
                    listOf(OmnibusProductType.ALL_CLOSURES)
                } else {
                    emptyList()
                }
            }
        }
    }
}
