/*
 * Shows a point campaign, looked up by wallet id, as a vertical list paired with three tabs.
 * loadCampaign reads the campaign, sets the title and colors, and for logged-in users fetches user
 * data on IO in the view's lifecycle scope. updateUserData then builds the tabs, sets the sync
 * view to finished or error, and hands the data to the adapter. Tabs and list follow each other
 * both ways: picking a tab scrolls the list, and when scrolling stops the matching tab is
 * selected. The sync view's refresh action reruns loadCampaign.
 */
package com.fendedex.delikatesycentrum.views.extended_point_campaign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSmoothScroller
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaTo
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaToUserData
import com.fendedex.delikatesycentrum.views.modules.custom_views.sync_progress_bar.SyncState
import com.google.android.material.tabs.TabLayout
import com.inverce.mod.core.IM
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.QuadaToDetailsBinding
import app.image3.ImageLoader
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.syvovik.ExtendedQuadaToDetailsHiltFragment
import app.syvovik.QuadaToAdapter
import app.points.QuadaToRepository
import app.prefs.ResourceUtils

@AndroidEntryPoint
class ExtendedQuadaToDetailsFragment : ExtendedQuadaToDetailsHiltFragment() {

    /**
     * Assigned in onCreateView, so it is usable from onViewCreated onward.
     */
    private lateinit var binding: QuadaToDetailsBinding

    /**
     * Created in setupRecyclerView; onResume and onPause rely on onViewCreated having run first.
     */
    lateinit var adapter: QuadaToAdapter

    @Inject
    lateinit var imageLoader: ImageLoader

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_extended_point_campaign_details,
            container,
            false
        ).also {
            binding = QuadaToDetailsBinding.bind(it)
        }
    }

    override fun onPause() {
        super.onPause()
        // Calls into the adapter, which stays initialized because onViewCreated runs before the
        // first pause.
        adapter.cancelRefresh()
    }

    override fun onResume() {
        super.onResume()
        adapter.notifyUserDataChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupRecyclerView must run before loadCampaign, because the logged-out branch calls
        // adapter.setUserData synchronously.
        setupRefreshAction()
        setupRecyclerView()
        loadCampaign()
    }

    private fun setupRefreshAction() {
        binding.syncProgressView.setOnRefreshAction {
            loadCampaign()
        }
    }

    private fun loadCampaign(scope: CoroutineScope = viewLifecycleOwner.lifecycleScope) {
        // The sync view is hidden at the start of every load, including loads started by its own
        // refresh action.
        binding.syncProgressView.visibility = View.GONE
        val repository = QuadaToRepository()
        // An absent argument falls back to an empty wallet id.
        val campaign = repository.getQuadaToByWallet(getStringArgument("walletId", ""))
        // With no campaign, the title, tabs and adapter are left untouched, and only the colors
        // below are applied.
        if (campaign != null) {
            binding.topBarView.setTitle(campaign.name)

            if (User.isLoggedIn()) {
                // The view's lifecycle scope delivers the result on the main thread, so
                // updateUserData can touch views; only the fetch runs on IO. Any exception from the
                // fetch becomes the error state.
                scope.launch {
                    runCatching {
                        withContext(Dispatchers.IO) {
                            QuadaToRepository().fetchQuadaToUserData(campaign)
                        }
                    }.fold({
                        updateUserData(it, false)
                    }, {
                        updateUserData(null, true)
                    })
                }
            } else {
                // Logged-out users skip the network, so the tabs and list are filled immediately
                // from the locally found campaign.
                updateUserData(QuadaToUserData(campaign, null, false), false)
            }
        }

        // The color chains are null-safe, so these calls also run with no campaign, giving
        // parseColor a null string and the white resource.
        binding.tabLayout.setBackgroundColor(ResourceUtils.parseColor(campaign?.colors?.appColorTabBackground, R.color.white))
        binding.tabLayout.setSelectedTabIndicatorColor(
            ResourceUtils.parseColor(campaign?.colors?.appColorButton1Border, R.color.white)
        )
        binding.recyclerView.setBackgroundColor(
            ResourceUtils.parseColor(campaign?.colors?.appColorBackgroundPage, R.color.white)
        )
    }

    private fun updateUserData(data: QuadaToUserData?, isError: Boolean) {
        // On error only the sync state changes, so any tabs and adapter data from an earlier load
        // stay as they were.
        if (isError) {
            binding.syncProgressView.setSyncState(SyncState.ERROR)
        } else {
            setupTabs(data?.quadaTo)
            binding.syncProgressView.setSyncState(SyncState.FINISHED)
            adapter.setUserData(data)
        }
    }

    private fun setupRecyclerView() {
        adapter = QuadaToAdapter().also {
            it.imageLoader = imageLoader
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(IM.context(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Select the tab matching the last visible item once scrolling stops
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Both indexes come from the vertical LinearLayoutManager set below, so the
                    // cast holds.
                    val firstVisibleIndex = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    val lastVisibleIndex = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    // Listeners are removed so that the programmatic select below does not trigger
                    // a scroll, then they are added again.
                    binding.tabLayout.clearOnTabSelectedListeners()

                    when {
                        // Example: with 10 items and a user data index of 3, a last visible item
                        // of 9 selects tab 2, 5 selects tab 1 and 3 selects tab 0.
                        lastVisibleIndex == adapter.itemCount - 1 -> binding.tabLayout.getTabAt(2)?.select()
                        lastVisibleIndex > adapter.findUserDataIndex() -> binding.tabLayout.getTabAt(1)?.select()
                        else -> binding.tabLayout.getTabAt(0)?.select()
                    }
                    setupTabSelectionListener()
                }
            }
        })
    }

    private fun setupTabs(campaign: QuadaTo?) {
        binding.tabLayout.run {
            addTab(newTab().setText(IM.resources().getString(R.string.point_campaign_about_action_tab)))
            // A logged-in user sees the campaign's logHeadline1, or an empty label if it is null;
            // a logged-out user sees the enter_game string.
            addTab(newTab().setText(if (User.isLoggedIn()) campaign?.logHeadline1 ?: "" else IM.resources().getString(R.string.enter_game)))
            addTab(newTab().setText(IM.resources().getString(R.string.point_campaign_brands_promotions_tab)))
            tabGravity = TabLayout.GRAVITY_FILL
        }
        // The listener is attached after the tabs are added, so the automatic selection of the
        // first added tab does not scroll the list.
        setupTabSelectionListener()
    }

    /**
     * Tab positions map to list positions: 0 to the top, 1 to adapter.findUserDataIndex(), 2 to
     * adapter.trailingOffset, mirroring the thresholds in the scroll listener.
     */
    private fun setupTabSelectionListener() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position){
                    // Tab 0 jumps to the top at once, while the other tabs scroll smoothly.
                    0 -> binding.recyclerView.scrollToPosition(0)
                    1 -> {
                        val smoothScroller = object : LinearSmoothScroller(context) {
                            // -1 is LinearSmoothScroller.SNAP_TO_START, so the target item ends up
                            // aligned to the top of the list.
                            override fun getVerticalSnapPreference(): Int { return -1 }
                        }
                        smoothScroller.setTargetPosition(adapter.findUserDataIndex())
                        binding.recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
                    }
                    2 -> {
                        val smoothScroller = object : LinearSmoothScroller(context) {
                            override fun getVerticalSnapPreference(): Int { return -1 }
                        }
                        smoothScroller.setTargetPosition(adapter.trailingOffset)
                        binding.recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    companion object
}
