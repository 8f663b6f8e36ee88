/*
 * Holds the promotion prices and descriptions behind a product badge, and derives the badge text.
 */
package app.product.info

import com.fendedex.delikatesycentrum.models.product.ProductSubpromotionType

data class BadgeInfo(
    val promotionPrice: Float,
    val promotionDeliPrice: Float,
    val priceDescription: String?,
    val deliDescription: String?,
    val actionName: String?,
    val actionPrice: Float,
    val actionDescription: String?,
    val badgeDesc: String?,
    val quantityUnit: String?,
    val subpromotionType: ProductSubpromotionType?,
) {
    /**
     * Falls back from badgeDesc to the part of actionName before the first "!", then to ""; for
     * example, "Sale!Now" gives "Sale".
     */
    fun parseBadgeDesc(): String = badgeDesc
        ?: runCatching { actionName?.split("!", ignoreCase = true)?.get(0) }.getOrNull()
        ?: ""
}
