/*
 * Builds the five analytics parameters (price, list name, product id, price description and badge
 * type) sent when a shopping-list product is checked or unchecked, deriving promotion and badge
 * data from the product's stored promo product.
 */
package com.fendedex.delikatesycentrum.views.pages.shopping.v2.list.details

import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingList
import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingListProduct

import app.analytics2.EventParam

import app.data.ProductRepository

import app.product.info.buildBadge
import app.product.info.toSubpromotionData

import analytics.events.ShoppingListFormatter

// Builds the analytics parameters sent when a shopping list product is checked or unchecked
class ShoppingListPromoLoader : ShoppingListFormatter() {
    override suspend fun refreshProduct(
        shoppingList: ShoppingList?,
        lowestPrice: Double?,
        product: ShoppingListProduct?
    ): List<Pair<EventParam, String>> {

        // The availability lookup is keyed by the SAP id, or by a fallback when none is available.
        val productInfo = getAvailability(getSapIdOrFallback(product))

        val promotionProduct = product?.promoProduct
        // A promotion exists only when both the product and its promoProduct are non-null;
        // otherwise the badge is built from the availability info alone.
        val promotion = if (product == null || promotionProduct == null) null else promotionProduct.toSubpromotionData()

        val badge = buildBadge(promotion, productInfo)

        // A null list name or subpromotion label is sent as an empty string, and the subpromotion
        // type passed to formatQuantity is null when there is no promotion.
        return listOf(
            EventParam.PriceParam.INSTANCE to
                formatQuantity(
                    productInfo,
                    product,
                    lowestPrice,
                    badge,
                    promotion?.subpromotionType
                ),
            EventParam.ShoppingListNameParam.INSTANCE to
                getListName(shoppingList).orEmpty(),
            EventParam.ProductIdParam.INSTANCE to getProductSapId(ProductRepository, product),
            EventParam.PriceDescriptionParam.INSTANCE to
                getPromotionBadgeText(badge),
            EventParam.BadgeTypeParam.INSTANCE to
                getSubpromotionLabel(product).orEmpty()
        )
    }
}
