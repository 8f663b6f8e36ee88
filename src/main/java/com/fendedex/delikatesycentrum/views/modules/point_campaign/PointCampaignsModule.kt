/*
 * Shows a horizontal list of point campaigns and hides the whole module when that list is empty. A
 * host must call loadUserData to start loading. The view model's campaigns LiveData then feeds
 * showCampaigns, which sets both the visibility and the adapter contents. Tapping an item opens
 * that campaign. Tapping the header icon opens either a list page or the only campaign, depending
 * on how many are loaded. Both taps end in navigateToQuadaTo. The binding exists only between
 * onViewCreated and onDestroyView.
 */
package com.fendedex.delikatesycentrum.views.modules.point_campaign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.campaign.ui.HiltPointCampaignsFragment
import app.campaign.ui.QuadaToAdapter
import app.core.AppNavDirections
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaToUserData
import com.fendedex.delikatesycentrum.models.user.UserData
import com.inverce.mod.core.IM
import app.binding2.PointCampaignsModuleBinding
import deeplink.NavigatorAccess
import app.image3.ImageLoader
import javax.inject.Inject
import app.factoria2.dispatchWalletAction

class PointCampaignsModule : HiltPointCampaignsFragment() {

    /**
     * Null outside the view's lifetime, so every use goes through a safe call.
     */
    private var binding: PointCampaignsModuleBinding? = null

    /**
     * Scoped to the fragment rather than its view, so loaded campaigns survive view recreation.
     */
    private val viewModel: QuadaToModuleViewModel by lazy {
        ViewModelProvider(this).get(QuadaToModuleViewModel::class.java)
    }

    /**
     * Lives as long as the fragment, which is why onDestroyView must detach it from the recycler
     * and drop its click lambda.
     */
    private val adapter: QuadaToAdapter by lazy { QuadaToAdapter() }

    @Inject
    lateinit var imageLoader: ImageLoader

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.view_point_campaign_horizontal, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the click lambda and the recycler's adapter stops the long-lived adapter and
        // the destroyed view from holding each other.
        adapter.onItemClick = null
        binding?.modulePointCampaignsRecycler?.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = PointCampaignsModuleBinding.bind(view)
        binding?.run {
            modulePointCampaignsRecycler.layoutManager = LinearLayoutManager(IM.context(), LinearLayoutManager.HORIZONTAL, false)
            adapter.imageLoader = imageLoader
            modulePointCampaignsRecycler.adapter = adapter
            modulePointCampaignsIcon.setOnClickListener { openQuadaTo() }
        }
        adapter.onItemClick = { onQuadaToClicked(it) }
        observeCampaigns()
    }

    /**
     * Nothing loads until a host calls this; a null user is passed straight to the view model.
     */
    fun loadUserData(userData: UserData?) {
        viewModel.loadCampaigns(userData)
    }

    private fun openQuadaTo() {
        // A LiveData that has not emitted yet counts as empty, so the icon does nothing. With 3
        // campaigns a list page opens, with 1 that campaign opens directly, and with 0 nothing
        // happens.
        val list = viewModel.getCampaigns().value ?: emptyList()
        when {
            list.size > 1 -> NavigatorAccess.get().addPage(AppNavDirections.toObtaDexFragment())
            list.size == 1 -> with(list.first()) { navigateToQuadaTo(quadaTo.guidAction, quadaTo.walletName, hasHistory) }
        }
    }

    private fun showCampaigns(list: List<QuadaToUserData>) {
        binding?.root?.isVisible = list.isNotEmpty()
        adapter.setData(list)
    }

    private fun onQuadaToClicked(data: QuadaToUserData) {
        navigateToQuadaTo(data.quadaTo.guidAction, data.quadaTo.walletName, data.hasHistory)
    }

    // Campaigns without a wallet name cannot be opened
    private fun navigateToQuadaTo(guidAction: String?, walletName: String?, hasHistory: Boolean) {
        // guidAction may be null and is forwarded unchanged; the first argument is always false
        // from this module.
        walletName?.run { dispatchWalletAction(false, guidAction, this, hasHistory) }
    }

    private fun observeCampaigns() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and resume for
        // the next view.
        viewModel.getCampaigns().observe(viewLifecycleOwner, { campaigns -> showCampaigns(campaigns) })
    }
}
