/*
 * Shows a horizontal strip of bulletins supplied by BulletinsViewModel and hides the whole module
 * when that list is empty. onViewCreated binds the layout, attaches the shared adapter and sets
 * its click and image callbacks, then observes the view model's bulletins before asking it to
 * refresh. Tapping a bulletin opens either a sized page view or an indexed repository screen,
 * depending on its type. The bar icon opens the general repository screen. onDestroyView undoes
 * this wiring because the adapter lives as long as the fragment, not as long as its view.
 */
package com.fendedex.delikatesycentrum.views.modules.bulletins

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics2.Analytics
import app.analytics4.ContentCategory
import app.analytics4.EventTrackerProvider
import app.binding2.ModuleBulletinBinding
import app.bulletin.IndexedRepositoryHolder
import app.bulletin.RepositoryHolder
import promo.bulletin.BulletinQueries
import app.hilt.magazines.PageSizing
import app.image3.ImageLoadValue
import app.image3.ImageLoader
import app.image3.ImageRequest
import app.image3.ImageTransformationsFactory
import analytics.events.AnalyticsEvent
import bulletin.BulletinAdapter
import bulletin.BulletinFragmentBase
import bulletin.BulletinsViewModel
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.database.bulletin.Bulletin
import com.inverce.mod.core.IM
import deeplink.NavigatorAccess
import java.util.Locale
import javax.inject.Inject

class BulletinModule : BulletinFragmentBase() {

    /**
     * Scoped to this fragment, so the same view model and its data survive when the view is
     * recreated.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(BulletinsViewModel::class.java)
    }

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var imageTransformationsFactory: ImageTransformationsFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.module_bulletin, container, false)
    }

    /**
     * Non-null only between onViewCreated and onDestroyView; the observer uses safe calls, so an
     * update that arrives outside that window changes nothing.
     */
    private var binding: ModuleBulletinBinding? = null

    /**
     * The adapter outlives each view, so it is detached from the RecyclerView and its callbacks,
     * which capture this fragment, are dropped before the binding is released.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adapter.onItemClickListener = null
        adapter.imageLoader = null
        binding?.recycler?.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = ModuleBulletinBinding.bind(view).also { binding ->
            binding.recycler.apply {
                // With nested scrolling off, this list does not pass its scrolling on to a
                // nested-scrolling parent.
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(IM.activity(), LinearLayoutManager.HORIZONTAL, false)
                adapter = this@BulletinModule.adapter

            }
            binding.icon.setOnClickListener(::onBulletinBarClick)
        }

        adapter.onItemClickListener = ::openBulletin
        // Each cover is loaded with a square transformation into whatever target the adapter
        // passes in.
        adapter.imageLoader = { url, target ->
            imageLoader.load(
                context, target, ImageRequest(
                    ImageLoadValue(url = url),
                    transformations = listOf(imageTransformationsFactory.square())
                )
            )
        }

        observeBulletins()
        loadBulletins()
    }

    private fun loadBulletins() {
        viewModel.refresh()
    }

    private fun observeBulletins() {
        viewModel.getBulletins().observe(viewLifecycleOwner) { data ->
            binding?.root?.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
            adapter.setData(data)
        }
    }

    private fun openBulletin(bulletin: Bulletin) {
        val bulletinType = bulletin.bulletinType
        // A bulletin with no type does nothing when tapped.
        if (bulletinType.isNullOrEmpty()) {
            return
        }
        val bulletinTypes = BulletinQueries.getBulletinTypes()
        // Only the bulletin's type is lowercased, so it matches a known type only when the
        // returned set holds lowercase entries. Known types open a page view for this id with -1
        // as the second argument. Any other type logs a bulletin content view and opens the
        // indexed repository for the id.
        if (bulletinTypes.contains(bulletinType.lowercase(Locale.getDefault()))) {
            NavigatorAccess.get().navigateTo(PageSizing.companion.create(bulletin.id, -1))
        } else {
            EventTrackerProvider.getInstance().getTracker().logContentView(ContentCategory.BULLETINS)
            NavigatorAccess.get().navigateTo(IndexedRepositoryHolder.provider.getIndexedRepository(bulletin.id))
        }
    }

    /**
     * Created on first use and kept for the fragment's whole lifetime, across view recreation.
     */
    private val adapter by lazy { BulletinAdapter() }

    companion object {
        /**
         * Handler for the bar icon: it logs through both analytics trackers, then opens the
         * general repository screen without reference to any particular bulletin.
         */
        private fun onBulletinBarClick(view: View) {
            EventTrackerProvider.getInstance().getTracker().logContentView(ContentCategory.BULLETINS)
            Analytics.getInstance().logSelectContent(AnalyticsEvent.CLICK_BULLETIN_BAR)
            NavigatorAccess.get().navigateTo(RepositoryHolder.provider.getRepository())
        }
    }
}
