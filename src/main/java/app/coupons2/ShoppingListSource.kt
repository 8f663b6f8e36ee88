/*
 * Exposes a ListState and suspends while saving a shopping list, which returns OmnibusProductType
 * values.
 */
package app.coupons2

import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingList
import com.fendedex.delikatesycentrum.models.omnibus.OmnibusProductType

interface ShoppingListSource {
    val state: ListState

    suspend fun saveList(list: ShoppingList): List<OmnibusProductType>
}
