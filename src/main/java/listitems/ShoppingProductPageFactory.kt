package listitems

import androidx.navigation.NavDirections
import app.core.AppNavDirections

/**
 * Page that edits one product of a shopping list.
 */
object ShoppingProductPageFactory {
    fun create(productId: Int, showAvailability: Boolean): NavDirections =
        AppNavDirections.toEditShoppingProductFragment(productId, showAvailability)
}
