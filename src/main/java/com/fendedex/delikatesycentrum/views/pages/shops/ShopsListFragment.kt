/*
 * Shows every locally stored shop in a list and filters it as the user types into a search field.
 * Arguments are read in onCreate, views are bound and wired in onCreateView, and both must be in
 * place before typing can reach the adapter. Each keystroke starts a delayed coroutine, and only
 * the one whose text is still current runs the filter. Event-bus listeners are registered only
 * between onResume and onPause. Back presses and the map button lead to the shops map only when
 * the list was opened from it.
 */
package com.fendedex.delikatesycentrum.views.pages.shops

import app.analytics2.EventLogger
import app.analytics2.EventParam
import app.analytics2.TrackingEvent
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.constants.ForwardNavigation
import com.fendedex.delikatesycentrum.models.database.pushwoosh.VisitedSection
import com.fendedex.delikatesycentrum.models.interfaces.AppInternetStateCheckListener
import com.fendedex.delikatesycentrum.models.shops.Shop
import com.inverce.mod.events.Event
import com.raizlabs.android.dbflow.sql.language.SQLite
import deeplink.NavigatorAccess
import events.BottomBarListener
import app.image3.ImageLoader
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listeners.VisibilityListener
import app.messaging.PushTagsProvider
import retrofit2.Call
import app.core.AppNavDirections
import app.ui.decoration.HideKeyboardOnEnterListener
import app.prefs.NetworkUtils
import app.shops.ShopsFragmentInjector
import dagger.hilt.EntryPoints

class ShopsListFragment : BaseFragment(), AppInternetStateCheckListener, VisibilityListener {

    /**
     * Bundle keys that callers use to configure this fragment.
     */
    companion object {
        private const val EXTRA_NAVIGATION = "navigation"
        private const val EXTRA_SHOW_ONLY_LIST = "showListOnly"
        private const val EXTRA_SHOW_BOTTOM_BAR = "showBottomBar"
        private const val EXTRA_IS_FROM_MAP_FRAGMENT = "isFromMapFragment"
    }

    /**
     * Set in onAttach by the entry point, so both are ready before onCreateView builds the
     * adapter.
     */
    lateinit var melvarelAnalytics: EventLogger

    lateinit var imageLoader: ImageLoader

    /**
     * Makes back and the map button reopen the map; selecting a shop clears it, so later backs
     * fall through to the base handling.
     */
    private var isFromMapFragment = false
    private var adapter : ShopsAdapter? = null

    private var recyclerView: RecyclerView? = null
    private var searchEdit : EditText? = null
    private var mapButton: ImageView? = null
    private var clearButton : ImageView? = null

    private var mapTopBar: View? = null
    private var mapToolbar: View? = null
    private var searchProgress : View?= null

    /**
     * Lets the post-code dash be added once; it is re-armed only when the field becomes empty.
     */
    private var canAppendDash : Boolean = true
    private var searchCall: Call<*>? = null

    private var connected = false
    private var showBottomBar = false
    private var showOnlyList = false
    /**
     * Replaced in onCreate by the required argument.
     */
    private var navigation: ForwardNavigation? = ForwardNavigation.POP
    /**
     * Text from the previous change, used to tell a deletion from an insertion.
     */
    private var searchText = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // No Hilt fragment: the application's component hands in the logger and the image loader.
        EntryPoints.get(context.applicationContext, ShopsFragmentInjector::class.java).injectShopsListFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View? {
        val view = inflater.inflate(R.layout.fragment_shops_list_fragment, container, false)
        connected = NetworkUtils.isNetworkAvailable()

        // Binding must come first, since every setup step reads the bound views and setupList
        // dereferences recyclerView with !!.
        bindViews(view)
        setupClearButton()
        setupList()
        setupSearch()

        PushTagsProvider.getInstance().recordVisitedSection(VisitedSection.VisitedSectionValue.SHOPS)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        recyclerView?.adapter = null
        adapter?.release()
        adapter?.setData(ArrayList())
        adapter = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showBottomBar = getBooleanArgument(EXTRA_SHOW_BOTTOM_BAR, false)
        showOnlyList = getBooleanArgument(EXTRA_SHOW_ONLY_LIST, false)
        isFromMapFragment = getBooleanArgument(EXTRA_IS_FROM_MAP_FRAGMENT, false)
        // requireArguments throws without a bundle, and the cast throws if the key is absent or
        // holds another type.
        navigation = requireArguments().get(EXTRA_NAVIGATION) as ForwardNavigation
    }

    override fun onUserVisibilityChanged(visible: Boolean) {
        // Shows the bottom bar only when the list becomes hidden and showBottomBar is set; for
        // example, becoming visible always hides it.
        Event.Bus.post(BottomBarListener::class.java).onBottomBarVisibilityChanged(!visible && showBottomBar)
    }

