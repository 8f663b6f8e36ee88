/*
 * Turns a products wrapper into the navigation action for the add-products screen, without
 * changing the wrapper.
 */
package app.shopping.injection

import app.core.AppNavDirections
import com.fendedex.delikatesycentrum.views.pages.shopping.ShoppingListProductsWrapper
import androidx.navigation.NavDirections

abstract class ShoppingListRequests {
    companion object Factory {
        fun create(wrapper: ShoppingListProductsWrapper): NavDirections {
            return AppNavDirections.toAddProductsFragment(wrapper)
        }
    }
}
