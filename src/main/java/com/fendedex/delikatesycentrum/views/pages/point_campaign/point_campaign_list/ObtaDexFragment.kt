/*
 * Shows point campaigns in a RecyclerView, headed by an optional banner placeholder and an info
 * row. On view creation it first renders an empty list, then wires the refresh action and the
 * recycler, then loads campaigns. Logged-in users get campaigns fetched through the repository in
 * a coroutine; logged-out users get stored campaigns wrapped with no wallet and no history. Both
 * load paths finish in renderCampaigns, which sets the sync state, toggles the empty-state view
 * and replaces the adapter's data. Tapping a campaign fetches the user's data for it and
 * dispatches a wallet action.
 */
package com.fendedex.delikatesycentrum.views.pages.point_campaign.point_campaign_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.ObtaDexFragmentBinding
import app.image3.ImageLoader
import app.factoria2.dispatchWalletAction
import app.factoria2.isTypeTwo
import app.points.QuadaToRepository
import banner.BannerType
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.database.banners.Banner
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaTo
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaToUserData
import com.fendedex.delikatesycentrum.views.modules.custom_views.sync_progress_bar.SyncState
import com.fendedex.delikatesycentrum.views.pages.point_campaign.point_campaign_list.ObtaDexAdapter.OnQuadaToClickListener
import app.obtadex.BaseHiltFragment
import app.obtadex.BannerItem
import app.obtadex.InfoItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ObtaDexFragment : BaseHiltFragment(), OnQuadaToClickListener {
    /**
     * Both lateinit fields must be set before onViewCreated, because the first render already
     * touches the repository-independent adapter, which reads imageLoader.
     */
    lateinit var repository: QuadaToRepository

    lateinit var imageLoader: ImageLoader

    private lateinit var binding: ObtaDexFragmentBinding

    private val placeholderItem: BannerItem =
        BannerItem(R.drawable.screen_1_img)

    private val adapter: ObtaDexAdapter by lazy {
        ObtaDexAdapter().apply {
            imageLoader = this@ObtaDexFragment.imageLoader
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_point_campaign_list, container, false)
        // Every other method goes through binding, so none may run before onCreateView.
        binding = ObtaDexFragmentBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rendering an empty, non-error list before loading shows the empty-state view and the
        // header rows until data arrives.
        renderCampaigns(emptyList(), error = false)
        setupRefresh()
        setupRecyclerView()
        loadCampaigns()
    }

    override fun onQuadaToClick(quadaTo: QuadaTo) {
        lifecycleScope.launch {
            // The details page depends on the user's history in the campaign's wallet; a failed
            // fetch counts as no history.
            val hasHistory = runCatching { repository.fetchQuadaToUserData(quadaTo) }.getOrNull()?.hasHistory ?: false
            // When the campaign has no wallet name, the click does nothing.
            quadaTo.walletName?.let { dispatchWalletAction(isTypeTwo(quadaTo), quadaTo.guidAction, it, hasHistory) }
        }
    }

    /**
     * The default scope ties the load to the view lifecycle, so the refresh action reuses it
     * without passing one.
     */
    private fun loadCampaigns(scope: CoroutineScope = viewLifecycleOwner.lifecycleScope) {
        binding.syncProgressView.visibility = View.GONE
        binding.noDataInfo.visibility = View.GONE

        if (User.isLoggedIn()) {
            scope.launch {
                runCatching {
                    // A thrown fetch is caught by runCatching and rendered as an error with no
                    // rows.
                    withContext(Dispatchers.Main) {
                        repository.fetchUserPointCampaigns()
                    }
                }.onSuccess { campaigns ->
                    renderCampaigns(campaigns, error = false)
                }.onFailure {
                    renderCampaigns(emptyList(), error = true)
                }
            }
        } else {
            // Logged-out users see the stored campaigns without personal data
            val campaigns = repository.getCurrentPointCampaigns()
            // These wrappers match the logged-in result shape, so the adapter sees one item type
            // for campaigns either way.
            val items = campaigns.map { campaign ->
                QuadaToUserData(quadaTo = campaign, wallet = null, hasHistory = false)
            }.toMutableList()
            renderCampaigns(items, error = false)
        }
    }

    private fun renderCampaigns(items: List<Any>, error: Boolean) {
        // On error the adapter keeps its previous data; only the sync state changes.
        if (error) {
            binding.syncProgressView.setSyncState(SyncState.ERROR)
            binding.noDataInfo.visibility = View.GONE
            return
        }

        binding.syncProgressView.setSyncState(SyncState.FINISHED)
        binding.noDataInfo.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE

        // With a banner count of 2 and 3 campaigns the list is placeholder, InfoItem and three
        // campaigns, 5 rows; with count 0 it is 4 rows.
        val data = mutableListOf<Any>()
        if (Banner.getBannersCountToShow(BannerType.CAMPAIGNS) > 0) {
            data.add(placeholderItem)
        }
        data.add(InfoItem())
        data.addAll(items)

        adapter.setData(data)
        // The whole list is redrawn on each render.
        adapter.notifyDataSetChanged()
    }

    private fun setupRecyclerView() {
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
        // Routes row clicks back to onQuadaToClick.
        adapter.listener = this
    }

    private fun setupRefresh() {
        binding.syncProgressView.setOnRefreshAction { loadCampaigns() }
    }
}
