/*
 * Shows the pages of one bulletin, passed as JSON in the "bulletin" argument, in a vertical list,
 * with a button that downloads its PDF. onCreate parses the bulletin, and onCreateView binds the
 * views, builds the page adapter, wires the download button and adds scroll tracking. The scroll
 * position saved in onStop is restored when the view is rebuilt; without one, the list scrolls to
 * the page given by PAGE_ID. A download goes through a permission request and PdfDownloader, and
 * the event-bus registration ends in onPdfDownloaded or onDestroy.
 */
package com.fendedex.delikatesycentrum.views.pages.bulletins

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.events.AnalyticsEvent
import app.analytics2.ProgressTracker
import app.bulletin.HiltSingleBulletinFragment
import bulletins.BulletinPageAdapter
import app.permissions.PermissionChecker
import app.prefs.PdfDownloader
import app.shop.ShopRepository
import app.views.ToastType
import app.views.TopToast
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.functional.rest.Rest
import com.fendedex.delikatesycentrum.models.database.bulletin.Bulletin
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.inverce.mod.events.Event
import deeplink.DeeplinkNavigation
import javax.inject.Inject
import com.annimon.stream.Stream

/**
 * Implements DownloadListener so it can be registered on the event bus and receive
 * onPdfDownloaded.
 */
class SingleBulletinFragment : HiltSingleBulletinFragment(), PdfDownloader.DownloadListener {
    @Inject
    lateinit var deeplinkNavigation: DeeplinkNavigation

    private val pdfDownloader = PdfDownloader()

    private var recyclerView: RecyclerView? = null
    private var noBulletinInfo: TextView? = null
    private var pdfDownloadButton: FloatingActionButton? = null
    private var pagesAdapter: BulletinPageAdapter? = null
    private var bulletin: Bulletin? = null
    /**
     * Per-item view states handed to the adapter; created once and kept on the fragment, so they
     * survive view recreation.
     */
    private var viewStates: SparseArray<Parcelable>? = null
    /**
     * Filled in onStop and consumed by setupPages when the view is created again.
     */
    private var layoutState: Parcelable? = null

    private var browseTracker: ProgressTracker? = null

    private fun setupPages() {
        val current = bulletin

        // Pages are shown only when the bulletin exists, has pages, and its type is among the
        // current shop's types; currentShop must be set here. Otherwise the list is hidden and the
        // info text is shown.
        if (current != null && current.getPages().size > 0
                && ShopRepository.getInstance().currentShop!!.type.contains(current.bulletinType)) {
            if (viewStates == null) {
                viewStates = SparseArray()
            }

            pagesAdapter = BulletinPageAdapter(current, viewStates!!, deeplinkNavigation).apply {
                setData(current.getPages())
            }
            val layoutManager = LinearLayoutManager(context)

            recyclerView!!.layoutManager = layoutManager
            recyclerView!!.adapter = pagesAdapter

            // A saved position wins over the PAGE_ID argument, so returning to the fragment keeps
            // the user's place instead of jumping back to the linked page.
            if (layoutState != null) {
                recyclerView!!.layoutManager!!.onRestoreInstanceState(layoutState)
            } else {
                val pageId = getIntArgument(PAGE_ID, -1)

                // Maps pages to ids and scrolls to the index of pageId; for example, ids [7, 9,
                // 12] and pageId 12 scroll to position 2.
                if (pageId != -1) layoutManager.scrollToPosition(
                        Stream.of(current.getPages())
                                .filter { page -> page != null }
                                .map { item -> item.id }
                                .toList().indexOf(pageId))
            }
        } else {
            recyclerView?.visibility = View.GONE
            noBulletinInfo?.visibility = View.VISIBLE
        }

        pdfDownloadButton?.let {
            // The button is visible only when the bulletin has a non-empty pdfUrl.
            it.visibility = if (bulletin != null && !TextUtils.isEmpty(bulletin!!.pdfUrl))
                View.VISIBLE
            else
                View.GONE
        }
    }

