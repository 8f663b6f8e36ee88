/*
 * Turns a product into the text and colours of a price badge and writes them into a
 * PriceTagBinding. Both entry points convert their source into a BadgeInfo and a
 * ProductAvailabilityInfo, then call bindData. bindData runs buildBadge to choose the badge lines
 * from the subpromotion type, and then applyBadge to push them into the views. hasPriceDifference
 * decides whether the secondary price under the badge is worth showing, and applyBadge shows it
 * only to agent users. Every price string uses a comma as the decimal separator.
 */
package app.product.info

import app.prefs.ResourceUtils
import app.prefs.res2String
import android.text.style.StrikethroughSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import app.binding2.PriceTagBinding
import fonts.FontStyle
import app.prefs.hasFontMarkup
import app.prefs.parseFontFromText
import app.util.RichTextBuilder
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.functional.database.views.ViewPromoProducts2InternalTable
import com.fendedex.delikatesycentrum.models.database.products.Product
import com.fendedex.delikatesycentrum.models.database.products.ProductAvailability
import com.fendedex.delikatesycentrum.models.product.ProductSubpromotionType
import com.inverce.mod.core.IM
import com.inverce.mod.core.Ui
import shoppinglist.ShoppingProduct
import java.math.BigDecimal

/**
 * availableInShop is true only for a supplies quantity above zero; a null availability counts as
 * zero stock and leaves all price fields null.
 */
fun PriceTagBinding.bindProduct(
    product: Product?,
    availability: ProductAvailability?,
    isAgentUser: Boolean
) {
    bindData(
        this,
        product?.toSubpromotionData(),
        ProductAvailabilityInfo(
            suppliesQuantity = availability?.suppliesQuantity,
            supplyCurrentPrice = availability?.supplyCurrentPrice,
            supplyPriceBeforePromotion = availability?.supplyPriceBeforePromotion,
            availableInShop = (availability?.suppliesQuantity ?: 0) > 0
        ),
        isAgentUser
    )
}

/**
 * The shopping item's stock, lowestPrice and referencePrice fill the same availability slots that
 * bindProduct fills from ProductAvailability.
 */
fun PriceTagBinding.bindItem(
    item: ShoppingProduct?,
    isAgentUser: Boolean
) {
    bindData(
        this,
        item?.toSubpromotionData(),
        ProductAvailabilityInfo(
            suppliesQuantity = item?.stock,
            supplyCurrentPrice = item?.lowestPrice,
            supplyPriceBeforePromotion = item?.referencePrice,
            availableInShop = (item?.stock ?: 0) > 0
        ),
        isAgentUser
    )
}

private fun bindData(
    binding: PriceTagBinding,
    data: BadgeInfo?,
    availability: ProductAvailabilityInfo?,
    isAgentUser: Boolean
) {
    // The badge model is built before any view is touched; the subpromotion type from the data is
    // passed separately so that applyBadge can pick colours and hide the root even when the badge
    // is null.
    val badge = buildBadge(data, availability)
    applyBadge(binding, data?.subpromotionType, badge, isAgentUser)
}

/**
 * Returns null when there is no data, or when stock is zero or unknown and there is no real
 * subpromotion; otherwise each type maps to its own arrangement of three badge lines plus the text
 * under the badge.
 */
