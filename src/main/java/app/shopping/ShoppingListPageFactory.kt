package app.shopping

import app.core.AppNavDirections
import androidx.navigation.NavDirections

/**
 * Factory of [NavDirections] to edit shopping list
 */
abstract class ShoppingListPageFactory {
    /**
     * The class is abstract and has only a companion function, so it is called without an
     * instance.
     */
    companion object {
        /**
         * Creates page to edit shopping list
         * @param shoppingListId to edit
         */
        fun createShoppingListPage(
            shoppingListId: Int,
            editMode: com.fendedex.delikatesycentrum.views.pages.shopping.v2.list.edit.ShoppingListEditMode = com.fendedex.delikatesycentrum.views.pages.shopping.v2.list.edit.ShoppingListEditMode.Edit
        ): NavDirections =
            AppNavDirections.toShoppingListEditFragment(shoppingListId, editMode)

    }
}
