package app.shopping.injection

import app.core.AppNavDirections
import com.fendedex.delikatesycentrum.views.pages.shopping.ShoppingListProductsWrapper
import r1.p_2

abstract class ShoppingListRequests {
    companion object Factory {
        /**
         * Builds the app-wide shopping list navigation action around the given wrapper.
         */
        fun create(wrapper: ShoppingListProductsWrapper): p_2 {
            return AppNavDirections.actionToShoppingList(wrapper)
        }
    }
}
