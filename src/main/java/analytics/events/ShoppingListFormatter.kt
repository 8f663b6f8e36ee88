/*
 * Turns shopping-list products, their stock data and subpromotion badges into plain strings for
 * analytics events. getAvailability builds a ProductAvailabilityInfo from the stock record for a
 * product id, and formatQuantity uses it with the badge to choose between the badge price, an
 * explicit quantity or the product price. The SAP id lookups fall back from the product to the
 * promo product and then to the repository, and give an empty string or null when nothing matches.
 * The class keeps no state of its own, and subclasses must supply refreshProduct.
 */
package analytics.events

import app.data.ProductAvailabilityFinder
import app.data.ProductRepository
import app.prefs.ResourceUtils
import app.product.info.ProductAvailabilityInfo
import app.product.info.SubpromotionBadge
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingList
import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingListProduct
import com.fendedex.delikatesycentrum.models.product.ProductSubpromotionType

abstract class ShoppingListFormatter {
    fun formatQuantity(availability: ProductAvailabilityInfo, product: ShoppingListProduct?, quantity: Double?, subpromotionBadge: SubpromotionBadge?, subpromotionType: ProductSubpromotionType?): String {
        // An unavailable product with no subpromotion (null or None) gives an empty string.
        // Otherwise the badge's first price part wins, with commas turned into dots and angle
        // brackets removed, so a badge part like "<4,99>" becomes "4.99". Without one, a non-null
        // quantity is printed as a Double (2.0 gives "2.0"). Failing that, the product price is
        // used as text with its comma replaced.
        return when {
            // Nothing to report for an unavailable product without a subpromotion
            !availability.availableInShop && (subpromotionType == null || subpromotionType == ProductSubpromotionType.None) -> {
                ""
            }
            else -> subpromotionBadge?.getFirstPricePart()?.replace(",", ".")?.replace("<", "")?.replace(">", "")
                ?: "${quantity ?: "${product?.product?.price}".replace(",", ".")}"
        }
    }

    /**
     * With no badge this starts from an empty string. Otherwise the Delicard and coupon phrases
     * are cut out of the badge's third line, and the spaces left at the ends are trimmed.
     */
    fun getPromotionBadgeText(subpromotionBadge: SubpromotionBadge?): String =
        (subpromotionBadge?.getBadgeLine3Copy() ?: "").replace(ResourceUtils.getString(R.string.subpromotion_badge_with_delicard), "")
                .replace(ResourceUtils.getString(R.string.subpromotion_badge_coupon), "")
                .trim()

    fun getAvailability(productId: String?): ProductAvailabilityInfo {
        val productAvailability = ProductAvailabilityFinder.findByProductId(productId)
        val quantity = productAvailability?.suppliesQuantity
        val currentPrice = productAvailability?.supplyCurrentPrice
        val priceBeforePromotion = productAvailability?.supplyPriceBeforePromotion
        // A missing stock record counts as zero supplies, so the product is reported as not
        // available in the shop.
        val isAvailableInShop = (productAvailability?.suppliesQuantity ?: 0) > 0

        return ProductAvailabilityInfo(
                quantity,
                currentPrice,
                priceBeforePromotion,
                isAvailableInShop)
    }

    fun getProductSapId(productRepo: ProductRepository, product: ShoppingListProduct?): String {
        // The id is taken from the product first, then from the promo product, and is an empty
        // string when neither has one.
        var productId = product?.product?.productId
        if (productId == null) {
            productId = product?.promoProduct?.productId
        }
        if (productId == null) {
            productId = ""
        }
        // The repository is only queried when a product was passed, so a null product always
        // yields an empty SAP id.
        val foundProduct = if (product != null) ProductRepository.findProductById(productId) else null

        return foundProduct?.sapId ?: ""
    }

    fun getSapIdOrFallback(product: ShoppingListProduct?): String? {
        // Prefers the SAP id stored on the product and only looks the product up by id when that
        // is null. It returns null when both give nothing.
        return product?.product?.sapId ?: ProductRepository.findProductById(product?.product?.productId)?.sapId
    }

    fun getListName(list: ShoppingList?): String? {
        return list?.name
    }

    fun getQuantityText(product: ShoppingListProduct?): String {
        // A null product gives the text "null", because toString is called on a nullable receiver.
        return product?.quantity.toString()
    }

    fun getQuantityUnit(product: ShoppingListProduct?): String? {
        return product?.quantityUnit
    }

    fun getSubpromotionLabel(product: ShoppingListProduct?): String? {
        // Maps the promo product's subpromotion type to a fixed analytics label. Types not listed
        // here, and a missing product or promo product, give null.
        return when (product?.getPromoProduct()?.subpromotionType) {
            ProductSubpromotionType.BulletinMultipack,
            ProductSubpromotionType.BulletinDesc,
            ProductSubpromotionType.Bulletin,
            ProductSubpromotionType.BulletinDescPriceMultipack -> "Leaflet"

            ProductSubpromotionType.CouponPrice,
            ProductSubpromotionType.CouponDesc -> "Łapp_kupon"

            ProductSubpromotionType.DelicardDesc,
            ProductSubpromotionType.DelicardPriceMultipackPromo,
            ProductSubpromotionType.DelicardPricePromo,
            ProductSubpromotionType.DelicardPrice,
            ProductSubpromotionType.DelicardPriceMultiPack -> "Delikarta"

            else -> null
        }

    }

    abstract suspend fun refreshProduct(list: ShoppingList?, id: Double?, product: ShoppingListProduct?): Any?
}
