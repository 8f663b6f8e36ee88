/*
 * Builds navigation directions to the products sorting screen for a given Filtering, and the
 * abstract class only hosts this companion factory.
 */
package com.fendedex.delikatesycentrum.views.pages.product

import com.fendedex.delikatesycentrum.models.shopping.Filtering
import app.core.AppNavDirections
import androidx.navigation.NavDirections

abstract class ProductListFilterFactory {

    companion object Creator {

        fun createListFilter(filtering: Filtering): NavDirections {
            return AppNavDirections.toProductsSortingFragment(filtering)
        }
    }
}
