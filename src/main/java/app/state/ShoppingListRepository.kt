/*
 * Keeps shopping lists and their products in the local DBFlow database and fetches shop product
 * availability over REST. It is a singleton of suspend functions that move their work onto the IO
 * or Default dispatcher. Reads join list products with product, availability and promotion tables,
 * keep one row per dbId, then flag items as promoted by checking them against the local product
 * table. Writes go through addProduct, which finds rows on the same list with the same selection
 * state, quantity type and product (or name) and either merges quantities into them or saves a new
 * row. Only new rows are recorded as last-added products and reported to analytics.
 */
package app.state

import analytics.events.AnalyticsEvent
import app.analytics2.Analytics
import app.prefs.AppUtils
import app.prefs.ResourceUtils.cleanName as formatProductName
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.functional.database.views.ViewPromoProducts2Adapter
import com.fendedex.delikatesycentrum.functional.database.views.ViewPromoProducts2InternalTable
import com.fendedex.delikatesycentrum.functional.rest.Rest
import com.fendedex.delikatesycentrum.functional.rest.models.products.ProductsAvailabilityResponse
import com.fendedex.delikatesycentrum.models.database.products.Product
import com.fendedex.delikatesycentrum.models.database.products.ProductAvailability
import com.fendedex.delikatesycentrum.models.database.products.ProductAvailability_Table
import com.fendedex.delikatesycentrum.models.database.products.Product_Table
import com.fendedex.delikatesycentrum.models.database.shopping.LastAddedProduct
import com.fendedex.delikatesycentrum.models.database.shopping.LastAddedProduct_Table
import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingList
import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingListProduct
import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingListProduct_Table
import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingList_Table
import com.fendedex.delikatesycentrum.models.database.shopping.filterOutAlcoholProductsIfNeeded
import com.fendedex.delikatesycentrum.models.database.user.UserUtils
import com.fendedex.delikatesycentrum.models.shops.Shop
import com.inverce.mod.core.IM
import com.raizlabs.android.dbflow.sql.language.OperatorGroup
import com.raizlabs.android.dbflow.sql.language.SQLite
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import shoppinglist.ShoppingProduct

/**
 * Database and network access for shopping lists.
 */
object ShoppingListRepository {

    /**
     * Resolved from string resources on first access, so the app context from IM must be available
     * by the time a default list is created or a blank rename happens.
     */
    private val defaultListName: String by lazy {
        IM.context().getString(R.string.list_default_name)
    }

    // -----------------------------------------------------------------------
    // List / product reads
    // -----------------------------------------------------------------------

    suspend fun getAllShoppingLists(): List<ShoppingList> = withContext(Dispatchers.IO) {
        // Returns every list, with no filtering or ordering.
        SQLite.select().from(ShoppingList::class.java).queryList().toList()
    }

    suspend fun loadShoppingList(listId: Int?): ShoppingList? = withContext(Dispatchers.IO) {
        // Same lookup as getShoppingListById, but moved off the caller's thread.
        getShoppingListById(listId)
    }

    /**
     * Runs on the calling thread. A null listId becomes an equality test with null, and no match
     * returns null.
     */
    fun getShoppingListById(listId: Int?): ShoppingList? =
        SQLite.select().from(ShoppingList::class.java).where(ShoppingList_Table.id.eq(listId)).querySingle() as ShoppingList?

    suspend fun getShoppingListName(listId: Int?): String? = withContext(Dispatchers.IO) {
        // The name column is aliased to "value" so it maps onto ShoppingListName's field; a
        // missing list gives null.
        val shoppingListName = SQLite.select(ShoppingList_Table.name.`as`("value"))
            .from(ShoppingList::class.java)
            .where(ShoppingList_Table.id.eq(listId))
            .queryCustomSingle(ShoppingListName::class.java) as ShoppingListName?
        shoppingListName?.value
    }