fun buildBadge(
    data: BadgeInfo?,
    availability: ProductAvailabilityInfo?,
): SubpromotionBadge? {
    if (data == null) return null
    // The elvis operator binds tighter than the comparison, so this reads as (quantity ?: 0) <= 0
    // and a null quantity counts as out of stock.
    if (availability?.suppliesQuantity ?: 0 <= 0
        && (data.subpromotionType == null || data.subpromotionType == ProductSubpromotionType.None)
    ) return null
    val unit = data.quantityUnit
    // Both prices become empty strings when unknown, which blanks the matching unit text below;
    // for example 12.5 becomes "12,5".
    val priceDecimal = availability?.supplyCurrentPrice?.toString()?.decimalComma() ?: ""
    val priceBeforePromotion = availability?.supplyPriceBeforePromotion?.toString()?.decimalComma() ?: ""

    when (data.subpromotionType) {
        // The promotion price goes on the badge and the current price goes under it, shown only
        // when the promotion price is lower.
        ProductSubpromotionType.BulletinMultipack -> {
            return SubpromotionBadge(
                badgeLine1 = data.promotionPrice.toString().decimalComma(),
                badgeLine2 = unitSuffix(unit),
                badgeLine3 = data.priceDescription,
                priceUnderBadge = priceDecimal,
                unitUnderBadge = if (priceDecimal.isNotBlank()) "${ResourceUtils.getString(R.string.currency)}/$unit" else "",
                oldPriceStriked = false,
                shouldShowPriceUnderBadge = data.subpromotionType.hasPriceDifference(data.promotionPrice.toString(), availability?.supplyCurrentPrice?.toString())
            )
        }
        // The pre-promotion price goes under the badge struck through, and is compared with the
        // promotion price rather than the current price.
        ProductSubpromotionType.Bulletin -> {
            return SubpromotionBadge(
                badgeLine1 = data.promotionPrice.toString().decimalComma(),
                badgeLine2 = unitSuffix(unit),
                badgeLine3 = "",
                oldPriceStriked = true,
                priceUnderBadge = priceBeforePromotion,
                unitUnderBadge = if (priceBeforePromotion.isNotBlank()) "${ResourceUtils.getString(R.string.currency)}/$unit" else "",
                shouldShowPriceUnderBadge = data.subpromotionType.hasPriceDifference(data.promotionPrice.toString(), availability?.supplyPriceBeforePromotion?.toString())
            )
        }
        ProductSubpromotionType.CouponPrice -> {
            val desc = data.actionDescription
            fun getTextBeforeComma(): String {
                if (desc.isNullOrEmpty()) return ""
                return if (desc.contains(",")) {
                    val parts = desc.split(", ", limit = 2)
                    " " + parts.first()
                } else desc
            }
            fun getTextAfterComma(): String {
                return if (desc != null && desc.contains(", ")) {
                    val parts = desc.split(", ", limit = 2)
                    parts[1].plus(" ${R.string.subpromotion_badge_coupon.res2String()}")
                } else "${R.string.subpromotion_badge_coupon.res2String()}"
            }
            return SubpromotionBadge(
                badgeLine1 = data.actionPrice.toString().decimalComma(),
                badgeLine2 = getTextBeforeComma(),
                badgeLine3 = getTextAfterComma(),
                priceUnderBadge = priceDecimal,
                unitUnderBadge = if (priceDecimal.isNotBlank()) "${ResourceUtils.getString(R.string.currency)}/$unit ${R.string.subpromotion_badge_no_coupon.res2String()}" else "",
                oldPriceStriked = false,
                shouldShowPriceUnderBadge = data.subpromotionType.hasPriceDifference(data.actionPrice.toString(), availability?.supplyCurrentPrice?.toString())
            )
        }
        ProductSubpromotionType.DelicardPrice,
        ProductSubpromotionType.DelicardPriceMultiPack,
        ProductSubpromotionType.DelicardPriceMultipackPromo -> {
            // Plain DelicardPrice shows only the Delicard label; the multipack variants put
            // deliDescription in front of it.
            val suffix = if (data.subpromotionType == ProductSubpromotionType.DelicardPrice) R.string.subpromotion_badge_with_delicard.res2String() else "${data.deliDescription} ${R.string.subpromotion_badge_with_delicard.res2String()}"
            return SubpromotionBadge(
                badgeLine1 = data.promotionDeliPrice.toString().decimalComma(),
                badgeLine2 = unitSuffix(unit),
                badgeLine3 = suffix,
                priceUnderBadge = priceDecimal,
                unitUnderBadge = if (priceDecimal.isNotBlank()) "${ResourceUtils.getString(R.string.currency)}/$unit ${R.string.subpromotion_badge_no_delicard.res2String()}" else "",
                oldPriceStriked = false,
                shouldShowPriceUnderBadge = data.subpromotionType.hasPriceDifference(data.promotionDeliPrice.toString(), availability?.supplyCurrentPrice?.toString())
            )
        }
        // This case compares the Delicard price with the promotion price and shows the promotion
        // price under the badge, so stock prices play no part.
        ProductSubpromotionType.DelicardPricePromo -> {
            val promoPrice = data.promotionPrice.toString().decimalComma()
            return SubpromotionBadge(
                badgeLine1 = data.promotionDeliPrice.toString().decimalComma(),
                badgeLine2 = unitSuffix(unit),
                badgeLine3 = R.string.subpromotion_badge_with_delicard.res2String(),
                priceUnderBadge = promoPrice,
                unitUnderBadge = if (promoPrice.isNotBlank()) "${ResourceUtils.getString(R.string.currency)}/$unit ${R.string.subpromotion_badge_no_delicard.res2String()}" else "",
                oldPriceStriked = false,
                shouldShowPriceUnderBadge = data.subpromotionType.hasPriceDifference(data.promotionDeliPrice.toString(), data.promotionPrice.toString())
            )
        }
        ProductSubpromotionType.DelicardDesc -> {
            // The no-argument hasPriceDifference returns true for this type, so the price under
            // the badge depends only on the agent flag.
            return SubpromotionBadge(
                badgeLine1 = data.parseBadgeDesc(),
                badgeLine2 = "",
                badgeLine3 = R.string.subpromotion_badge_with_delicard.res2String(),
                priceUnderBadge = priceDecimal,
                unitUnderBadge = if (priceDecimal.isNotBlank()) "${ResourceUtils.getString(R.string.currency)}/$unit ${R.string.subpromotion_badge_no_delicard.res2String()}" else "",
                oldPriceStriked = false,
                shouldShowPriceUnderBadge = data.subpromotionType.hasPriceDifference()
            )
        }
        ProductSubpromotionType.CouponDesc -> {
            return SubpromotionBadge(
                badgeLine1 = data.badgeDesc ?: (data.actionDescription ?: ""),
                badgeLine2 = if (data.badgeDesc != null) (data.actionDescription ?: "") else "",
                badgeLine3 = R.string.subpromotion_badge_coupon.res2String(),
                priceUnderBadge = priceDecimal,
                unitUnderBadge = if (priceDecimal.isBlank()) "" else "${ResourceUtils.getString(R.string.currency)}/$unit ${R.string.subpromotion_badge_no_coupon.res2String()}",
                oldPriceStriked = false,
                shouldShowPriceUnderBadge = data.subpromotionType.hasPriceDifference()
            )
        }
        ProductSubpromotionType.BulletinDesc -> {
            return SubpromotionBadge(
                badgeLine1 = data.badgeDesc ?: data.actionName ?: "",
                badgeLine2 = "",
                badgeLine3 = "",
                priceUnderBadge = priceDecimal,
                unitUnderBadge = if (priceDecimal.isNotBlank()) "${ResourceUtils.getString(R.string.currency)}/$unit" else "",
                oldPriceStriked = false,
                shouldShowPriceUnderBadge = data.subpromotionType.hasPriceDifference()
            )
        }
        ProductSubpromotionType.BulletinDescPriceMultipack -> {
            // This type is not in hasPriceDifference's description list, so its first word is
            // compared as a number. "3.99 each" compares 3.99 with the current price; with "Buy
            // 2", null counts as 0 and the price under the badge shows whenever the current price
            // is above zero.
            return SubpromotionBadge(
                badgeLine1 = data.badgeDesc ?: data.actionName ?: "",
                badgeLine2 = "",
                badgeLine3 = "",
                priceUnderBadge = priceDecimal,
                unitUnderBadge = if (priceDecimal.isNotBlank()) "${"${ResourceUtils.getString(R.string.currency)}/$unit ${data.priceDescription}"}" else "",
                oldPriceStriked = false,
                shouldShowPriceUnderBadge = data.subpromotionType.hasPriceDifference(
                    (data.badgeDesc ?: data.actionName)?.split(" ")?.firstOrNull()?.parseNumberOrNull(),
                    availability?.supplyCurrentPrice?.toString()
                )
            )
        }
        else -> {
            // For None and any other type, a badge showing only the current price is built, and
            // only when that price is known.
            return if (availability?.supplyCurrentPrice == null) {
                null
            } else {
                SubpromotionBadge(
                    badgeLine1 = availability.supplyCurrentPrice.toString().decimalComma(),
                    badgeLine2 = unitSuffix(unit),
                    badgeLine3 = "",
                    priceUnderBadge = "",
                    unitUnderBadge = "",
                    oldPriceStriked = false
                )
            }
        }
    }
}

