/*
 * Saves five products, one tagged as alcohol, and searches "ser" with different counts and alcohol
 * permission.
 */
package app.data

import com.fendedex.delikatesycentrum.models.constants.Alcohols
import com.fendedex.delikatesycentrum.models.database.products.Product
import com.fendedex.delikatesycentrum.models.database.products.Tag
import com.raizlabs.android.dbflow.config.FlowManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The product search over SQLite: prefix matches first, then substring matches, within the count. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProductSearchTest {
    @Before
    fun setUp() {
        // DBFlow is started before the products are saved and destroyed after the test, so the
        // search sees just these five.
        FlowManager.init(RuntimeEnvironment.getApplication())
        product("1", "Kozi ser")
        product("2", "Serek wiejski")
        product("3", "Ser gouda")
        product("4", "Chleb")
        // The alcohol tag points at this product, making it the only one the alcohol check can
        // remove.
        product("5", "Seria nalewek").let { nalewki ->
            Tag().apply { productTagTitle = Alcohols.Alcohol.value; product = nalewki }.save()
        }
    }

    @After
    fun tearDown() = FlowManager.destroy()

    private fun product(id: String, name: String) =
        Product().apply { productId = id; sapId = id; marketingName = name }.also { it.save() }

    /**
     * searchProducts suspends, so runBlocking waits for it; mapping to names lets the asserts
     * check order.
     */
    private fun search(text: String, count: Int?, includeAlcohol: Boolean) =
        runBlocking { ProductRepository.searchProducts(text, count, includeAlcohol) }.map { it.marketingName }

    @Test
    fun prefixMatchesComeFirstAndTheCountBoundsBothPasses() {
        // The match ignores case; "Ser gouda", "Serek wiejski" and "Seria nalewek" start with it
        // and come sorted, then "Kozi ser" contains it; "Chleb" has no match.
        assertEquals(listOf("Ser gouda", "Serek wiejski", "Seria nalewek", "Kozi ser"), search("ser", 10, true))
        // A count of 2 is filled by prefix matches, leaving no room for the substring pass.
        assertEquals(listOf("Ser gouda", "Serek wiejski"), search("ser", 2, true))
        // without alcohol permission the strong-alcohol product is dropped after the query
        assertEquals(listOf("Ser gouda", "Serek wiejski", "Kozi ser"), search("ser", 10, false))
    }
}
