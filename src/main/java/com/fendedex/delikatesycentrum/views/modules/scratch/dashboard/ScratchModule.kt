/*
 * Shows a scratch dashboard: a two-tab layout and a RecyclerView whose adapter callbacks open the
 * scratch page (optionally on a given tab), pop navigation or pass a card to a handler. View setup
 * runs in onViewCreated in this order: tabs, listeners, then state observation. The binding exists
 * only between onCreateView and onDestroyView, and every access uses a safe call. While resumed,
 * the module is registered on the event bus as ScratchDashboardCallbacks and refreshes on each
 * resume. The chosen tab lives in the view model's selectedTab, so it is restored when the tabs
 * are rebuilt.
 */
package com.fendedex.delikatesycentrum.views.modules.scratch.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.fendedex.delikatesycentrum.models.constants.ForwardNavigation
import com.fendedex.delikatesycentrum.base.module.BaseModule
import com.fendedex.delikatesycentrum.base.navigation.AppNavigator
import com.fendedex.delikatesycentrum.databinding.ScratchDashboardBinding
import com.fendedex.delikatesycentrum.utils.onTabSelected
import app.prefs.ResourceUtils
import com.fendedex.delikatesycentrum.utils.tabs.TabSelectionListeners
import com.fendedex.delikatesycentrum.views.modules.scratch.dashboard.adapter.ScratchAdapter
import com.fendedex.delikatesycentrum.views.pages.scratch.pages.lp.ScratchPages
import com.fendedex.delikatesycentrum.views.pages.scratch.pages.lp.tabs.ScratchTab
import com.fendedex.delikatesycentrum.ui.main.scratch.dashboard.ScratchDashboardCallbacks
import com.fendedex.delikatesycentrum.ui.main.scratch.dashboard.ScratchItemHandler
import com.fendedex.delikatesycentrum.ui.main.navigation.ForwardNavigations
import com.inverce.mod.events.Event
import androidx.core.view.isVisible

class ScratchModule : BaseModule(), ScratchDashboardCallbacks {

    /**
     * Provider scoped to this module, so the same view model and its selectedTab survive view
     * recreation while the module lives.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(ScratchViewModel::class.java) }
    /**
     * Held by the module rather than the view, so it outlives a destroyed view; onDestroyView
     * detaches it and clears its callbacks.
     */
    private val adapter by lazy { ScratchAdapter() }
    /**
     * Non-null only from onCreateView until onDestroyView; the safe calls make any later access do
     * nothing.
     */
    private var binding: ScratchDashboardBinding? = null

    /**
     * Replaces the adapter callbacks with no-ops; the refresh listener stays bound to the view model.
     */
    private fun unbindAdapterCallbacks() {
        adapter.onPrimaryAction {}
        adapter.onItemSelected {}
        adapter.onTabAction {}
        adapter.onLinkAction {}
        adapter.onFooterAction {}
        adapter.setRefreshListener(viewModel::refresh)
        adapter.onBackAction {}
        adapter.onRulesAction {}
    }

    /**
     * Adds the "Scratches" and "Awards" tabs, selects the one matching the view model's
     * current tab and binds the RecyclerView to the adapter.
     */
    private fun setupTabs() {

        binding?.tabLayout?.apply {
            val tab1 = DashboardTab.SCRATCHES.let {
                newTab().also { tab -> tab.tag = it;tab.setText(it.titleRes) }
            }
            val tab2 = DashboardTab.AWARDS.let {
                newTab().also { tab -> tab.tag = it;tab.setText(it.titleRes) }
            }
            addOnTabSelectedListener(TabSelectionListeners.defaults())
            addTab(tab1)
            addTab(tab2)
            // Tags hold DashboardTab values, so this compares enum to enum; if selectedTab matches
            // neither tag, nothing is selected here.
            listOf(tab1, tab2).firstOrNull { it.tag == viewModel.selectedTab.value }?.select()
        }
        binding?.recyclerView?.adapter = this.adapter
    }

    /**
     * Attaches the click, tab selection and adapter listeners.
     *
     * onPrimaryAction, onLinkAction: open the scratch page
     * onItemSelected: hands the card to [ScratchItemHandler]
     * onTabAction: opens the "Scratches" tab
     * onFooterAction: opens the "Awards" tab
     * onBackAction: pops the page
     * onRulesAction: opens the "Rules" tab
     */
    private fun setupListeners() {

        binding?.textView?.setOnClickListener {
            AppNavigator.instance.openPage(ScratchPages.newInstance(), true)
        }

        binding?.button?.setOnClickListener {
            AppNavigator.instance.openPage(ScratchPages.newInstance(), true)
        }

        binding?.tabLayout?.let { layout ->
            layout.onTabSelected { tab ->
                val selectedText = tab?.text
                // Maps the tab back by comparing its displayed text with each localized title. For
                // example, the tab showing the AWARDS title yields AWARDS; a null tab or unmatched
                // text falls back to SCRATCHES.
                val matchedTab = DashboardTab.values().find { ResourceUtils.getString(it.titleRes) == selectedText }
                viewModel.selectedTab.value = matchedTab ?: DashboardTab.SCRATCHES
            }
        }

        adapter.apply {
            onPrimaryAction { AppNavigator.instance.openPage(ScratchPages.newInstance(), true) }
            onItemSelected { ScratchItemHandler.handle(it) }
            onTabAction { AppNavigator.instance.openPage(ScratchPages.newInstance(ScratchTab.SCRATCHES), true) }
            onLinkAction { AppNavigator.instance.openPage(ScratchPages.newInstance(), true) }
            onFooterAction { AppNavigator.instance.openPage(ScratchPages.newInstance(ScratchTab.AWARDS), true) }
            setRefreshListener(viewModel::refresh)
            onBackAction { AppNavigator.instance.navigate(ForwardNavigations.create(ForwardNavigation.POP), true, true) }
            onRulesAction { AppNavigator.instance.openPage(ScratchPages.newInstance(ScratchTab.RULES), true) }
        }
    }

    /**
     * Observes the view model state: hides the module in the idle state and
     * feeds the adapter with the items mapped from the state.
     */
    fun observeState() {
        // Tied to the view lifecycle, so the observer is removed in onDestroyView and a recreated
        // view does not add a second one.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding?.root?.let { root ->
                root.isVisible = state != GarmeBex.Idle
            }
            // The adapter is fed on every emission, including when the root is hidden in the idle
            // state.
            adapter.setData(viewModel.toItems(state))
        }
    }

    // region Callbacks

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        ScratchDashboardBinding.inflate(inflater, container, false).also { binding = it }.root

    /**
     * Delivered through Event.Bus, which only reaches this module between onResume and onPause.
     */
    override fun onRefresh() = viewModel.refresh()

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the navigation lambdas that capture this module while the adapter object lives on.
        unbindAdapterCallbacks()
        binding?.recyclerView?.adapter = null
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the register in onResume, so bus callbacks never reach a paused module.
        Event.Bus.unregister(ScratchDashboardCallbacks::class.java, this)
    }

    override fun onResume() {
        super.onResume()
        Event.Bus.register(ScratchDashboardCallbacks::class.java, this)
        // Reloads the dashboard on every resume, not just the first.
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays hidden until the first state emission sets visibility.
        binding?.root?.let { it.isVisible = false }
        viewModel.setLoading(false)
        // Tabs are added before setupListeners attaches the onTabSelected handler, so restoring
        // the saved tab does not write back into selectedTab.
        setupTabs()
        setupListeners()
        observeState()
    }

    // endregion
}
