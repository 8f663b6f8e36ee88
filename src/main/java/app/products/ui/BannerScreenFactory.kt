/*
 * Builds the navigation direction to the banner promotion products screen from the given content
 * string and promotion type.
 */
package app.products.ui

import app.core.AppNavDirections
import com.fendedex.delikatesycentrum.views.pages.product.BannerPromotionType

abstract class BannerScreenFactory {
    companion object {
        fun createBannerScreen(content: String, type: BannerPromotionType) = AppNavDirections.toBannerPromotionProductsFragment(content, type)
    }
}
