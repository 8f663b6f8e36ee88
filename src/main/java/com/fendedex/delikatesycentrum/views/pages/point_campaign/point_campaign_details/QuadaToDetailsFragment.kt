/*
 * Shows a points campaign's details as one RecyclerView list, with three tabs that jump to its
 * sections. The campaign is looked up by the wallet ID argument, and its user data is fetched when
 * a user is logged in. The result sets the tab labels and feeds the adapter. Tabs and scrolling
 * follow each other both ways: selecting a tab smooth-scrolls the list, and an idle list selects
 * the tab for the section in view.
 */
package com.fendedex.delikatesycentrum.views.pages.point_campaign.point_campaign_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.EventLogger
import app.analytics2.EventParam
import app.analytics2.TrackingScreen
import databinding.PointCampaignDetailsBinding
import app.image3.ImageLoader
import app.quadato.QuadaToAdapter
import app.quadato.QuadaToDetailsFragmentBase
import app.points.QuadaToRepository
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaTo
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaToUserData
import com.fendedex.delikatesycentrum.views.modules.custom_views.sync_progress_bar.SyncState
import com.google.android.material.tabs.TabLayout
import com.inverce.mod.core.IM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QuadaToDetailsFragment : QuadaToDetailsFragmentBase() {
    private lateinit var binding: PointCampaignDetailsBinding
    /**
     * Created in setupRecycler; onPause and onResume call into it, which is only valid because
     * onViewCreated has run by then.
     */
    lateinit var adapter: QuadaToAdapter

    /**
     * Null until loadCampaign finds a campaign for the wallet; while null, the screen log sends an
     * empty name.
     */
    private var campaign: QuadaTo? = null

    /**
     * These three must be assigned before onViewCreated, which reads them through loadCampaign,
     * setupRecycler and the screen-view log.
     */
    lateinit var repository: QuadaToRepository
    lateinit var deliImageLoader: ImageLoader
    lateinit var melvarelAnalytics: EventLogger


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_point_campaign_details, container, false)
        binding = PointCampaignDetailsBinding.bind(view)
        return view
    }

    /**
     * The adapter's timer stops while the fragment is paused; onResume pairs with it by refreshing
     * the user data item.
     */
    override fun onPause() {
        super.onPause()
        adapter.cancelTimer()
    }

    override fun onResume() {
        super.onResume()
        adapter.refreshUserDataItem()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: setupRecycler creates the adapter that loadCampaign may hand data to at
        // once in the logged-out case, and the screen log reads campaign, so it must follow
        // loadCampaign.
        setupRefresh()
        setupRecycler()
        loadCampaign()
        melvarelAnalytics.logScreens(TrackingScreen.For1GroszScreen.INSTANCE, EventParam.For1GroszCampaignNameParam.INSTANCE to (campaign?.name ?: ""))
    }

    private fun setupRefresh() {
        binding.syncProgress.setOnRefreshAction {
            loadCampaign()
        }
    }

    /**
     * Without an argument, the fetch runs in the view's lifecycle scope, cancelled with the view.
     */
    private fun loadCampaign(scope: CoroutineScope = viewLifecycleOwner.lifecycleScope) {
        binding.syncProgress.visibility = View.GONE
        // If no campaign matches the wallet ID, nothing else happens: no title, no tabs and no
        // adapter data.
        campaign = repository.getQuadaToByWallet(getStringArgument(ARG_WALLET_ID, ""))
        campaign?.let { campaign ->
            binding.topBar.setTitle(campaign.name)
            if (User.isLoggedIn()) {
                scope.launch {
                    // runCatching turns a failing fetch into a result; success and failure are
                    // exclusive, so exactly one of the two branches below applies data.
                    val result = runCatching {
                        withContext(Dispatchers.Main) {
                            QuadaToRepository().fetchQuadaToUserData(campaign)
                        }
                    }
                    if (result.isSuccess) {
                        applyCampaignData(result.getOrNull())
                    }
                    if (result.exceptionOrNull() != null) {
                        applyCampaignData(null, error = true)
                    }
                }
            } else {
                // Logged-out users get the campaign without a fetch, applied synchronously.
                applyCampaignData(QuadaToUserData(campaign, null, false))
            }
        }
    }

    /**
     * On error only the sync bar shows ERROR, and the method returns before tabs or adapter are
     * touched; otherwise tabs are built first, then the bar is marked FINISHED and the adapter
     * gets the data.
     */
    private fun applyCampaignData(data: QuadaToUserData?, error: Boolean = false) {
        if (error) {
            binding.syncProgress.setSyncState(SyncState.ERROR)
            return
        }
        setupTabs(data?.quadaTo)
        binding.syncProgress.setSyncState(SyncState.FINISHED)
        adapter.setCampaignData(data)
    }

    private fun setupRecycler() {
        adapter = QuadaToAdapter()
        adapter.imageLoader = deliImageLoader

        binding.campaignDetails.layoutManager = LinearLayoutManager(IM.context(), RecyclerView.VERTICAL, false)
        binding.campaignDetails.adapter = adapter
        binding.campaignDetails.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Example: with 12 items and item 11 visible at the bottom, tab 2 wins;
                    // otherwise a first visible item whose view type exceeds headerCount picks tab
                    // 1, else tab 0.
                    val currentPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    val lastVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

                    // Listeners are removed before selecting so this programmatic select does not
                    // fire onTabSelected and start a second scroll; setupTabListener re-adds one
                    // afterwards.
                    binding.fragmentQuadaToDetailsTabLayout.clearOnTabSelectedListeners()
                    // select the tab of the section now in view
                    if (lastVisibleItemPosition == adapter.itemCount - 1) {
                        binding.fragmentQuadaToDetailsTabLayout.getTabAt(2)?.select()
                    } else if (adapter.getItemViewType(currentPosition) > adapter.headerCount) {
                        binding.fragmentQuadaToDetailsTabLayout.getTabAt(1)?.select()
                    } else {
                        binding.fragmentQuadaToDetailsTabLayout.getTabAt(0)?.select()
                    }

                    setupTabListener()
                }
            }
        })
    }

    private fun setupTabs(campaign: QuadaTo?) {
        binding.fragmentQuadaToDetailsTabLayout.apply {
            addTab(newTab().setText(IM.resources().getString(R.string.point_campaign_about_action_tab)))
            // The middle tab shows the campaign's headline1 for logged-in users, or the enter_game
            // string otherwise.
            addTab(newTab().setText(if (User.isLoggedIn()) campaign?.headline1 ?: "" else IM.resources().getString(R.string.enter_game)))
            addTab(newTab().setText(IM.resources().getString(R.string.point_campaign_brands_promotions_tab)))
            tabGravity = TabLayout.GRAVITY_FILL
        }
        setupTabListener()
    }

    private fun setupTabListener() {
        binding.fragmentQuadaToDetailsTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    // Tab 0 uses the list's default smooth scroll to the first item.
                    0 -> binding.campaignDetails.smoothScrollToPosition(0)
                    1 -> {
                        // first item past the header section
                        var groupScrollIndex = 0
                        // Scans from index 0: with view types 1, 1, 2 and headerCount 1, the loop
                        // stops at index 2.
                        while (adapter.getItemViewType(groupScrollIndex) <= adapter.headerCount) {
                            groupScrollIndex++
                        }
                        // GroupScroller snaps its target to the top, so the group section starts
                        // at the top of the list.
                        binding.campaignDetails.layoutManager?.startSmoothScroll(GroupScroller(context).apply { targetPosition = groupScrollIndex })
                    }
                    2 -> {
                        // The footer section is brought to the top the same way, starting at
                        // getFooterStart.
                        binding.campaignDetails.layoutManager?.startSmoothScroll(TopScroller(context).apply { targetPosition = adapter.getFooterStart() })
                    }
                }
            }
        })
    }

    companion object {
        /**
         * Argument key that loadCampaign reads to find the campaign.
         */
        const val ARG_WALLET_ID = "walletId"
    }
}
