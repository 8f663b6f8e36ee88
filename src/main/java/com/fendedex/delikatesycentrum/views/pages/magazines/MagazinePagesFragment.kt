/*
 * Shows the pages of one bulletin, found from the "bulletinId" argument, in a vertical
 * RecyclerView, and pops the screen when no eligible bulletin is found. populatePages builds a
 * fresh adapter on each view creation but reuses the pageStates SparseArray. It restores the
 * scroll position saved in onStop or, failing that, scrolls to the page id given in the "page"
 * argument. A scroll listener feeds a ProgressTracker with the furthest page seen, and onStop
 * reports that progress against the page count. onResume marks the bulletin button in the bottom
 * bar, and onViewCreated logs the screen with the bulletin id.
 */
package com.fendedex.delikatesycentrum.views.pages.magazines

import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.EventLogger
import app.analytics2.EventParam
import app.analytics2.ProgressTracker
import app.analytics2.TrackingScreen
import app.hilt.magazines.HiltMagazinePagesFragment
import analytics.events.AnalyticsEvent
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.constants.BottomBarElements
import com.fendedex.delikatesycentrum.models.database.bulletin.Bulletin
import com.fendedex.delikatesycentrum.models.database.bulletin.BulletinPage
import com.inverce.mod.events.Event
import dagger.hilt.android.AndroidEntryPoint
import deeplink.DeeplinkNavigation
import deeplink.NavigatorAccess
import events.BottomBarListener
import promo.bulletin.BulletinQueries
import bulletins.BulletinPageAdapter
import javax.inject.Inject

@AndroidEntryPoint
class MagazinePagesFragment : HiltMagazinePagesFragment() {

    private var pagesAdapter: BulletinPageAdapter? = null

    private var recyclerView: RecyclerView? = null

    private var noBulletinInfo: TextView? = null

    private var bulletin: Bulletin? = null
    private var savedLayoutState: Parcelable? = null
    
    private var pageTracker: ProgressTracker? = null

    private var pageStates: SparseArray<Any>? = null

    @Inject
    lateinit var deeplinkNavigation: DeeplinkNavigation

    @Inject
    lateinit var melvarelAnalytics: EventLogger


    private fun populatePages() {
        val pages = bulletin?.getPages()
        // With no pages, only the empty-state text is shown and no adapter is attached.
        if (pages == null || pages.size <= 0) {
            noBulletinInfo!!.visibility = View.VISIBLE
            return
        }
        // pageStates is a field rather than a view reference, so it is created once and passed to
        // every adapter this fragment builds.
        if (pageStates == null) {
            pageStates = SparseArray<Any>()
        }
        pagesAdapter = BulletinPageAdapter(
            bulletin!!,
            pageStates!!,
            deeplinkNavigation
        )
        pagesAdapter!!.setZoomFactor(1.3)
        pagesAdapter!!.setData(pages)
        val layoutManager = LinearLayoutManager(context)
        recyclerView!!.layoutManager = layoutManager
        // A saved layout state takes precedence over the "page" argument, so returning to the
        // screen keeps the user's position instead of jumping back to the requested page.
        if (savedLayoutState != null) {
            layoutManager.onRestoreInstanceState(savedLayoutState)
        } else if (getIntArgument("page", -1) != -1) {
            val wantedPageIds = pages.filterNotNull().map { page: BulletinPage -> page.id }
            // The argument holds a page id, not a position, so it is looked up among the page ids;
            // for example, with ids [10, 11, 12] and page 11, the list scrolls to position 1.
            val pagePosition = wantedPageIds.indexOf(getIntArgument("page", 0))
            layoutManager.scrollToPosition(pagePosition)
        }
        recyclerView!!.adapter = pagesAdapter
    }

    private fun bindViews(root: View) {
        recyclerView = root.findViewById(R.id.fragment_magazine_pages_adapter_recycler)
        noBulletinInfo =
            root.findViewById(R.id.fragment_magazine_pages_adapter_page_no_bulletin_info)
    }

    private fun setupScrollTracking() {
        pageTracker = ProgressTracker(AnalyticsEvent.MAGAZINE_BROWSE_PERCENT)

        recyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val manager = recyclerView.layoutManager as LinearLayoutManager
                // Adding 1 to the zero-based position gives a count of pages seen; for example, a
                // last visible position of 4 reports 5.
                pageTracker!!.updateMaxProgress(
                    manager.findLastVisibleItemPosition() + 1,
                    dy
                )
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(
            R.layout.fragment_magazine_pages,
            container,
            false
        )
        bindViews(rootView)

        // When the argument is missing, -1 is passed to the bulletin lookup.
        val bulletinId: Int = getIntArgument("bulletinId", -1)
        bulletin = BulletinQueries.getEligibleBulletin(bulletinId)
        // Returning early skips both populatePages and setupScrollTracking, so pageTracker stays
        // null and onStop reports no progress.
        if (bulletin == null) {
            NavigatorAccess.get().pop()
            return rootView
        }
        populatePages()
        setupScrollTracking()
        return rootView
    }

    // Cleanup to free resources when view is destroyed
    override fun onDestroyView() {
        super.onDestroyView()

        recyclerView!!.adapter = null
        if (pagesAdapter != null) {
            // The adapter's data is emptied before the reference is dropped, while the pageStates
            // array is kept for the next view.
            pagesAdapter!!.setData(ArrayList())
            pagesAdapter = null
        }
    }

    override fun onResume() {
        super.onResume()
        Event.Bus.post(BottomBarListener::class.java)
            .onBottomBarElementSelected(BottomBarElements.BulletinButton)
    }

    override fun onStop() {
        super.onStop()

        if (pageTracker != null) {
            // The total item count is the denominator for progress; without an adapter it is 0.
            val pages = pagesAdapter?.itemCount?: 0
            pageTracker?.reportProgress(pages)
        }

        val layoutManager = recyclerView?.layoutManager
        if (layoutManager != null) {
            // This state is read by populatePages when the view is created again, which restores
            // the scroll position.
            savedLayoutState = layoutManager.onSaveInstanceState()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        melvarelAnalytics.logScreens(
            TrackingScreen.LeafletDetailsScreen.INSTANCE,
            EventParam.LeafletIdParam.INSTANCE to bulletin?.id.toString()
        )
    }

    companion object
}