    suspend fun getLastAddedProducts(count: Int): List<ShoppingListProduct> = withContext(Dispatchers.IO) {
        // Non-strong-alcohol entries always pass, and strong-alcohol ones pass only when the user
        // has the alcohol permission. Results are ordered newest first by addTimestamp and capped
        // at count.
        val products = SQLite.select()
            .from(LastAddedProduct::class.java)
            .where(
                OperatorGroup.clause(LastAddedProduct_Table.isStrongAlcohol.eq(false))
                    .or(LastAddedProduct_Table.isStrongAlcohol.eq(UserUtils.doesUserHaveAlcoPermission()))
            )
            .orderBy(LastAddedProduct_Table.addTimestamp, false)
            .limit(count)
            .queryList()
            .map { lastAdded ->
                ShoppingListProduct(lastAdded.product, null).apply {
                    // The stored name is used rather than the product's own name, and every
                    // suggestion starts at quantity one.
                    name = lastAdded.productName
                    quantity = 1.0
                }
            }
        products
    }

    suspend fun getFirstAvailableProduct(id: Int): ShoppingProduct? = withContext(Dispatchers.IO) {
        // With no list, only the row whose id equals id can match. Returns null when that row is
        // absent or filtered out.
        queryAvailableProducts(null, true, id).firstOrNull()
    }

    /**
     * Queries the distinct products of [list] with the given [id]; returns an empty list
     * when both are null.
     */
    suspend fun queryAvailableProducts(
        list: ShoppingList?,
        includePromotions: Boolean,
        id: Int? = null
    ): List<ShoppingProduct> = withContext(Dispatchers.IO) {
        // Avoids a where clause in which both sides compare with null.
        if (list == null && id == null) return@withContext emptyList()
        val query = SQLite.select()
            .from(ShoppingListProduct::class.java).leftOuterJoin(Product::class.java)
            .on(ShoppingListProduct_Table.product_productId.withTable().eq(Product_Table.productId.withTable()))

        // Availability rows are joined only on request, matched by the product's sapId.
        if (includePromotions) {
            query.leftOuterJoin(ProductAvailability::class.java)
                .on(Product_Table.sapId.withTable().eq(ProductAvailability_Table.availabilityProductId.withTable()))
        }

        // Rows with no promotion entry pass through the isNull branch, while rows with one must
        // belong to a current shop type. Alcohol rows may then be dropped by
        // filterOutAlcoholProductsIfNeeded.
        val products = query.leftOuterJoin(ViewPromoProducts2InternalTable::class.java)
            .on(ShoppingListProduct_Table.product_productId.withTable().eq(ViewPromoProducts2Adapter.productIdProperty.withTable()))
            .where(OperatorGroup.clause(ShoppingListProduct_Table.id.eq(id)).or(ShoppingListProduct_Table.shoppingList_id.eq(list?.id)))
            .and(
                OperatorGroup.clause(ViewPromoProducts2Adapter.mutationProperty.`in`(Shop.getShopTypes()))
                    .or(ViewPromoProducts2Adapter.mutationProperty.isNull())
            )
            .filterOutAlcoholProductsIfNeeded()
            .queryCustomList(ShoppingProduct::class.java)

        // A list product can come back several times when a join matches more than one row. The
        // first row per dbId wins and input order is kept; for example, dbIds 5, 5, 7 yield two
        // products, 5 then 7.
        val distinctProducts = ArrayList<ShoppingProduct>()
        val shape = HashSet<Int>()
        for (product in products) {
            if (shape.add(product.dbId)) {
                distinctProducts.add(product)
            }
        }
        // Promotion flags are set in place and the same list is returned.
        markProductsAvailability(distinctProducts)
    }

    suspend fun mapProductsToItems(products: List<Product>): List<ShoppingListProduct> {
        // No database access here, so it runs on Default rather than IO.
        return withContext(Dispatchers.Default) {
            products.map {
                ShoppingListProduct(it, null).apply {
                    // Every mapped item gets the cleaned marketing name and quantity one, and no
                    // list is attached yet.
                    name = formatProductName(it.marketingName)
                    quantity = 1.0
                }
            }
        }
    }

