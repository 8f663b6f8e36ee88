/*
 * Lists bulletin covers in a horizontal RecyclerView and shows one of two empty-state views when
 * there are none. onCreateView builds the adapter, fills it and then sets the empty state, which
 * relies on the count stored by the load step. onDestroyView detaches and empties the adapter
 * before dropping the references. Resume marks the bulletin tab as selected on the bottom bar, and
 * onViewCreated logs the screen to analytics.
 */
package com.fendedex.delikatesycentrum.views.pages.bulletins

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics2.Analytics
import app.analytics2.EventLogger
import app.binding2.BulletinBinding
import app.bulletin.HiltBulletinFragment
import bulletins.BulletinCoverAdapter
import app.image3.ImageLoader
import analytics.events.ScreenName
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.constants.BottomBarElements
import com.fendedex.delikatesycentrum.models.database.bulletin.Bulletin
import com.fendedex.delikatesycentrum.models.shops.Shop
import com.inverce.mod.core.Ui
import com.inverce.mod.events.Event
import dagger.hilt.android.AndroidEntryPoint
import events.BottomBarListener
import javax.inject.Inject
import promo.bulletin.BulletinQueries

@AndroidEntryPoint
class BulletinFragment : HiltBulletinFragment() {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var melvarelAnalytics: EventLogger

    private var binding: BulletinBinding? = null
    private var adapter: BulletinCoverAdapter? = null
    private var bulletinCount = 0

    private fun setupRecyclerView() {
        binding?.recycler?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = BulletinCoverAdapter().apply {
            imageLoader = this@BulletinFragment.imageLoader
        }
        binding?.recycler?.adapter = adapter
    }

    private fun loadBulletins() {
        // The shown bulletins are the non-null entries of getTwoBulletinsToShow followed by every
        // eligible bulletin. bulletinCount keeps the combined size for updateEmptyState.
        val data = Bulletin.getTwoBulletinsToShow().filterNotNull().toMutableList().apply {
            addAll(BulletinQueries.getEligibleBulletins())
        }
        adapter?.setData(data)
        bulletinCount = data.size
    }

    private fun updateEmptyState() {
        val selectedShopHasMutation = Shop.doesSelectedShopHaveMutation()
        // At most one empty view is visible. With zero bulletins, noData appears when the selected
        // shop has a mutation and shopWithNoMutation appears when it does not; with any bulletins,
        // both are hidden.
        Ui.visible(binding?.noData, bulletinCount == 0 && selectedShopHasMutation)
        Ui.visible(binding?.shopWithNoMutation, bulletinCount == 0 && !selectedShopHasMutation)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_bulletin, container, false)
        binding = BulletinBinding.bind(root)

        // setupRecyclerView must run first, since loadBulletins writes to the adapter through a
        // null-safe call that would silently drop the data.
        setupRecyclerView()
        loadBulletins()
        updateEmptyState()

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.recycler?.adapter = null
        adapter?.setData(ArrayList())
        adapter = null
        binding = null
    }

    override fun onResume() {
        super.onResume()
        Event.Bus.post(BottomBarListener::class.java).onBottomBarElementSelected(BottomBarElements.BulletinButton)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.getInstance().logScreenView(ScreenName.BULLETINS)
        Analytics.getInstance().logViewItem(ScreenName.BULLETINS)
        melvarelAnalytics.logScreens(app.analytics2.TrackingScreen.LeafletListScreen.INSTANCE)
    }
}
