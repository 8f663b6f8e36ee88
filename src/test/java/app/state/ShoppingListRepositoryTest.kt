/*
 * Creates a default shopping list with DBFlow, adds three products to it through the repository
 * and reads every list back. It then checks that exactly one list exists and what quantity each
 * product name holds. The repository calls run inside runBlocking, so each one finishes before the
 * next line.
 */
package app.state

import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingListProduct
import com.raizlabs.android.dbflow.config.FlowManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A new list keeps the products added to it; adding an item that is already on it adds up the quantities. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShoppingListRepositoryTest {
    @Before
    fun setUp() = FlowManager.init(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = FlowManager.destroy()

    /**
     * Only the name and quantity are set, and both constructor arguments are left null.
     */
    private fun item(name: String, quantity: Double) = ShoppingListProduct(null, null).apply {
        this.name = name
        this.quantity = quantity
    }

    @Test
    fun addedProductsPersistAndTheSameItemMergesQuantities() = runBlocking {
        val list = ShoppingListRepository.createDefaultList()
        ShoppingListRepository.addProduct(item("Szynka", 1.0), list)
        // This item has the same name as the one before, so 1.0 plus 2.0 gives one row of 3.0
        // rather than a second row.
        ShoppingListRepository.addProduct(item("Szynka", 2.0), list)
        ShoppingListRepository.addProduct(item("Chleb", 1.0), list)

        // single() fails if creating or filling the list produced more than one list.
        val stored = ShoppingListRepository.getAllShoppingLists().single()
        assertEquals(mapOf("Szynka" to 3.0, "Chleb" to 1.0), stored.shoppingListProducts.associate { it.name to it.quantity })
        // unbought products make the list shareable on the lists page
        assertTrue(ShoppingListRepository.countSelectedProducts(stored))
    }
}
