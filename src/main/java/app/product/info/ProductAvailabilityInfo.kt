/*
 * Holds a product's stock count, supply prices and in-shop availability.
 */
package app.product.info

data class ProductAvailabilityInfo(
    val suppliesQuantity: Int?,
    val supplyCurrentPrice: Double?,
    val supplyPriceBeforePromotion: Double?,
    val availableInShop: Boolean,
)
