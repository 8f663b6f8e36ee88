/*
 * Builds the navigation direction that opens a product screen for a product id, a promotion id and
 * type, a related-product flag and the bottom bar element to show.
 */
package app.products.ui

import app.core.AppNavDirections
import com.fendedex.delikatesycentrum.models.constants.BottomBarElements
import com.fendedex.delikatesycentrum.models.constants.promotions.PromotionType

/**
 * Only the companion is used, and being abstract the class cannot be instantiated.
 */
abstract class ProductScreenFactory {
    companion object {
        /**
         * Arguments go in the same order to AppNavDirections.toProductFragment, with no defaults or
         * checks.
         */
        fun createProductScreen(
            productId: String,
            promoId: Long,
            promoType: PromotionType,
            isRelatedProduct: Boolean,
            bottomBarElement: BottomBarElements
        ) =
            AppNavDirections.toProductFragment(productId, promoId, promoType, isRelatedProduct, bottomBarElement)
    }
}
