package app.data

import com.fendedex.delikatesycentrum.models.constants.Alcohols
import com.fendedex.delikatesycentrum.models.database.products.Product
import com.fendedex.delikatesycentrum.models.database.products.Product_Table
import com.raizlabs.android.dbflow.sql.language.SQLite
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ProductRepository {

    @JvmStatic
    fun findProductById(id: String?): Product? = SQLite.select()
        .a(Product::class.java)
        .C(Product_Table.productId.d(id))
        .y() as Product?

    @JvmStatic
    fun findProductsByBarcodes(barcodes: List<String?>): List<Product> = SQLite.select()
        .a(Product::class.java)
        .C(Product_Table.eanCode.j(barcodes))
        .x()

    private suspend fun queryProducts(name: String, count: Int?, includeAlcohol: Boolean, barcodes: List<String?>) = withContext(Dispatchers.IO) {
        val baseQuery = SQLite.select()
            .a(Product::class.java)
            .C(Product_Table.marketingName.s(name))
            .z(Product_Table.sapId.u(barcodes))
            .F(Product_Table.marketingName, true)
        (count?.let { baseQuery.C(it) } ?: baseQuery).let { queryBuilder ->
            queryBuilder.x().run {
                // This filter runs in memory after the query, so with includeAlcohol false the
                // result can be shorter than count.
                if (includeAlcohol) this else filterNot { product ->
                    product.tags.any { tag -> tag.productTagTitle in Alcohols.strongAlcohols }
                }
            }
        }
    }

    // Prefix matches first, then substring matches (excluding those already found) up to the count.
    suspend fun searchProducts(search: String?, count: Int?, includeAlcohol: Boolean) = withContext(Dispatchers.IO) {
        // A null search is interpolated as the text "null", giving the pattern "null%".
        val beginningMatches = queryProducts(
            name = "$search%", count = count, includeAlcohol = includeAlcohol, barcodes = emptyList()
        )
        // With a null count the substring pass never runs. With count 10 and 7 prefix hits, it
        // asks for 3 more and passes those 7 sapIds to exclude.
        val middleMatches = count?.takeIf { beginningMatches.size < it }?.let { limit ->
            queryProducts(
                name = "%$search%", count = limit - beginningMatches.size,
                includeAlcohol = includeAlcohol, barcodes = beginningMatches.map { it.sapId }
            )
        } ?: emptyList()
        beginningMatches + middleMatches
    }
}
