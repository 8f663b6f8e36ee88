package app.prefs

import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingList
import com.inverce.mod.core.configuration.shared.SharedIntValue

/**
 * Keeps the id of the last shopping list whose products were shared.
 */
object ShoppingListPreferences {
    private val sharedListId = SharedIntValue("app.shared_shopping_list", -1)

    fun save(list: ShoppingList) = sharedListId.set(list.id)
}
