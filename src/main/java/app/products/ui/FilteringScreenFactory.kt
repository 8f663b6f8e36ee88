/*
 * Wraps a Filtering object into the navigation direction for the products list screen.
 */
package app.products.ui

import app.core.AppNavDirections
import com.fendedex.delikatesycentrum.models.shopping.Filtering

abstract class FilteringScreenFactory {
    companion object {
        fun createFilteringScreen(filtering: Filtering) = AppNavDirections.toProductsListFragment(filtering)
    }
}
