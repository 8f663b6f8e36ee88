package app.products.ui

import app.core.AppNavDirections
import com.fendedex.delikatesycentrum.models.constants.BottomBarElements
import com.fendedex.delikatesycentrum.models.constants.promotions.PromotionType

abstract class ProductScreenFactory {
    companion object {
        /**
         * Arguments go in the same order to AppNavDirections.productScreen, with no defaults or
         * checks.
         */
        fun createProductScreen(
            productId: String,
            categoryId: Long,
            promotionType: PromotionType,
            towerOnTop: Boolean,
            iconToHighlight: BottomBarElements
        ) =
            AppNavDirections.productScreen(productId, categoryId, promotionType, towerOnTop, iconToHighlight)
    }
}
