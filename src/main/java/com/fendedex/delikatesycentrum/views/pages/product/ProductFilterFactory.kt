package com.fendedex.delikatesycentrum.views.pages.product

import com.fendedex.delikatesycentrum.models.shopping.Filtering
import app.core.AppNavDirections
import navigation.Service2

abstract class ProductFilterFactory {

    companion object Creator {
        /**
         * Builds the navigation directions that open the product filter page for the given
         * filtering.
         */
        fun createFilter(filtering: Filtering): Service2 {
            return AppNavDirections.productFilter(filtering)
        }
    }
}
