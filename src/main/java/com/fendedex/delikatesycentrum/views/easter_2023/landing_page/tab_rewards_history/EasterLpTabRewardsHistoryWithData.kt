/*
 * View for the rewards-history tab when there is data. Construction attaches the adapter to the
 * recycler and points the refresh button at the dashboard. updateData sets the title's visibility,
 * then gives the adapter the refresh callback and the items.
 */
package com.fendedex.delikatesycentrum.views.easter_2023.landing_page.tab_rewards_history

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.databinding.EasterLpTabRewardsHistoryWithDataBinding
import com.fendedex.delikatesycentrum.views.easter_2023.EasterNavigation

class EasterLpTabRewardsHistoryWithData @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttrs: Int = 0,
    defStyleRes: Int = 0
) : BaseRewardsHistoryWithDataView(context, attributeSet, defStyleAttrs, defStyleRes) {

    lateinit var easterNavigation: EasterNavigation
    /**
     * Created on first access, which happens in init.
     */
    private val adapter: RewardsHistoryAdapter by lazy { RewardsHistoryAdapter() }

    private val binding = EasterLpTabRewardsHistoryWithDataBinding.bind(inflate(context, R.layout.fragment_easter_lp_tab_rewards_history_with_data, this))

    init {
        binding.recycler.adapter = adapter
        // With nested scrolling off, the list scrolls with its parent rather than by itself.
        binding.recycler.isNestedScrollingEnabled = false
        binding.refreshButton.setOnClick { easterNavigation.openDashboard() }
    }

    fun updateData(data: List<Any>, onRefreshClicked: () -> Unit) {
        // The egg title is hidden when the list shows an error item
        binding.easterLpTabRewardsHistoryEggTitle.visibility =
            if (!data.contains(RewardsHistoryAdapter.ItemType.Error)) View.VISIBLE else View.GONE
        adapter.setRefreshListener(onRefreshClicked)
        adapter.setData(data)

    }

}