    /**
     * Marks a product as promoted when its category points to the uploads URL, it has no id
     * or brand, or it is missing from the local product table.
     */
    private fun markProductsAvailability(shoppingProducts: List<ShoppingProduct>): List<ShoppingProduct> {
        // One query loads all products whose productId is among the skus, instead of one query per
        // item.
        val ids: List<String?> = shoppingProducts.map { it.sku }
        val productsList = SQLite.select().from(
            Product::class.java
        ).where(Product_Table.productId.`in`(ids)).queryList()

        for (shoppingProduct in shoppingProducts) {
            var isPromoted: Boolean
            // Checks run in order: the category prefix first, then a zero productId or null brand,
            // and only then a lookup among the loaded products. For example, an item with a null
            // brand is promoted even if its sku is in the table.
            if (shoppingProduct.category?.startsWith("https://appapi.shop.example/uploads/shop") == true) {
                isPromoted = true
            } else if (shoppingProduct.productId == 0L || shoppingProduct.brand == null) {
                isPromoted = true
            } else {
                // Promoted here means no loaded product has a productId equal to this item's sku.
                isPromoted = productsList.none { it.productId == shoppingProduct.sku }
            }

            shoppingProduct.promoted = isPromoted
        }

        return shoppingProducts
    }

    suspend fun fetchAvailabilityForShop(shopId: String?): ProductsAvailabilityResponse? {
        // Any thrown exception, including the one from a null shopId, ends as null from getOrNull.
        val productsAvailability = runCatching { Rest.getAppsoupApi().fetchProductsAvailabilityForShop(shopId!!) }

        return productsAvailability.getOrNull()
    }

    // -----------------------------------------------------------------------
    // List / product writes
    // -----------------------------------------------------------------------

    suspend fun addProduct(shoppingListProduct: ShoppingListProduct, list: ShoppingList) {
        withContext(Dispatchers.IO) {
            // If there are no products matching the same product and type, save as new product
            val existingProducts: MutableList<ShoppingListProduct> = getShoppingListProductsForMerge(shoppingListProduct, list)
            // Two or more matches are collapsed into the incoming row, one match absorbs it, and
            // no match means a fresh save.
            when {
                existingProducts.size > 1 -> mergeWithMultipleProducts(shoppingListProduct, existingProducts)
                existingProducts.size == 1 -> mergeWithSingleProduct(shoppingListProduct, existingProducts[0])
                else -> addNewProductToList(shoppingListProduct, list)
            }
        }
    }

    /**
     * Matching rows share the list, isSelected and quantityType. They must also have the same
     * productId when a product is attached, or the same name when it is not.
     */
    private suspend fun getShoppingListProductsForMerge(
        shoppingListProduct: ShoppingListProduct,
        list: ShoppingList
    ): MutableList<ShoppingListProduct> {
        return withContext(Dispatchers.IO) {
            SQLite.select().from(ShoppingListProduct::class.java)
                .where(ShoppingListProduct_Table.shoppingList_id.eq(list.id))
                .and(ShoppingListProduct_Table.isSelected.eq(shoppingListProduct.isSelected))
                .and(ShoppingListProduct_Table.quantityType.eq(shoppingListProduct.quantityType))
                .let { shoppingListProductQueryBuilder ->
                    shoppingListProduct.product?.let {
                        // Falls back to "-1" when the attached product has a null id.
                        val productId = shoppingListProduct.product?.productId ?: "-1"
                        shoppingListProductQueryBuilder.and(ShoppingListProduct_Table.product_productId.eq(productId))
                    } ?: shoppingListProductQueryBuilder.and(ShoppingListProduct_Table.name.eq(shoppingListProduct.name))
                }
                .queryList()
        }
    }

    private fun mergeWithMultipleProducts(
        shoppingListProduct: ShoppingListProduct,
        shoppingProducts: MutableList<ShoppingListProduct>
    ) {
        // Quantities of the other rows are added to the incoming one. Rows with the incoming id
        // are excluded, so an already-saved incoming row is not counted twice; for example,
        // incoming 2 with others at 1 and 3 gives 6.
        shoppingListProduct.quantity += shoppingProducts.stream()
            .filter { it.id != shoppingListProduct.id }
            .mapToDouble { it.quantity }
            .sum()
        // The merged row gets a fresh creationDate before saving, and the other matched rows are
        // then deleted.
        shoppingListProduct.creationDate = System.currentTimeMillis()
        shoppingListProduct.save()

        // Delete duplicates list products
        shoppingProducts.stream().filter { it.id != shoppingListProduct.id }.forEach(ShoppingListProduct::delete)
    }

