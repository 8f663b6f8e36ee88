package prefs

import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingList
import com.inverce.mod.core.configuration.shared.SharedIntValue

/**
 * Remembers the shopping list that was last opened for editing.
 */
object ShoppingPrefs {
    private val lastEditedListId = SharedIntValue("app.last_edited_shopping_list", -1)

    fun setLastEditedList(list: ShoppingList) = lastEditedListId.set(list.id)
}
