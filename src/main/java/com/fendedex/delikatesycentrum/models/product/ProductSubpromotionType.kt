/*
 * Maps a subpromotion string from product data onto a fixed badge style, and computes savings for
 * priced loyalty-card subpromotions. Each constant carries its matching string and the drawable
 * and color resource ids for the badge background, the badge text and the subpromotion text.
 * mapToSubpromotion turns the raw string into a constant. calculateSavings reads a product's
 * subpromotionType, checks it with includeIntoCalculatingSavings, then applies that type's price
 * formula in BigDecimal.
 */
package com.fendedex.delikatesycentrum.models.product

import com.fendedex.delikatesycentrum.R
import shoppinglist.ShoppingProduct
import java.math.BigDecimal

enum class ProductSubpromotionType(val value: String,
                                   val badgeBackground: Int,
                                   val badgeTextColor: Int,
                                   val subpromotionTextColor: Int) {
    DelicardDesc("Delikarta_desc",
        R.drawable.background_subpromotion_badge_orange,
        R.color.white,
        R.color.pumpkinOrange),
    DelicardPrice("Delikarta_price",
        R.drawable.background_subpromotion_badge_orange,
        R.color.white,
        R.color.pumpkinOrange),
    DelicardPriceMultiPack("Delikarta_price_multipack",
        R.drawable.background_subpromotion_badge_orange,
        R.color.white,
        R.color.pumpkinOrange),
    DelicardPriceMultipackPromo("Delikarta_price_multipack_promo",
        R.drawable.background_subpromotion_badge_orange,
        R.color.white,
        R.color.pumpkinOrange),
    DelicardPricePromo("Delikarta_price_promo",
        R.drawable.background_subpromotion_badge_orange,
        R.color.white,
        R.color.pumpkinOrange),
    CouponDesc("Łapp_kupon_desc",
        R.drawable.background_subpromotion_badge_yellow,
        R.color.scratch_card_red,
        R.color.scratch_card_red),
    CouponPrice("Łapp_kupon_price",
        R.drawable.background_subpromotion_badge_yellow,
        R.color.scratch_card_red,
        R.color.scratch_card_red),
    Bulletin("Leaflet",
        R.drawable.background_subpromotion_badge_red_outline_yellow,
        R.color.easter_yellow,
        R.color.scratch_card_red),
    BulletinDesc("Leaflet_desc",
        R.drawable.background_subpromotion_badge_red_outline_yellow,
        R.color.easter_yellow,
        R.color.scratch_card_red),
    BulletinDescPriceMultipack("Leaflet_desc_price_multipack",
        R.drawable.background_subpromotion_badge_red_outline_yellow,
        R.color.easter_yellow,
        R.color.easter_yellow),
    BulletinMultipack("Leaflet_multipack",
        R.drawable.background_subpromotion_badge_red_outline_yellow,
        R.color.easter_yellow,
        R.color.scratch_card_red),
    None(
        "",
        R.drawable.background_white_button_solid,
        R.color.black_text,
        R.color.easter_yellow);

    companion object {
        /**
         * True only when the product's quantityUnit equals its databaseProduct's quantityType and
         * the type is DelicardPrice or DelicardPricePromo; every other constant yields false. A
         * null model makes both sides of the unit check null, so that check passes and only the
         * type decides.
         */
        private fun includeIntoCalculatingSavings(model: ShoppingProduct?, type: ProductSubpromotionType?): Boolean {
            val conditionOne = model?.quantityUnit != model?.databaseProduct?.quantityType
            val conditionTwo = (type == DelicardPrice || type == DelicardPricePromo)

            return !conditionOne && conditionTwo
        }

        fun calculateSavings(product: ShoppingProduct?): BigDecimal {
            // A null product, databaseProduct or quantity gives zero before any type check.
            val quantity = product?.databaseProduct?.quantity ?: return BigDecimal("0")
            val type = product.subpromotionType

            if (!includeIntoCalculatingSavings(product, type)) return BigDecimal("0")

            // Each operand goes through toString, so BigDecimal is built from its printed decimal
            // form. For example, DelicardPrice with referencePrice 10.0, unitWeight 7.5 and
            // quantity 2 gives (10.0 - 7.5) * 2 = 5.00. DelicardPrice with a null referencePrice
            // falls through to zero.
            return when {
                type == DelicardPrice && product.referencePrice != null -> (BigDecimal(product.referencePrice.toString())
                    - BigDecimal(product.unitWeight.toString())) * BigDecimal(quantity.toString())
                type == DelicardPricePromo -> (BigDecimal(product.regularPrice.toString())
                    - BigDecimal(product.unitWeight.toString())) * BigDecimal(quantity.toString())
                else -> BigDecimal("0")
            }
        }

        /**
         * Searches the constants in order for an exact, case-sensitive match. A null or unmatched
         * string gives None rather than null, so callers always get a constant with resource ids.
         */
        fun mapToSubpromotion(value: String?) = ProductSubpromotionType.values().firstOrNull { it.value == value }
                ?: None
    }
}