    private fun mergeWithSingleProduct(
        shoppingListProduct: ShoppingListProduct,
        existingShoppingProduct: ShoppingListProduct
    ) {
        // The same id means the incoming object is the stored row being edited, so its quantity
        // replaces the stored value rather than adding to it. For example, stored 3 edited to 5
        // gives 5.
        if (existingShoppingProduct.id == shoppingListProduct.id) {
            existingShoppingProduct.quantity = shoppingListProduct.quantity
        } else {
            // With different ids the quantities add up (stored 3 plus incoming 2 gives 5), the
            // kept row is dated now, and the incoming row is deleted.
            existingShoppingProduct.quantity += shoppingListProduct.quantity
            existingShoppingProduct.creationDate = System.currentTimeMillis()
            shoppingListProduct.delete()
        }

        existingShoppingProduct.save()
    }

    private suspend fun addNewProductToList(shoppingListProduct: ShoppingListProduct, list: ShoppingList) {
        // The list is assigned before saving so the row is stored with its shoppingList_id.
        shoppingListProduct.shoppingList = list
        shoppingListProduct.creationDate = System.currentTimeMillis()
        shoppingListProduct.save()
        // Only this path records a last-added entry and logs analytics; merges do neither.
        saveLastAddedProduct(shoppingListProduct)
        Analytics.getInstance().logSelectContent(AnalyticsEvent.SHOPPING_LIST_ADD_PRODUCT)
    }

    /**
     * Adds every product to the list, merging quantities with matching products already on it.
     */
    suspend fun addProductsToList(products: List<ShoppingListProduct>, list: ShoppingList) {
        withContext(Dispatchers.IO) {
            // Products are handled one at a time, so a later product can merge with a row saved
            // earlier in the same call.
            for (product in products) {
                addProduct(product, list)
            }
        }
    }

    private suspend fun saveLastAddedProduct(shoppingListProduct: ShoppingListProduct): Boolean {
        return withContext(Dispatchers.IO) {
            // Keeps the name used on the list and flags strong alcohol, so getLastAddedProducts
            // can filter without loading products. A missing product counts as not strong alcohol.
            LastAddedProduct(shoppingListProduct.name).apply {
                product = shoppingListProduct.product
                isStrongAlcohol = shoppingListProduct.product?.let { AppUtils.containsStrongAlcohol(it) } ?: false
            }.save()
        }
    }

    @JvmName("defaultListNameValue")
    private fun getDefaultListName(): String = defaultListName

    /**
     * Each call saves a new list, even if one with the default name already exists.
     */
    suspend fun createDefaultList(): ShoppingList = withContext(Dispatchers.IO) {
        val matchingList = ShoppingList()
        matchingList.name = getDefaultListName()
        matchingList.save()
        matchingList
    }

    suspend fun renameShoppingList(name: String, shoppingList: ShoppingList): ShoppingList =
        withContext(Dispatchers.IO) {
            // A blank or whitespace-only name falls back to the default list name.
            shoppingList.name = name.takeIf { it.isNotBlank() } ?: getDefaultListName()
            shoppingList.save()
            shoppingList
        }

    suspend fun clearLastAddedProducts() {
        withContext(Dispatchers.IO) {
            // Removes every last-added entry, not only those tied to one list.
            SQLite.delete().from(LastAddedProduct::class.java).execute()
        }
    }

    /**
     * True when the list holds at least one product whose isSelected is false, otherwise false.
     */
    suspend fun countSelectedProducts(list: ShoppingList?): Boolean = withContext(Dispatchers.IO) {
        SQLite.selectCountOf().from(ShoppingListProduct::class.java)
            .where(ShoppingListProduct_Table.shoppingList_id.eq(list?.id))
            .and(ShoppingListProduct_Table.isSelected.eq(false))
            .hasData()
    }

    suspend fun deleteProduct(product: ShoppingListProduct) {
        withContext(Dispatchers.IO) {
            // Deletes by id alone, whichever list the row belongs to.
            SQLite.delete().from(ShoppingListProduct::class.java)
                .where(ShoppingListProduct_Table.id.eq(product.id))
                .execute()
        }
    }

    suspend fun deleteShoppingList(shoppingList: ShoppingList) {
        withContext(Dispatchers.IO) {
            // Products go first so no product row is left pointing at a deleted list id.
            SQLite.delete().from(ShoppingListProduct::class.java)
                .where(ShoppingListProduct_Table.shoppingList_id.eq(shoppingList.id))
                .execute()
            SQLite.delete().from(ShoppingList::class.java)
                .where(ShoppingList_Table.id.eq(shoppingList.id))
                .execute()
        }
    }
}
