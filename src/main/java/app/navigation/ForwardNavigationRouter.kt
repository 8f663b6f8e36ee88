/*
 * Builds the global navigation action to the shopping-list add destination. It passes the three
 * flags and the forward navigation value straight through, in the order the generated action
 * expects, with no logic of its own.
 */
package app.navigation

import app.core.AppNavDirections
import com.fendedex.delikatesycentrum.models.constants.ForwardNavigation
import androidx.navigation.NavDirections

abstract class ForwardNavigationRouter {

    companion object {
        fun createForwardAction(
            productCatalog: Boolean,
            openShoppingListPrime: Boolean,
            navigation: ForwardNavigation,
            redirectToStore: Boolean,
        ): NavDirections {
            return AppNavDirections.actionGlobalShoppingListAdd(
                productCatalog, openShoppingListPrime, navigation,
                redirectToStore
            )
        }
    }
}