    private fun downloadPdf() {
        val downloadUrl: String = bulletin?.pdfUrl ?: ""
        // For example, bulletin id 15 gives the app name followed by " gazetka_15.pdf".
        val title: String = getString(R.string.app_name) + " gazetka_" + bulletin!!.id + ".pdf"
        pdfDownloader.download(downloadUrl, title, "application/pdf", this)

        TopToast.showResource(resources, R.string.downloading_bulletin_pdf_started, ToastType.SUCCESS.id, 2500)
        // Stays registered until onPdfDownloaded unregisters it or the fragment is destroyed.
        Event.Bus.register(PdfDownloader.DownloadListener::class.java, this)
    }

    private fun requestDownloadPermission() {
        val permissionChecker = PermissionChecker.create()
        // The download starts only from the granted callback; if permission is refused, nothing is
        // downloaded.
        permissionChecker.onGranted { downloadPdf() }
        permissionChecker.request()
    }


    override fun onPdfDownloaded(success: Boolean) {
        if (success) {
            TopToast.showResource(resources, R.string.bulletin_pdf_downloaded_success, ToastType.SUCCESS.id, 2500)
        } else {
            TopToast.showResource(resources, R.string.bulletin_pdf_downloaded_failure, ToastType.ERROR.id, 2500)
        }
        // Unregisters after the first result, so each download request is handled once.
        Event.Bus.unregister(PdfDownloader.DownloadListener::class.java, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every activity result is forwarded unfiltered to pdfDownloader.
        pdfDownloader.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            val gson = Rest.getGson()
            // Parsed with the Gson instance from Rest; without arguments, bulletin stays null and
            // setupPages shows the no-bulletin info.
            bulletin = gson.fromJson<Bulletin>(arguments?.getString("bulletin", ""), Bulletin::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_single_bulletin, container, false)

        // Must run first, because setupPages, setupDownloadButton and setupScrollTracking all use
        // the bound view fields.
        bindViews(rootView)
        setupPages()
        setupDownloadButton()
        setupScrollTracking()

        return rootView
    }

    private fun bindViews(root: View) {
        recyclerView = root.findViewById(R.id.fragment_single_bulletin_recycler)
        noBulletinInfo = root.findViewById(R.id.fragment_single_bulletin_no_bulletin_info)
        pdfDownloadButton = root.findViewById(R.id.fragment_single_bulletin_pdf_download)
    }

    private fun setupDownloadButton() {
        pdfDownloadButton?.setOnClickListener { requestDownloadPermission() }
    }

    private fun setupScrollTracking() {
        // A new tracker is created with each view, so browse progress counts per view lifetime.
        browseTracker = ProgressTracker(AnalyticsEvent.BULLETIN_BROWSE_PERCENT)

        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val lastVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager)
                        .findLastVisibleItemPosition()
                // Positions are 0-based, so adding 1 gives the number of pages reached; for
                // example, a last visible index of 4 means 5 pages.
                browseTracker!!.updateMaxProgress(lastVisibleItemPosition + 1, dy)
            }
        })
    }

    override fun onStop() {
        super.onStop()

        // Reports progress against the adapter's item count, or 0 when no adapter was built
        // because the bulletin was not shown.
        browseTracker!!.reportProgress(pagesAdapter?.itemCount ?: 0)

        // Saved so that setupPages can restore this scroll position on the next onCreateView.
        recyclerView?.layoutManager?.let { layoutManager ->
            layoutState = layoutManager.onSaveInstanceState()
        }
    }

    override fun onDestroy() {
        // Unregisters here as well, in case a download never reported back through
        // onPdfDownloaded.
        Event.Bus.unregister(PdfDownloader.DownloadListener::class.java, this)
        super.onDestroy()
    }

    companion object {
        const val PAGE_ID = "pageId"
    }
}
