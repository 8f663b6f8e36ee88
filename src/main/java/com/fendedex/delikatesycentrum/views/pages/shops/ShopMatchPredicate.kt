/*
 * Decides whether a shop fits a search query by checking the name case-insensitively, then the
 * post code as a case-sensitive prefix; instances are called like functions.
 */
package com.fendedex.delikatesycentrum.views.pages.shops

import com.fendedex.delikatesycentrum.models.shops.Shop
import app.prefs.AppUtils
import java.util.Locale

internal class ShopMatchPredicate(private val query: String?) {

    operator fun invoke(shop: Shop): Boolean {
        return matches(shop)
    }

    // Matches the shop name (case-insensitive) or the start of its post code
    private fun matches(shopData: Shop) : Boolean {
        val shopName = AppUtils.emptyIfNull(shopData.nameWithNewLine.lowercase(Locale.getDefault()))
        // A null query throws here, so the post-code check never runs for it.
        val predicate = shopName.contains(query!!.lowercase(Locale.getDefault()))
        return if (predicate) true else AppUtils.emptyIfNull(shopData.postCode).startsWith(query)
    }
}