/**
 * Applies a badge model to the views. The root is visible only when both the type and the badge
 * are non-null; a null type also falls back to a transparent background and white text.
 */
private fun applyBadge(
    binding: PriceTagBinding,
    subpromotionType: ProductSubpromotionType?,
    badge: SubpromotionBadge?,
    isAgentUser: Boolean
) {
    binding.root.isVisible = subpromotionType != null && badge != null

    // Description-style badges get uniform auto-size (1) on the price text so long descriptions
    // fit; every other type turns auto-size off (0).
    val isDelicardOrBulletin = subpromotionType in setOf(
        ProductSubpromotionType.DelicardDesc,
        ProductSubpromotionType.CouponDesc,
        ProductSubpromotionType.BulletinDesc,
        ProductSubpromotionType.BulletinDescPriceMultipack,
    )
    TextViewCompat.setAutoSizeTextTypeWithDefaults(binding.priceValue, if (isDelicardOrBulletin) 1 else 0)
    binding.boxBackground.setBackgroundResource(
        subpromotionType?.badgeBackground ?: R.color.transparent
    )
    // Only direct TextView children of priceContainer are recoloured; nested views keep their
    // colour.
    binding.priceContainer.children.mapNotNull { it as? TextView }.forEach { text ->
        text.setTextColor(
            ContextCompat.getColor(
                IM.context(),
                subpromotionType?.badgeTextColor ?: R.color.white
            )
        )
    }

    if (badge?.badgeLine1?.hasFontMarkup() == true) {
        Ui.visible(binding.specialBadgeDesc, true)
        RichTextBuilder.create(binding.specialBadgeDesc)
            .apply {
                // Each parsed segment is appended in bold, at size 17 when marked as big and 12
                // otherwise, in the type's badge colour.
                badge?.badgeLine1?.parseFontFromText()?.forEach { (isBigFont, text) ->
                    appendFont(
                        text,
                        if (isBigFont) 17 else 12,
                        FontStyle.GOTHAM_BOLD,
                        subpromotionType?.badgeTextColor ?: R.color.white
                    )
                }
            }
            .applyWithLinks()

        Ui.visible(binding.priceUnit, false)
        Ui.visible(binding.priceValue, false)
    } else {
        binding.priceValue.text = badge?.badgeLine1 ?: ""

        Ui.visible(binding.specialBadgeDesc, false)
        Ui.visible(binding.priceUnit, true)
        binding.priceValue.isVisible = !badge?.badgeLine1.isNullOrBlank()
    }

    // The unit text is set on both paths, even when the markup branch has hidden the view.
    binding.priceUnit.text = badge?.badgeLine2 ?: ""
    binding.subpromotion.text = badge?.badgeLine3 ?: ""

    binding.subpromotion.setTextColor(
        ContextCompat.getColor(
            IM.context(),
            subpromotionType?.subpromotionTextColor ?: R.color.black
        )
    )
    binding.subpromotion.isVisible = !badge?.badgeLine3.isNullOrBlank()

    // The price under the badge needs both an agent user and a price difference; a null badge
    // always hides it.
    val isStrikedPriceVisibled = isAgentUser && (badge?.shouldShowPriceUnderBadge == true)
    binding.strikedPrice.isVisible = isStrikedPriceVisibled
    binding.strikedPrice.text = buildSpannedString {
        // The text is assigned whatever the visibility, and the strikethrough covers both the
        // price and the unit.
        val text = "${badge?.priceUnderBadge} ${badge?.unitUnderBadge}"
        if (badge?.oldPriceStriked == true) {
            inSpans(StrikethroughSpan()) {
                append(text)
            }
        } else {
            append(text)
        }
    }
}

