/*
 * Shows one bulletin as a vertical list of pages, with a button that saves its PDF. newInstance
 * packs the bulletin, config and isCurrent flag into arguments, and onCreate unpacks them.
 * onCreateView then binds the views, builds the page adapter and restores a saved scroll position.
 * isCurrent chooses which of config's paired fields this page reads and writes: the AR cache and
 * the scroll state. onStop reports scroll progress and saves the position. A PDF download waits
 * for permission, then listens on Event.Bus until onPdfDownloaded or onDestroy unregisters it.
 */
package app.bulletin

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.EventLogger
import app.analytics2.ProgressTracker
import bulletins.BulletinPageAdapter
import app.permissions.PermissionChecker
import app.prefs.PdfDownloader
import app.views.ToastType
import app.views.TopToast
import analytics.events.AnalyticsEvent
import org.parceler.Parcels
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.functional.rest.Rest
import com.fendedex.delikatesycentrum.models.bulletins.BulletinPageAdapterConfig
import com.fendedex.delikatesycentrum.models.database.bulletin.Bulletin
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.inverce.mod.core.R as CoreR
import com.inverce.mod.events.Event
import deeplink.DeeplinkNavigation
import javax.inject.Inject

class BulletinPageFragment : HiltPageFragment(), PdfDownloader.DownloadListener {

    /**
     * Null when no bulletin was passed; setupPages then shows the no-bulletin info and builds no
     * adapter.
     */
    private var bulletin: Bulletin? = null
    private var config: BulletinPageAdapterConfig? = null
    /**
     * True for the first pager page; it selects the current rather than the future fields of
     * config.
     */
    private var isCurrent = false

    private var pageRecycler: RecyclerView? = null
    private var noBulletinInfo: TextView? = null
    private var pdfDownloadButton: FloatingActionButton? = null

    /**
     * Built only when the bulletin has pages and dropped in onDestroyView, so onStop reports 0
     * when it is null.
     */
    private var pageAdapter: BulletinPageAdapter? = null
    /**
     * Created in setupScrollTracking during onCreateView; onStop dereferences it with !!.
     */
    private var pageViewTracker: ProgressTracker? = null

    /**
     * Kept for the fragment's whole life so that onActivityResult reaches the same instance that
     * started the download.
     */
    private val downloader = PdfDownloader()

    @Inject
    lateinit var deeplinkNavigation: DeeplinkNavigation

    @Inject
    lateinit var tracker: EventLogger

    companion object Factory {
        private const val ARG_BULLETIN_JSON = "ARG_BULLETIN_JSON"
        private const val ARG_BULLETIN_CONFIG = "ARG_BULLETIN_CONFIG"
        /**
         * Despite its name, this key stores the isCurrent flag.
         */
        private const val ARG_BULLETIN_TYPE = "ARG_BULLETIN_TYPE"

        /**
         * The bulletin travels as Gson JSON and the config through Parcels, so both can be
         * rebuilt from arguments when the fragment is recreated. A null bulletin becomes JSON
         * "null" and reads back as null.
         */
        fun newInstance(bulletin: Bulletin?, config: BulletinPageAdapterConfig, isCurrent: Boolean): BulletinPageFragment {
            val args = Bundle()
            args.putString(ARG_BULLETIN_JSON, Rest.getGson().toJson(bulletin))
            args.putParcelable(ARG_BULLETIN_CONFIG, Parcels.wrap(config))
            args.putBoolean(ARG_BULLETIN_TYPE, isCurrent)

            return BulletinPageFragment().apply { arguments = args }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Gson turns the stored JSON back into a Bulletin; the JSON "null" written for a
            // missing bulletin reads back as null.
            bulletin = Rest.getGson().fromJson(arguments?.getString(ARG_BULLETIN_JSON, ""), Bulletin::class.java)
            // Reverses the Parcels.wrap done in newInstance; the nullable cast allows a null
            // config.
            config = Parcels.unwrap(arguments?.getParcelable<Parcelable>(ARG_BULLETIN_CONFIG)) as BulletinPageAdapterConfig?
            isCurrent = arguments?.getBoolean(ARG_BULLETIN_TYPE) ?: false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_bulletin_adapter_page, container, false)
        bindViews(view)
        // bindViews must run first, because each setup step dereferences the view fields with !!.
        // setupScrollTracking creates the tracker that onStop uses.
        setupPages()
        setupPdfButton()
        setupScrollTracking()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter, then emptying its data and dropping it, means the next
        // onCreateView builds a fresh one.
        pageRecycler!!.adapter = null
        if (pageAdapter != null) {
            pageAdapter!!.setData(ArrayList())
            pageAdapter = null
        }
    }

