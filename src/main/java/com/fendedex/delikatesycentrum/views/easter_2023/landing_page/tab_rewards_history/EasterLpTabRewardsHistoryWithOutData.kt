/*
 * View for the rewards-history tab when there is no data. Its join button calls the
 * caller-supplied onJoinToActionClicked, and its refresh button opens the dashboard. Both lateinit
 * properties must be assigned before their button is clicked.
 */
package com.fendedex.delikatesycentrum.views.easter_2023.landing_page.tab_rewards_history

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.databinding.EasterLpTabRewardsHistoryWithOutDataBinding
import com.fendedex.delikatesycentrum.views.easter_2023.EasterNavigation

class EasterLpTabRewardsHistoryWithOutData @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttrs: Int = 0,
    defStyleRes: Int = 0
) : BaseRewardsHistoryWithOutDataView(context, attributeSet, defStyleAttrs, defStyleRes) {

    lateinit var easterNavigation: EasterNavigation
    lateinit var onJoinToActionClicked: () -> Unit

    private val binding = EasterLpTabRewardsHistoryWithOutDataBinding.bind(inflate(context, R.layout.fragment_easter_lp_tab_rewards_history_with_out_data, this))

    init {
        bindClickListeners()
    }

    private fun bindClickListeners() = with(binding) {
        joinButton.setOnClickListener(::handleJoinClick)
        refreshButton.setOnClick { easterNavigation.openDashboard() }
    }

    /**
     * The unused parameter lets the method reference match the click-listener signature.
     */
    private fun handleJoinClick(v: View) {
        onJoinToActionClicked.invoke()
    }

}