// Description-only types always count as different; otherwise true when value1 is lower than value2
fun ProductSubpromotionType.hasPriceDifference(
    value1: String? = null,
    value2: String? = null
): Boolean {
    // A null or blank value counts as "0.0". For example, value1 "3.49" and value2 "4.99" give
    // true because 3.49 < 4.99, while equal values give false.
    return when {
        this in listOf(
            ProductSubpromotionType.DelicardDesc,
            ProductSubpromotionType.CouponDesc,
            ProductSubpromotionType.BulletinDesc
        ) -> true

        BigDecimal(value1?.takeIf { it.isNotBlank() } ?: "0.0") >= BigDecimal(value2?.takeIf { it.isNotBlank() } ?: "0.0") -> false

        else -> true
    }
}

/**
 * Replaces every dot, not only the first.
 */
private fun String.decimalComma(): String = replace(".", ",")

/**
 * The leading space separates the suffix from the price, giving for example " <currency>/kg".
 */
private fun unitSuffix(quantityUnit: String?) = " ${ResourceUtils.getString(R.string.currency)}/$quantityUnit"

/**
 * Returns the same string when it parses as a double, so it can be passed straight to
 * hasPriceDifference.
 */
fun String.parseNumberOrNull(): String? = if (toDoubleOrNull() != null) this else null

