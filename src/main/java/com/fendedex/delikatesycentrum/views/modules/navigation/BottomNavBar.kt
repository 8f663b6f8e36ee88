/*
 * A fragment that shows a five-button bottom navigation bar in a single grid row and turns taps
 * into screen changes. onViewCreated binds the layout and creates the adapter, which sends each
 * tap to onElementSelected; four buttons navigate through NavigatorAccess and then post onReload
 * to ReloadListener on the event bus, while More opens a menu dialog. Between onStart and onStop
 * the fragment is registered on the bus as a BottomBarListener, so other code can hide the bar or
 * change which button is highlighted. onDestroyView releases the dialog, adapter and binding.
 */
package com.fendedex.delikatesycentrum.views.modules.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics2.Analytics
import analytics.events.AnalyticsEvent
import app.base.BaseFragment
import app.binding2.FragmentBottomNavbarBinding
import bottombar.BottomBarAdapter
import bottommenu.BottomMenuDialog
import app.bulletin.RepositoryHolder
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.constants.BottomBarElements
import com.fendedex.delikatesycentrum.views.pages.shopping.v2.shopping.ShoppingTab
import com.inverce.mod.core.IM
import com.inverce.mod.events.Event
import deeplink.NavigatorAccess
import app.desktop.PlatformFlowFactory
import events.BottomBarListener
import app.analytics4.ContentCategory
import app.analytics4.EventTrackerProvider
import app.offers.ServiceHolder
import app.receipts.ShoppingFragments
import app.events3.ReloadListener

class BottomNavBar : BaseFragment(), BottomBarListener {
    /**
     * Set in onViewCreated and cleared in onDestroyView; every use goes through a safe call, so
     * bus events that arrive without a view do nothing.
     */
    private var binding: FragmentBottomNavbarBinding? = null
    /**
     * Kept so that a second tap on More does not open another dialog, and so the dialog can be
     * dismissed together with the view.
     */
    private var moreFragment: BottomMenuDialog? = null
    private var adapter: BottomBarAdapter? = null

    protected override fun postVisibilityEvent(visible: Boolean) {
    }

    /**
     * Arrives through the bus; GONE rather than INVISIBLE, so the hidden bar also gives up its
     * layout space.
     */
    override fun onBottomBarVisibilityChanged(visible: Boolean) {
        binding?.root?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Each navigating branch follows the same order: log analytics (Bulletin and Coupons only),
     * navigate, then tell ReloadListener listeners to reload.
     */
    private fun onElementSelected(element: BottomBarElements) {
        when (element) {
            BottomBarElements.DesktopButton -> {
                NavigatorAccess.get().navigateTo(PlatformFlowFactory.instance.createFlow(false, false))
                Event.Bus.post(ReloadListener::class.java).onReload()
            }
            BottomBarElements.ShoppingButton -> {
                NavigatorAccess.get().navigateTo(ShoppingFragments.createShoppingPage(ShoppingTab.Savings))
                Event.Bus.post(ReloadListener::class.java).onReload()
            }
            BottomBarElements.BulletinButton -> {
                EventTrackerProvider.getInstance().tracker.logContentView(ContentCategory.BULLETINS)
                NavigatorAccess.get().navigateTo(RepositoryHolder.provider.getRepository())
                Event.Bus.post(ReloadListener::class.java).onReload()
            }
            BottomBarElements.CouponsButton -> {
                Analytics.getInstance().logSelectContent(AnalyticsEvent.CLICK_USER_OFFERS_TAB)
                NavigatorAccess.get().navigateTo(ServiceHolder.Companion.getService())
                Event.Bus.post(ReloadListener::class.java).onReload()
            }
            // More is the one button that neither navigates nor posts a reload.
            BottomBarElements.MoreButton -> {
                // The menu is already shown
                if (moreFragment?.isVisible == true) {
                    return
                }
                // Gives the dialog the adapter's current selection, or null once the adapter has
                // been released.
                moreFragment = BottomMenuDialog.newInstance(adapter?.selectedElement())
                moreFragment?.showIfResumed()
            }
            else -> {
            }
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding = FragmentBottomNavbarBinding.bind(view)
        // The buttons appear in the order of this list.
        val elements = listOf(
            BottomBarElements.DesktopButton,
            BottomBarElements.CouponsButton,
            BottomBarElements.BulletinButton,
            BottomBarElements.ShoppingButton,
            BottomBarElements.MoreButton
        )
        adapter = BottomBarAdapter()
        adapter?.setData(elements)
        adapter?.setOnElementSelected(::onElementSelected)
        binding?.recyclerView?.apply {
            // The span count equals the number of elements, so all five buttons share one row:
            // with 5 elements the count is 5.
            this.layoutManager = GridLayoutManager(IM.context(), elements.size)
            this.adapter = this@BottomNavBar.adapter
        }
    }

    /**
     * Changes only the highlight, with no navigation; notifyDataSetChanged rebinds every cell, so
     * both the old and the new selection redraw.
     */
    override fun onBottomBarElementSelected(element: BottomBarElements) {
        adapter?.selectElement(element)
        adapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // dismissAllowingStateLoss does not throw when it runs after the fragment's state has
        // already been saved, which can happen during teardown.
        moreFragment?.dismissAllowingStateLoss()
        moreFragment = null
        // The RecyclerView is detached from the adapter before the adapter is emptied and dropped,
        // so neither keeps the destroyed view hierarchy alive.
        binding?.recyclerView?.adapter = null
        adapter?.setData(emptyList())
        adapter = null
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with onStop, so the bar handles visibility and selection events
        // only while it is started.
        Event.Bus.register(BottomBarListener::class.java, this)
    }

    override fun onStop() {
        super.onStop()
        Event.Bus.unregister(BottomBarListener::class.java, this)
    }

    companion object BottomNavBarFactory {
        fun create(): BottomNavBar {
            return BottomNavBar()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_bottom_navbar, container, false)
    }
}
