/*
 * Builds navigation directions to the shopping fragment. With no arguments, it targets the Lists
 * tab with the Weekly chart period selected, and both arguments are passed unchanged to
 * AppNavDirections.
 */
package app.receipts

import app.core.AppNavDirections
import com.fendedex.delikatesycentrum.views.pages.shopping.v2.shopping.ShoppingTab
import com.fendedex.delikatesycentrum.views.pages.shopping.v2.shopping.paging.pages.ChartPeriodTab
import androidx.navigation.NavDirections

/**
 * Navigation directions to the shopping page.
 */
abstract class ShoppingFragments {
    companion object {
        fun createShoppingPage(
            destination: ShoppingTab = ShoppingTab.Lists,
            selectedChartPeriodTab: ChartPeriodTab = ChartPeriodTab.Weekly
        ): NavDirections = AppNavDirections.toShoppingFragment(destination, selectedChartPeriodTab)
    }
}