/**
 * Only ViewPromoProducts2InternalTable rows carry promotion fields; any other Product gets zero
 * prices, null texts and, through resolveSubpromotionType, the None type.
 */
fun Product.toSubpromotionData(): BadgeInfo {
    val fromCoupon = this as? ViewPromoProducts2InternalTable
    return BadgeInfo(
        promotionPrice = fromCoupon?.promotionPrice ?: 0f,
        promotionDeliPrice = fromCoupon?.promotionDeliPrice ?: 0f,
        priceDescription = fromCoupon?.priceDescription,
        deliDescription = fromCoupon?.deliDescription,
        actionName = fromCoupon?.actionName,
        actionPrice = fromCoupon?.actionPrice ?: 0f,
        actionDescription = fromCoupon?.actionDescription,
        badgeDesc = fromCoupon?.badgeDesc,
        quantityUnit = this.quantityUnit,
        subpromotionType = fromCoupon.resolveSubpromotionType()
    )
}

/**
 * ShoppingProduct fields are placed into BadgeInfo slots by position of meaning, and a missing
 * subpromotion type becomes None.
 */
fun ShoppingProduct.toSubpromotionData(): BadgeInfo {
    return BadgeInfo(
        promotionPrice = regularPrice,
        promotionDeliPrice = unitWeight,
        priceDescription = tag,
        deliDescription = code,
        actionName = displayName,
        actionPrice = unitPrice,
        actionDescription = priceLabel,
        badgeDesc = subtitle,
        quantityUnit = quantityUnit,
        subpromotionType = subpromotionType ?: ProductSubpromotionType.None
    )
}

/**
 * Because && binds tighter than ||, the rule is: no row, no type, or DelicardPrice with a zero
 * Delicard price becomes None, so that no badge is built around a zero price.
 */
private fun ViewPromoProducts2InternalTable?.resolveSubpromotionType(): ProductSubpromotionType {
    val value = this?.subpromotionType
    return if (this == null || value == null || value == ProductSubpromotionType.DelicardPrice && promotionDeliPrice == 0F) {
        ProductSubpromotionType.None
    } else {
        value
    }
}
