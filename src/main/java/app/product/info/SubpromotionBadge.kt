/*
 * Badge text and price fields, with a helper that extracts the price token from the first badge
 * line.
 */
package app.product.info

data class SubpromotionBadge(
    val badgeLine1: String,
    val badgeLine2: String,
    val badgeLine3: String?,
    val priceUnderBadge: String,
    val unitUnderBadge: String,
    val oldPriceStriked: Boolean,
    val shouldShowPriceUnderBadge: Boolean = false
) {
    fun getFirstPricePart(): String {
        return if (badgeLine1.contains(",") || badgeLine1.contains(".")) {
            // A comma or dot must lie in some space-separated token, so first never throws. For
            // example, "2,99 each" gives "2,99".
            badgeLine1.split(" ").first { it.contains(",") || it.contains(".") }
        } else {
            badgeLine1
        }
    }

    fun getBadgeLine3Copy(): String? {
        return badgeLine3
    }
}
