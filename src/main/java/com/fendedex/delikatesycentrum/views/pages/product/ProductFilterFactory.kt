/*
 * Builds navigation directions to the products filters screen for a given Filtering, and the
 * abstract class only hosts this companion factory.
 */
package com.fendedex.delikatesycentrum.views.pages.product

import com.fendedex.delikatesycentrum.models.shopping.Filtering
import app.core.AppNavDirections
import androidx.navigation.NavDirections

abstract class ProductFilterFactory {

    companion object Creator {
        fun createFilter(filtering: Filtering): NavDirections {
            return AppNavDirections.toProductsFiltersFragment(filtering)
        }
    }
}
