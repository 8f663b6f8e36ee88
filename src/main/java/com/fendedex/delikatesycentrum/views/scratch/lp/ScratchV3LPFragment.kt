/*
 * Shows a scratch-card landing screen made of a tab strip, a header image, a list filled by a
 * ScratchAdapter and an action button, all driven by LiveData from ScratchV3LPViewModel.
 * onViewCreated binds the view, builds the tabs, wires the list and subscribes to the view model.
 * Button, adapter and bus callbacks end in onActionSelected or the other ScratchListener methods,
 * which switch tabs, ask the view model to refresh or push a page through NavigatorAccess. Before
 * the regulations page opens, the root's transition state and the list position go into
 * savedState, which is applied again when the view comes back.
 */
package com.fendedex.delikatesycentrum.views.scratch.lp

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.scratchcard.HistoricalOnePennyAward
import com.fendedex.delikatesycentrum.models.scratchcard.ScratchCard
import com.fendedex.delikatesycentrum.models.scratchcard.ScratchCardAwardType
import com.fendedex.delikatesycentrum.models.shopping.Filtering
import com.fendedex.delikatesycentrum.views.pages.scratch.pages.lp.tabs.ScratchTab
import com.fendedex.delikatesycentrum.views.scratch.adapter.ScratchAction
import com.inverce.mod.events.Event
import deeplink.DeeplinkNavigation
import deeplink.NavigatorAccess
import app.products.ui.FilteringScreenFactory
import app.binding2.ScratchFragmentBinding
import app.font.TabFontApplier
import app.prefs.AppUtils.DisplayUtils
import app.prefs.ResourceUtils
import com.fendedex.delikatesycentrum.utils.onTabSelected
import scratch2.ScratchConfig
import app.image3.ImageLoadValue
import app.image3.ImageLoader
import app.image3.ImageRequest
import app.scratch.util.createTab
import app.core.AppNavDirections
import banner.webview.BannerRequests
import app.hilt.scratch.ScratchV3LPFragmentBase
import home.HomeScreens
import scratch.ScratchCardMapper
import app.scratch3.ScratchAdapter
import app.scratch3.ScratchListener
import javax.inject.Inject

/**
 * Also registered on Event.Bus as a ScratchListener, so card, award and action callbacks can come
 * from outside the button as well.
 */
class ScratchV3LPFragment : ScratchV3LPFragmentBase(), ScratchListener {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var navigator: DeeplinkNavigation

    /**
     * Non-null only between onViewCreated and onDestroyView; every access uses a safe call, so
     * callbacks arriving without a view do nothing.
     */
    private var binding: ScratchFragmentBinding? = null
    /**
     * Bundle from the root's transitionState with the list layout state added under
     * RECYCLER_STATE_KEY; it lives on the fragment, not the view, so it outlasts the view being
     * destroyed and recreated.
     */
    private var savedState: Bundle? = null

    private val viewModel by viewModels<ScratchV3LPViewModel>()
    /**
     * Built once per fragment on first use in onViewCreated and attached to each new RecyclerView,
     * so it keeps its items across view recreation.
     */
    private val adapter by lazy {
        ScratchAdapter().also {
            it.imageLoader = imageLoader
        }
    }

    /**
     * Runs right after adapter.setData, so the saved position applies to the new items; only a
     * LinearLayoutManager can take it.
     */
    private fun restoreRecyclerState() {
        savedState?.let {
            val savedState: Parcelable? = it.getParcelable(RECYCLER_STATE_KEY)
            if (savedState != null) {
                val manager = binding?.recyclerView?.layoutManager as? LinearLayoutManager
                manager?.onRestoreInstanceState(savedState)
            }
        }
        // Cleared whether or not anything was restored, so later Visible states don't jump the
        // list back again.
        savedState = null
    }

    // Keeps the motion layout state together with the list position before leaving the screen
    private fun saveRecyclerState() {
        savedState = binding?.root?.transitionState
        // If the root gives no transition state, the list position is not stored either.
        if (savedState != null) {
            val manager = binding?.recyclerView?.layoutManager as? LinearLayoutManager
            savedState!!.putParcelable(RECYCLER_STATE_KEY, manager?.onSaveInstanceState())
        }
    }

    /**
     * Looks the tab up by ScratchTab.position, which matches only because onViewCreated adds
     * RULES, SCRATCHES and AWARDS in that order.
     */
    private fun selectTab(tab: ScratchTab, resetProgress: Boolean) {
        binding?.tabs?.let {
            it.selectTab(it.getTabAt(tab.position))
        }
        // Only the award actions pass true, moving motionRoot back to the start of its transition
        // (progress 0).
        if (resetProgress) {
            binding?.motionRoot?.progress = 0f
        }
    }

