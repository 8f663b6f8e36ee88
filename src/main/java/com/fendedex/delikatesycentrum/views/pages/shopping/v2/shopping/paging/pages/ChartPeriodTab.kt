/*
 * Maps each chart period tab between its pager position, title string resource and deeplink token.
 * Both lookups fall back to Weekly for anything unmatched, including null.
 */
package com.fendedex.delikatesycentrum.views.pages.shopping.v2.shopping.paging.pages

import androidx.annotation.Keep

import com.fendedex.delikatesycentrum.R

@Keep
enum class ChartPeriodTab(val position: Int, val resName: Int, val deeplink: String) {
    Daily(0, R.string.day, "daily"),
    Weekly(1, R.string.week, "weekly"),
    Monthly(2, R.string.month, "monthly");

    companion object {
        /**
         * Any position other than 0 or 2 gives Weekly, so -1 and 5 both select Weekly.
         */
        fun fromPosition(position: Int) = when (position) {
            0 -> Daily
            2 -> Monthly
            else -> Weekly
        }

        fun fromDeeplink(deeplink: String?) = when (deeplink) {
            Daily.deeplink -> Daily
            Monthly.deeplink -> Monthly
            else -> Weekly
        }
    }
}
