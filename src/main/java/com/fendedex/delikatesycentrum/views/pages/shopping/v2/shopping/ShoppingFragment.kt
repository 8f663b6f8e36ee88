/*
 * Hosts a two-page pager, savings and shopping lists, behind a tab strip. User swiping is turned
 * off, so pages change only through the tabs or a jump made in code. onViewCreated builds the
 * binding, adapter and tab mediator from the fragment arguments, then registers on the event bus
 * for chart bar taps. onDestroyView undoes the tab listener, the binding and that registration.
 * Selecting a tab posts its position to TabPositionListener subscribers, logs a view event and
 * schedules a delayed screen log, which the next selection cancels. A bar tap opens a popup beside
 * the bar, on whichever half of the display the bar sits.
 */
package com.fendedex.delikatesycentrum.views.pages.shopping.v2.shopping

import app.analytics2.Analytics
import app.analytics2.EventLogger
import app.analytics2.TrackingScreen
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.shopping.chart.ChartAdapter
import app.shopping.chart.ChartItem
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.constants.BottomBarElements
import com.fendedex.delikatesycentrum.views.pages.shopping.v2.shopping.paging.pages.ChartPeriodTab
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.inverce.mod.core.IM
import com.inverce.mod.events.Event
import com.inverce.mod.events.annotation.Listener
import app.binding2.SavingPopupBinding
import app.binding2.TabsPagerBinding
import deeplink.NavigatorAccess
import events.BottomBarListener
import app.font.TabFontApplier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.base.BaseFragment
import app.receipts.SavingsViewBinder
import app.receipts.ShoppingFragmentsInjector
import dagger.hilt.EntryPoints
import analytics.events.ScreenName
import app.prefs.AppUtils
import app.prefs.ResourceUtils

class ShoppingFragment : BaseFragment(), ChartAdapter.ChartListener {
    /**
     * Subscribers get the selected tab index each time a tab is selected: 0 for savings, any other
     * value for lists.
     */
    interface TabPositionListener : Listener {
        fun onTabChanged(position: Int)
    }