    override fun onCardLoaded(scratchCard: ScratchCard) {
        NavigatorAccess.get().addPage(ScratchCardMapper.map(scratchCard))
    }

    override fun onAwardHistoryLoaded(award: HistoricalOnePennyAward) {
        NavigatorAccess.get().addPage(AppNavDirections.toOnePennyAwardDetailsFragment(award))
    }

    /**
     * A null action, or one not listed, reaches the empty else branch and does nothing.
     */
    override fun onActionSelected(action: ScratchAction?) {
        when (action) {
            ScratchAction.Rules -> {
                selectTab(ScratchTab.RULES, false)
            }
            ScratchAction.CheckRules -> {
                selectTab(ScratchTab.RULES, false)
            }
            ScratchAction.AwardsHistory -> {
                NavigatorAccess.get().addPage(AppNavDirections.toScratchV3HistoryFragment(ScratchCardAwardType.ONE_PENNY))
            }
            ScratchAction.DiscountHistory -> {
                NavigatorAccess.get().addPage(AppNavDirections.toScratchV3HistoryFragment(ScratchCardAwardType.DISCOUNT))
            }
            ScratchAction.YourScratches -> {
                selectTab(ScratchTab.SCRATCHES, false)
            }
            ScratchAction.CheckAwards,
            ScratchAction.CheckAwardsAlternative -> {
                selectTab(ScratchTab.AWARDS, true)
            }
            ScratchAction.TakePart -> {
                // Taking part changes the user's scratch wallet: the screen state is loaded again.
                viewModel.refresh()
            }
            ScratchAction.Login -> {
                NavigatorAccess.get().addPage(HomeScreens.toLogin())
            }
            ScratchAction.Products -> {
                // The promotion wallet id is read from ScratchConfig at click time and put on a
                // new Filtering for the product screen.
                NavigatorAccess.get().addPage(
                    FilteringScreenFactory.createFilteringScreen(
                        Filtering().apply {
                            this.pointsCampaignWalletId = ScratchConfig.promotionWalletId.get()
                        }
                    )
                )
            }
            ScratchAction.Refresh -> {
                viewModel.refresh()
            }
            ScratchAction.Regulations -> {
                // Saved before leaving so that onViewStateRestored and the next Visible state can
                // put back the transition and the scroll position.
                saveRecyclerState()
                NavigatorAccess.get().addPage(
                    BannerRequests.Companion.create(
                        ScratchConfig.userNormalScratchWalletId.get(), null, true, true
                    )
                )
            }
            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Only inflates; the binding is made in onViewCreated.
        return inflater.inflate(R.layout.fragment_scratch_v3_lp, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call at the end of onViewCreated; without it the bus would keep
        // calling a fragment that has no view.
        Event.Bus.unregister(ScratchListener::class.java, this)
        // Detaching the adapter, which lives as long as the fragment, makes the old RecyclerView
        // drop its observer on it.
        binding?.recyclerView?.adapter = null
        binding = null
    }

    /**
     * Takes a color resource id; it replaces any drawable background set by a Visible state.
     */
    private fun setBackgroundColor(color: Int) {
        binding?.recyclerView?.background =
            ColorDrawable(ResourceUtils.getColor(color))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ScratchFragmentBinding.bind(view)
        binding?.close?.setOnClickListener { onBackClicked(it) }

        binding?.tabs?.apply {
            val rulesTab = this.createTab(ScratchTab.RULES)
            val scratchesTab = this.createTab(ScratchTab.SCRATCHES)
            val awardTab = this.createTab(ScratchTab.AWARDS)
            addOnTabSelectedListener(TabFontApplier.create())
            onTabSelected {
                // Maps the selected tab back to a ScratchTab by comparing its text with each title
                // string; a null tab or text that matches no title gives RULES.
                viewModel.tabRequest.value = ScratchTab.values().firstOrNull { tab ->
                    ResourceUtils.getString(tab.titleRes) == it?.text
                } ?: ScratchTab.RULES
            }

            // TabLayout selects the first tab it adds, so the listener reports RULES here before
            // the stored tab is chosen below.
            addTab(rulesTab)
            addTab(scratchesTab)
            addTab(awardTab)

            // Puts back the tab the view model remembers after the view is recreated.
            when (viewModel.currentTab) {
                ScratchTab.RULES -> rulesTab.select()
                ScratchTab.SCRATCHES -> scratchesTab.select()
                ScratchTab.AWARDS -> awardTab.select()
                else -> {
                }
            }
        }

            adapter.imageLoader = imageLoader
        binding?.recyclerView?.apply {
            this.adapter = this@ScratchV3LPFragment.adapter
            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Sent on every scroll; it falls back to 0 only when the manager isn't a
                    // LinearLayoutManager, and an empty list reports RecyclerView.NO_POSITION
                    // (-1).
                    viewModel.updateVisibility(
                        (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()
                            ?: 0
                    )
                }
            })
        }

        // Each value pairs an image file with a color string; R.color.white is given to parseColor
        // as the fallback for the header color.
        viewModel.tabs.observe(viewLifecycleOwner) { background ->
            val file = background.first
            val color = background.second
            binding?.let { binding ->
                binding.imageView.setBackgroundColor(
                    ResourceUtils.parseColor(
                        color,
                        R.color.white
                    )
                )
            }
            binding?.imageView?.let {
                // Asks for the display width and a height 1.0666667 times that; a 1080 px wide
                // display gives 1080 × 1152.
                imageLoader.load(
                    context,
                    it,
                    ImageRequest(
                        image = ImageLoadValue(file = file),
                        size = Size(
                            DisplayUtils.getDisplaySize().x,
                            (DisplayUtils.getDisplaySize().x * 1.0666667f).toInt()
                        )
                    )
                )
            }
        }

        // Each value pairs the button's visibility with its action; the click listener is replaced
        // on each value, so it always uses the latest action.
        viewModel.result.observe(viewLifecycleOwner) { result ->
            val visible = result.first
            val action = result.second
            binding?.let { binding ->
                binding.buttonContainer.visibility = if (visible) View.VISIBLE else View.GONE
                val button = binding.button
                button.setOnClickListener {
                    action?.let {
                        onActionSelected(
                            it
                        )
                    }
                }
                // With a null action the button shows empty text and its click does nothing.
                button.setText(action?.let { ResourceUtils.getString(it.title) } ?: "")
                // The timer's bottom padding uses the default margin while the button is hidden
                // and the expanded margin while it is shown.
                val padding = if (!visible) {
                    resources.getDimension(R.dimen.default_scratch_timer_margin)
                } else {
                    resources.getDimension(R.dimen.expanded_scratch_timer_margin)
                }
                binding.timer.setPadding(0, 0, 0, padding.toInt())
            }
        }

        viewModel.tabStates.observe(viewLifecycleOwner) {
            when (it) {
                is ScratchV3LPState.Visible -> {
                    binding?.recyclerView?.apply {
                        // The drawable resource wins when backgroundRes is set; otherwise
                        // backgroundColor is resolved to a plain color.
                        this.background = (it.backgroundRes?.let { backgroundRes ->
                            ContextCompat.getDrawable(
                                requireContext(),
                                backgroundRes.toInt()
                            )
                        } ?: ColorDrawable(ResourceUtils.getColor(it.backgroundColor)))
                    }
                    adapter.setData(it.data)
                    restoreRecyclerState()
                    binding?.tabs?.visibility = if (it.tabsVisible) View.VISIBLE else View.GONE
                }
                is ScratchV3LPState.Progress -> {
                    // Progress replaces only the items; tabs and background keep their last
                    // Visible values.
                    adapter.setData(it.data)
                }
                // Idle empties the list.
                ScratchV3LPState.Idle -> {
                    adapter.setData(emptyList())
                }
            }
        }

        // Any value hides the timer and the value itself is not read; nothing in this fragment
        // shows the timer again.
        viewModel.info.observe(viewLifecycleOwner) {
            binding?.timer?.visibility = View.GONE
        }

        // Adapter item clicks hand back a color resource that becomes the list background.
        adapter.itemClickListener = {
            setBackgroundColor(it)
        }

        // Registered last, so bus callbacks only arrive once the tabs, list and observers are
        // wired.
        Event.Bus.register(ScratchListener::class.java, this)
    }

    /**
     * Runs after onViewCreated, so the binding exists; savedState stays set until
     * restoreRecyclerState clears it on the next Visible state.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedState != null) {
            binding?.root?.setTransitionState(savedState)
        }
    }

    /**
     * Pops the current page from the shared navigator.
     */
    private fun onBackClicked(view: View) {
        NavigatorAccess.get().pop()
    }

    companion object {
        /**
         * Key of the list layout state inside the saved transition bundle.
         */
        private const val RECYCLER_STATE_KEY = "recycler_state"
    }
}
