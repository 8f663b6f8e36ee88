/*
 * Supplies the shopping pager's two pages: position 0 builds the savings page with the chart
 * period passed in, and any other position builds the shopping lists page.
 */
package com.fendedex.delikatesycentrum.views.pages.shopping.v2.shopping

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fendedex.delikatesycentrum.views.pages.shopping.v2.shopping.paging.pages.ChartPeriodTab
import com.fendedex.delikatesycentrum.views.pages.shopping.v2.shopping.paging.pages.ShoppingListsPageFragment
import com.fendedex.delikatesycentrum.views.pages.shopping.v2.shopping.paging.pages.ShoppingSavingsPageFragment

internal class ShoppingPagerAdapter(
    fragment: Fragment,
    private val selectedChartPeriodTab: ChartPeriodTab
) : FragmentStateAdapter(fragment) {

    /**
     * Fixed at two, matching the ShoppingTab entries.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        when (position) {
            0 -> ShoppingSavingsPageFragment.newInstance(selectedChartPeriodTab)
            else -> ShoppingListsPageFragment.newInstance()
        }
}
