/*
 * Looks up products in the local database with DBFlow: one product by id, many by EAN code, and a
 * name search. The search runs queryProducts twice on the IO dispatcher, first for names starting
 * with the text and then for names containing it, excluding the sapId values found the first time
 * so no product is returned twice.
 */
package app.data

import com.fendedex.delikatesycentrum.models.constants.Alcohols
import com.fendedex.delikatesycentrum.models.database.products.Product
import com.fendedex.delikatesycentrum.models.database.products.Product_Table
import com.raizlabs.android.dbflow.sql.language.SQLite
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ProductRepository {

    /**
     * querySingle yields null when no product has this id.
     */
    @JvmStatic
    fun findProductById(id: String?): Product? = SQLite.select()
        .from(Product::class.java)
        .where(Product_Table.productId.eq(id))
        .querySingle() as Product?

    @JvmStatic
    fun findProductsByBarcodes(barcodes: List<String?>): List<Product> = SQLite.select()
        .from(Product::class.java)
        .where(Product_Table.eanCode.`in`(barcodes))
        .queryList()

    /**
     * Sorts by marketing name ascending and applies a limit only when count is non-null; the name
     * argument already carries its LIKE wildcards.
     */
    private suspend fun queryProducts(name: String, count: Int?, includeAlcohol: Boolean, barcodes: List<String?>) = withContext(Dispatchers.IO) {
        val baseQuery = SQLite.select()
            .from(Product::class.java)
            .where(Product_Table.marketingName.like(name))
            .and(Product_Table.sapId.notIn(barcodes))
            .orderBy(Product_Table.marketingName, true)
        (count?.let { baseQuery.limit(it) } ?: baseQuery).let { queryBuilder ->
            queryBuilder.queryList().run {
                // The strong-alcohol check runs in memory after the limited query, so the list can
                // hold fewer than count products.
                if (includeAlcohol) this else filterNot { product ->
                    product.tags.any { tag -> tag.productTagTitle in Alcohols.getStrongAlcohols() }
                }
            }
        }
    }

    // Prefix matches first, then substring matches (excluding those already found) up to the count.
    suspend fun searchProducts(search: String?, count: Int?, includeAlcohol: Boolean) = withContext(Dispatchers.IO) {
        val beginningMatches = queryProducts(
            name = "$search%", count = count, includeAlcohol = includeAlcohol, barcodes = emptyList()
        )
        // For example, count 10 with 4 prefix matches asks for 6 more; a null count, or prefix
        // matches already reaching count, skips this query and adds nothing.
        val middleMatches = count?.takeIf { beginningMatches.size < it }?.let { limit ->
            queryProducts(
                name = "%$search%", count = limit - beginningMatches.size,
                includeAlcohol = includeAlcohol, barcodes = beginningMatches.map { it.sapId }
            )
        } ?: emptyList()
        beginningMatches + middleMatches
    }
}