    private var binding: TabsPagerBinding? = null
    private var pagerAdapter: ShoppingPagerAdapter? = null
    /**
     * Holds the pending delayed screen log from the last tab selection; each new selection cancels
     * it, so rapid switching logs only the final tab.
     */
    private var job: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_shopping, container, false)

    /**
     * Set by the injector call in onAttach; because it is lateinit, reading it before attach
     * throws.
     */
    lateinit var melvarelAnalytics: EventLogger

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // No Hilt fragment: the application's component hands in the logger.
        EntryPoints.get(context.applicationContext, ShoppingFragmentsInjector::class.java).injectShoppingFragment(this)
    }

    /**
     * Falls back to 0, the savings tab, when no view binding exists.
     */
    val selectedTabPosition: Int
        get() = binding?.tabs?.selectedTabPosition ?: 0

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener must be removed before binding is cleared, since binding is the only route
        // to the tabs.
        binding?.tabs?.removeOnTabSelectedListener(tabListener)
        binding = null
        Event.Bus.unregister(
            ChartAdapter.ChartListener::class.java, this@ShoppingFragment
        )
    }

    override fun onResume() {
        super.onResume()
        Event.Bus.post(BottomBarListener::class.java).onBottomBarElementSelected(BottomBarElements.ShoppingButton)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val binding = TabsPagerBinding.bind(view)
        this.binding = binding

        binding.close.setOnClickListener { navigateBack(it) }

        // A missing or wrongly typed argument falls back to Weekly; the value only goes on to the
        // savings page.
        val chartPeriodTab = (arguments?.get("selectedChartPeriodTab") as? ChartPeriodTab) ?: ChartPeriodTab.Weekly
        this.binding?.tabs?.addOnTabSelectedListener(tabListener)

        pagerAdapter = ShoppingPagerAdapter(this, chartPeriodTab)
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.isUserInputEnabled = false
        binding.tabs.addOnTabSelectedListener(TabFontApplier.create())

        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            configureTab(tab, position)
        }.attach()

        // Savings has position 0, which is already the pager's first page, so only Lists (position
        // 1) needs a jump, queued through IM.onUi() rather than run inline.
        val destination = (arguments?.get("destination") as? ShoppingTab) ?: ShoppingTab.Savings
        if (destination.position > 0) {
            IM.onUi().execute({
                selectTab(binding, destination)
            })
        }

        this.binding?.contentLayout?.isInteractionEnabled = false

        // Paired with the unregister in onDestroyView, so bar taps reach this fragment only while
        // its view exists.
        Event.Bus.register(ChartAdapter.ChartListener::class.java, this@ShoppingFragment)
    }

    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {}

        override fun onTabSelected(tab: TabLayout.Tab?) {
            // Cancelling here means a tab left within 200 ms never gets its screen logged.
            job?.cancel()
            // A null tab logs no view item but still posts position 0 and falls to the lists
            // screen below.
            when (tab?.position) {
                0 -> Analytics.getInstance().logViewItem(ScreenName.SHOW_MY_SHOPPING)
                1 -> Analytics.getInstance().logViewItem(ScreenName.SHOW_MY_SHOPPING_LISTS)
            }
            Event.Bus.post(TabPositionListener::class.java).onTabChanged(tab?.position ?: 0)
            val screen = when (tab?.position) {
                0 -> TrackingScreen.ShoppingScreen.INSTANCE
                else -> TrackingScreen.ShoppingListListScreen.INSTANCE
            }
            // Launched in lifecycleScope, so the pending log is also cancelled when the fragment's
            // lifecycle ends.
            job = lifecycleScope.launch(Dispatchers.IO) {
                delay(200)
                melvarelAnalytics.logScreens(screen)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
    }

    private fun configureTab(
        tab: TabLayout.Tab,
        position: Int
    ) {
        tab.setText(
            when (position) {
                // Matches ShoppingTab: 0 is savings and every other position is lists.
                0 -> R.string.tab_savings
                else -> R.string.tab_lists
            }
        )
    }

    override fun onBarSelected(
        item: ChartItem.BarItem,
        positionView: View,
        higlightView: View
    ) {
        // Ignores taps once the view is gone, and taps whose highlight view overlaps the tab strip
        // as judged by ResourceUtils.overlaps.
        if (binding == null) return
        if (ResourceUtils.overlaps(higlightView, binding!!.tabs)) return

        higlightView.isSelected = true
        val viewLocation = IntArray(2)
        positionView.getLocationOnScreen(viewLocation)
        // Example: on a display 1080 px wide, a bar at x=300 is on the start half (300 < 540) and
        // a bar at x=800 is not.
        val isStart = viewLocation[0] < AppUtils.DisplayUtils.getDisplaySize().x / 2
        val context = context ?: return
        val layoutInflater = ContextCompat.getSystemService(context, LayoutInflater::class.java) as LayoutInflater
        val inflatedBinding = SavingPopupBinding.inflate(layoutInflater)
        val popupBinding = SavingsViewBinder.bindSavingsView(inflatedBinding, item, isStart)
        val popupWindow = PopupWindow(popupBinding.root, WRAP_CONTENT, WRAP_CONTENT)
        // Focusable and outside-touchable together let a tap outside close the popup, as a tap on
        // the popup itself does.
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        // Every dismissal clears the highlight selected above.
        popupWindow.setOnDismissListener {
            clearHighlight(higlightView)
        }
        popupBinding.root.setOnClickListener { dismissPopup(popupWindow, it) }
        // For the end side the x offset is measured from the right edge: on a 1080 px display a
        // bar at x=800 gives 280.
        popupWindow.showAtLocation(
            view,
            Gravity.TOP or (if (isStart) Gravity.START else Gravity.END),
            if (isStart) viewLocation[0]
            else AppUtils.DisplayUtils.getDisplaySize().x
                    - viewLocation[0],
            viewLocation[1]
        )
    }

    companion object {
        private fun clearHighlight(higlightView: View) {
            higlightView.isSelected = false
        }

        private fun dismissPopup(
            popupWindow: PopupWindow,
            view: View?
        ) {
            popupWindow.dismiss()
        }

        private fun selectTab(
            binding: TabsPagerBinding,
            destination: ShoppingTab
        ) {
            // Moving the pager makes TabLayoutMediator select the matching tab, which fires
            // tabListener.
            binding.viewPager.currentItem = destination.position
        }

        private fun navigateBack(view: View?) {
            NavigatorAccess.get().pop()
        }
    }
}