    override fun onStateChanged(connected: Boolean) {
        this.connected = connected
    }

    private fun navigateBack(){
        if(isFromMapFragment){
            NavigatorAccess.get().pop()
            // Reopens the map with the same bottom-bar flag and navigation, which must be non-null
            // here.
            NavigatorAccess.get().navigateTo(AppNavDirections.toShopsMapFragment(showBottomBar, navigation!!))
        }else{
            NavigatorAccess.get().pop()
        }
    }

    override fun onShopSelected(shopId : String) {
        isFromMapFragment = false
        melvarelAnalytics.logEvents(TrackingEvent.StoreSelected.INSTANCE, EventParam.StoreIdParam.INSTANCE to shopId)
    }

    override fun handleBackPressed(): Boolean {
        return when {
            isFromMapFragment -> {
                navigateBack()
                true
            }
            else -> super.handleBackPressed()
        }
    }

    /**
     * Setting empty text runs afterTextChanged, which re-arms canAppendDash.
     */
    private fun onClearClick(view: View) {
        searchEdit?.setText("")
        adapter?.clear()
    }

    private fun bindViews(view: View) {
        recyclerView = view.findViewById(R.id.fragment_shops_list_recycler)
        searchEdit = view.findViewById(R.id.fragment_shops_list_search_edit)
        mapButton = view.findViewById(R.id.fragment_shop_list_map_button)
        mapTopBar = view.findViewById(R.id.fragment_shop_map_topbar)
        mapToolbar = view.findViewById(R.id.fragment_shop_map_toolbar)
        searchProgress = view.findViewById(R.id.fragment_shops_list_search_progress)
        clearButton = view.findViewById(R.id.fragment_shops_list_search_txt_clear)
    }

    private fun setupList() {
        // If navigation is null, no adapter or map-button listener is set and the list stays
        // empty.
        val data = SQLite.select().from(Shop::class.java).queryList()
        if (navigation != null) {
            adapter = ShopsAdapter(data, recyclerView!!, showOnlyList, navigation!!)
                    .also { it.setImageLoader(imageLoader) }
            recyclerView?.layoutManager = LinearLayoutManager(context)
            recyclerView?.adapter = adapter
            mapButton?.setOnClickListener(this::onMapButtonClick)
            // The two bars are exclusive: list-only mode shows the top bar, otherwise the toolbar.
            mapTopBar?.visibility = if(showOnlyList) View.VISIBLE else View.GONE
            mapToolbar?.visibility = if(showOnlyList) View.GONE else View.VISIBLE
        }
    }

    private fun setupSearch(){
        searchEdit?.setHint(if(showOnlyList) R.string.search else R.string.filter_shops_hint)
        searchEdit?.setOnKeyListener(HideKeyboardOnEnterListener())
        searchEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // True when the new text is shorter than the previous, e.g. "abc" to "ab".
                val addedNewLetter = s.toString().length < searchText.length
                searchText = s.toString()
                // Appends a dash after the first two digits of a post code
                if (s.toString().matches("^[0-9][0-9]".toRegex()) && canAppendDash) {
                    searchEdit?.append(getString(R.string.dash))
                    canAppendDash = false
                }

                if (s.toString().isEmpty()) canAppendDash = true
                if(searchCall != null) {
                    searchCall?.cancel()
                    searchCall = null
                    searchProgress?.visibility = View.INVISIBLE
                }

                // Captured after any dash was appended, so the snapshot matches the field's
                // current text.
                val prevText = searchEdit?.text?.toString()

                // Filters only when the text stayed unchanged for 500 ms
                this@ShopsListFragment.lifecycleScope.launch {
                    delay(500)
                    if(searchEdit != null && adapter != null && prevText == searchEdit?.text?.toString() &&
                        (s.toString().length >= 3 || addedNewLetter)) {
                        filterShops(s.toString())
                    }
                }


            }
        })
    }

    private fun filterShops(txt : String){
        // Replaces the current filter with a request built only from the typed text.
        adapter?.filter(ShopsAdapter.FilterRequest(txt, null))
    }

    private fun setupClearButton(){
        clearButton?.setOnClickListener(this::onClearClick)
    }

    private fun onMapButtonClick(view: View) {
        navigateBack()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registrations in onResume, so connectivity and visibility callbacks
        // arrive only while resumed.
        Event.Bus.unregister(AppInternetStateCheckListener::class.java, this)
        Event.Bus.unregister(VisibilityListener::class.java, this)

    }

    override fun onResume() {
        super.onResume()
        // Reasserts the bottom-bar state each time the fragment resumes.
        Event.Bus.post(BottomBarListener::class.java).onBottomBarVisibilityChanged(showBottomBar)
        Event.Bus.register(AppInternetStateCheckListener::class.java, this)
        Event.Bus.register(VisibilityListener::class.java, this)
    }
}