    override fun onDestroy() {
        Event.Bus.unregister(PdfDownloader.DownloadListener::class.java, this)
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // Passes the page count to the tracker, which already holds the furthest page reached
        // while scrolling.
        pageViewTracker!!.reportProgress(if(pageAdapter == null) 0 else pageAdapter!!.itemCount)

        // Keep the scroll position so the page reopens where it was left
        if (config != null && pageRecycler != null && pageRecycler!!.layoutManager != null) {
            // Each page writes only its own field, so the two pages' saved positions don't
            // overwrite each other.
            if (isCurrent) {
                config!!.currentBulletinScrollState = pageRecycler!!.layoutManager!!.onSaveInstanceState()
            } else {
                config!!.futureBulletinScrollState = pageRecycler!!.layoutManager!!.onSaveInstanceState()
            }
        }

    }

    private fun bindViews(view: View) {
        pageRecycler = view.findViewById(R.id.fragment_bulletin_adapter_page_recycler)
        noBulletinInfo = view.findViewById(R.id.fragment_bulletin_adapter_page_no_bulletin_info)
        pdfDownloadButton = view.findViewById(R.id.fragment_bulletin_adapter_page_pdf_download)
    }

    private fun setupPages() {
        // With no bulletin or no pages, no layout manager is set, which is why onStop checks for
        // one.
        if (bulletin == null || bulletin!!.getPages().size <= 0) {
            noBulletinInfo!!.visibility = View.VISIBLE
        } else {
            // Uses the cached map that matches this page's kind; the adapter receives it along
            // with deeplinkNavigation.
            val map = if (isCurrent) config!!.cachedActualAR else config!!.cachedFutureAR

            pageAdapter = BulletinPageAdapter(bulletin!!, map, deeplinkNavigation)
            pageAdapter!!.setData(bulletin!!.getPages())
            val lm = LinearLayoutManager(this.context)
            pageRecycler!!.layoutManager = lm
            pageRecycler!!.adapter = pageAdapter
            // Restores the position that onStop saved for this page kind; on first display nothing
            // has been saved, so the list starts at the top.
            if (isCurrent) {
                if (config!!.currentBulletinScrollState != null) {
                    lm.onRestoreInstanceState(config!!.currentBulletinScrollState)
                }
            } else {
                if (config!!.futureBulletinScrollState != null) {
                    lm.onRestoreInstanceState(config!!.futureBulletinScrollState)
                }
            }
        }
        // Visibility depends only on pdfUrl, so a bulletin with no pages can still offer its PDF.
        pdfDownloadButton!!.visibility = if (bulletin == null || TextUtils.isEmpty(bulletin!!.pdfUrl)) View.GONE else View.VISIBLE
    }

    private fun setupPdfButton() {
        pdfDownloadButton!!.setOnClickListener { requestPdfDownload() }
    }

    private fun setupScrollTracking() {
        pageViewTracker = ProgressTracker(AnalyticsEvent.BULLETIN_BROWSE_PERCENT)
        pageRecycler!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                pageViewTracker!!.updateMaxProgress(layoutManager!!.findLastVisibleItemPosition() + 1, dy)
            }
        })
    }

    private fun requestPdfDownload() {
        // The download starts only in the granted callback; if permission is refused, nothing
        // happens here.
        val checker = PermissionChecker.create()
        checker.onGranted { startPdfDownload() }
        checker.request()
    }

    private fun startPdfDownload() {
        val pdfUrl = bulletin!!.pdfUrl
        // For example, bulletin id 42 gives the app name followed by " gazetka_42.pdf".
        val filename = getString(CoreR.string.app_name) + " gazetka_" + bulletin!!.id + ".pdf"
        downloader.download(pdfUrl, filename, "application/pdf", this)
        TopToast.showResource(resources, R.string.downloading_bulletin_pdf_started, ToastType.SUCCESS.id, 2500)

        // The registration lasts until onPdfDownloaded or onDestroy removes it.
        Event.Bus.register(PdfDownloader.DownloadListener::class.java, this)
    }

    override fun onPdfDownloaded(success: Boolean) {
        if (success) {
            TopToast.showResource(resources, R.string.bulletin_pdf_downloaded_success, ToastType.SUCCESS.id, 2500)
        } else {
            TopToast.showResource(resources, R.string.bulletin_pdf_downloaded_failure, ToastType.ERROR.id, 2500)
        }
        // Unregisters after one result, so every download registers again in startPdfDownload.
        Event.Bus.unregister(PdfDownloader.DownloadListener::class.java, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the downloader can handle results for requests it started.
        downloader.onActivityResult(requestCode, resultCode, data)
    }
}
