package app.navigation

import app.core.AppNavDirections
import com.fendedex.delikatesycentrum.models.constants.ForwardNavigation
import r1.p_2

abstract class ForwardNavigationRouter {

    companion object {
        fun createForwardAction(
            productCatalog: Boolean,
            openShoppingListPrime: Boolean,
            navigation: ForwardNavigation,
            redirectToStore: Boolean,
        ): p_2 {
            // Passes all four flags straight to the global shopping list add action, in the same
            // order.
            return AppNavDirections.actionGlobalShoppingListAdd(
                productCatalog, openShoppingListPrime, navigation,
                redirectToStore
            )
        }
    }
}
