package com.fendedex.delikatesycentrum.views.scratch.module

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.fendedex.delikatesycentrum.R
import app.base.BaseFragment
import com.fendedex.delikatesycentrum.core.navigation.AppNavigator
import app.binding2.ScratchBinding
import com.fendedex.delikatesycentrum.models.banners.data.Banner
import com.fendedex.delikatesycentrum.models.constants.ForwardNavigation
import com.fendedex.delikatesycentrum.functional.rest.models.scratchcard.ScratchAward
import com.fendedex.delikatesycentrum.models.scratchcard.ScratchCard
import com.fendedex.delikatesycentrum.screens.details.awards.award.AwardFragment
import com.fendedex.delikatesycentrum.screens.details.participation.TakePartFragment
import com.fendedex.delikatesycentrum.screens.details.scratch.ScratchPageFragment
import com.fendedex.delikatesycentrum.views.pages.registration.login.LoginFragment
import com.fendedex.delikatesycentrum.screens.main.scratch.card.ScratchCardFragment
import com.fendedex.delikatesycentrum.utils.loadImage
import com.fendedex.delikatesycentrum.utils.onTabSelected
import app.prefs.ResourceUtils
import com.fendedex.delikatesycentrum.utils.tabs.listeners.TabSelectionListener
import com.fendedex.delikatesycentrum.views.modules.scratch_v2.ScratchV2ButtonHandler
import com.fendedex.delikatesycentrum.views.modules.scratch_v2.ScratchV2Helper
import com.fendedex.delikatesycentrum.views.pages.scratch.pages.lp.tabs.ScratchTab
import com.fendedex.delikatesycentrum.views.scratch.adapter.ScratchAction
import com.fendedex.delikatesycentrum.views.scratch.adapter.ScratchActionListener
import com.fendedex.delikatesycentrum.views.scratch.adapter.ScratchAdapter
import com.inverce.mod.core.IM
import com.inverce.mod.events.Event
import java.util.concurrent.TimeUnit

class ScratchV2Module : BaseFragment(), ScratchActionListener, ScratchCardListener {

    private val viewModel by lazy { ViewModelProvider(this).get(ScratchV2ViewModel::class.java) }
    private val adapter by lazy { ScratchAdapter() }

    private var binding: ScratchBinding? = null

    private fun selectTab(scratchTab: ScratchTab) {
        if (scratchTab == ScratchTab.RULES) return
        // The tab strip holds only SCRATCHES and AWARDS, so the tab index is the ScratchTab
        // position minus one. RULES has no tab here, hence the early return.
        binding?.tabs?.let { it.selectTab(it.getTabAt(scratchTab.position - 1)) }
    }

    override fun onBanner(banner: Banner) = Unit

    override fun onAward(award: ScratchAward) {
        AppNavigator.get().open(AwardFragment.newInstance(award), true, true)
    }

    override fun onScratchCard(scratchCard: ScratchCard) {
        ScratchCardFragment.show(scratchCard)
    }

    /**
     * A null action, or one not listed below, is ignored.
     */
    override fun onAction(action: ScratchAction?) {
        when (action) {
            ScratchAction.Login -> AppNavigator.get().open(LoginFragment.newInstance(ForwardNavigation.HOME), true, true)
            ScratchAction.TakePart -> TakePartFragment.instance().takePart()
            ScratchAction.Rules,
            ScratchAction.CheckRules -> AppNavigator.get().open(ScratchPageFragment.newInstance(), true, true)
            ScratchAction.CheckAwards -> selectTab(ScratchTab.AWARDS)
            ScratchAction.YourScratches -> selectTab(ScratchTab.SCRATCHES)
            ScratchAction.CheckDetails -> AppNavigator.get().open(ScratchPageFragment.newInstance(ScratchTab.AWARDS), true, true)
            ScratchAction.Refresh -> viewModel.refresh()
            else -> Unit
        }
    }

    override fun isVisibleIn(scrollBounds: Rect): Boolean {
        // Reports false when no view is bound.
        return binding?.footer?.root?.getLocalVisibleRect(scrollBounds) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.module_scratch_v2, container, false)
    }

    /**
     * Bus listeners are dropped here so actions stop reaching a fragment without a view. With
     * binding null, every binding?. call in late callbacks does nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        Event.Bus.unregister(ScratchActionListener::class.java, this)
        Event.Bus.unregister(ScratchCardListener::class.java, this)

        viewModel.setActive(false)
        adapter.setImageLoader(null)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ScratchBinding.bind(view)
        // The module stays hidden until the state is Content. An Empty state hides it again.
        binding?.root?.let { it.isVisible = false }

        binding?.tabs?.let { tabLayout ->
            val scratchesTab = ScratchV2Helper.createTab(tabLayout, ScratchTab.SCRATCHES)
            val awardsTab = ScratchV2Helper.createTab(tabLayout, ScratchTab.AWARDS)

            tabLayout.addOnTabSelectedListener(TabSelectionListener.create())
            // find the ScratchTab whose title matches the selected tab, SCRATCHES if none does
            tabLayout.onTabSelected { selected ->
                viewModel.selectedTab.value = ScratchTab.values()
                    .firstOrNull { tab -> ResourceUtils.getString(tab.titleRes) == selected?.text } ?: ScratchTab.SCRATCHES
            }

            // Both listeners are attached before the tabs are added. TabLayout selects the first
            // tab added, so this call already fires onTabSelected and sets selectedTab to
            // SCRATCHES.
            tabLayout.addTab(scratchesTab)
            tabLayout.addTab(awardsTab)
        }

        binding?.button?.setOnClickListener {
            ScratchV2ButtonHandler.handleClick()
        }

        adapter.setImageLoader(this::loadImage)

        binding?.recycler?.also {
            it.adapter = adapter
        }

        viewModel.image.observe(viewLifecycleOwner) { file ->
            binding?.let { b ->
                b.image.visibility = if (file != null) View.VISIBLE else View.GONE
                loadImage(b.image, file, null, null)
            }
        }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ScratchV2State.Result -> adapter.setData(state.items)
                ScratchV2State.Empty -> {
                    adapter.setData(emptyList())
                    binding?.root?.let { it.isVisible = false }
                }
                is ScratchV2State.Content -> {
                    binding?.root?.let { it.isVisible = true }

                    // The tabs are shown only when the Content state says so. The list is filled
                    // either way.
                    binding?.tabs?.let { it.isVisible = state.visible }
                    adapter.setData(state.items)
                }
                else -> Unit
            }
        }
        // Called after the observers are attached.
        viewModel.load()

        binding?.footer?.let { ScratchV2Helper.initFooter(it) }
        viewModel.footer.observe(viewLifecycleOwner) { footer ->
            binding?.footer?.let { b ->
                b.root?.let { it.isVisible = footer != null }
            }

            // A null footer hides the footer view and schedules no repeat call to onScreenShown.
            footer ?: return@observe
            binding?.footer?.let { b ->
                ScratchV2Helper.bindFooter(b, footer)
            }

            // run again one second later, off the main thread
            IM.onBg().schedule(Runnable {
                viewModel.onScreenShown()
            }, 1, TimeUnit.SECONDS)
        }
        viewModel.onScreenShown()

        // Registered last, after tabs and adapter exist, so an incoming CheckAwards or
        // YourScratches action can select a tab.
        Event.Bus.register(ScratchActionListener::class.java, this)
        Event.Bus.register(ScratchCardListener::class.java, this)
    }
}
