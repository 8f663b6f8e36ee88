/*
 * Hosts a two-tab recipe browser, for all recipes and favourites, under a search bar and a tag
 * module. onCreate reads an optional id list and base filter from the arguments. onCreateView
 * builds the pager adapter from them and wires the search and sort controls. The search text and
 * the favourites flag are pushed into whichever page fragment is current, both when they change
 * and whenever a page is selected.
 */
package com.fendedex.delikatesycentrum.views.pages.recipes

import app.recipes.RecipesPagerAdapter
import app.analytics2.Analytics
import app.analytics2.EventLogger
import app.analytics2.TrackingScreen
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.database.pushwoosh.VisitedSection
import com.fendedex.delikatesycentrum.models.recipes.RecipePageConfig
import com.inverce.mod.core.verification.Conditions
import app.binding2.RecipeListBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.messaging.PushTagsProvider
import analytics.events.AnalyticsEvent
import analytics.events.ScreenName
import com.google.android.material.internal.TextWatcherAdapter

class RecipesFragment : RecipesFragmentBase(), ViewPager.OnPageChangeListener {

    private var showFavouritesOnly: Boolean = false
    private var pagerAdapter: RecipesPagerAdapter? = null
    private var searchText: String? = null
    private var baseFilter: String? = null
    private var recipeIds: List<Int>? = null
    private var pageConfig: RecipePageConfig? = null
    private lateinit var binding: RecipeListBinding
    lateinit var melvarelAnalytics: EventLogger

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // Comma-separated integers, as joinToString writes them, e.g. "3, 17, 42" gives
            // [3, 17, 42]. A blank value leaves recipeIds null.
            val recipeIdListText = getStringArgument("recipesIdList", "").takeIf { it.isNotBlank() }
            recipeIds = recipeIdListText?.split(",")?.map { it.trim().toInt() }?.toList()
            // Read only when arguments exist, so requireArguments does not throw here, and a
            // missing key leaves baseFilter null.
            baseFilter = requireArguments().getString("baseFilter")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_recipes, container, false)
        binding = RecipeListBinding.bind(view)

        // Reset on each view creation, and the sort button flips it and pushes the new value to
        // the current page.
        showFavouritesOnly = true
        setupListeners()
        setupViewPager()

        PushTagsProvider.getInstance().recordVisitedSection(VisitedSection.VisitedSectionValue.RECIPES)
        return view
    }

    override fun onStart() {
        super.onStart()
        // The tag module gets the forceBannerHide argument and whether the search box holds text.
        binding.tagModule.updateState(getBooleanArgument("forceBannerHide", false), Conditions.notNullOrEmpty(binding.searchBar.searchBoxText.text.toString()))
    }

    override fun onStop() {
        super.onStop()
        // Pairs with onStart, so auto-scroll is halted whenever the fragment stops.
        binding.tagModule.stopAutoScroll()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.getInstance().logScreenView(ScreenName.RECIPES)
        Analytics.getInstance().logViewItem(ScreenName.RECIPES)

        // Report the first tab after a short delay if it is still selected
        lifecycleScope.launch {
            // Waits one second after view creation, and a user who has switched tabs by then is
            // logged through onPageSelected instead.
            delay(1000)
            if (binding.pager.currentItem == 0) {
                trackTabSelected(0)
            }
        }

        melvarelAnalytics.logScreens(TrackingScreen.RecipesScreen.INSTANCE)
        searchText = binding.searchBar.searchBoxText.text.toString()
    }

    override fun postVisibilityEvent(visible: Boolean) {
        super.postVisibilityEvent(visible)
        // Forwards visibility changes so the tag module hides and shows with the page.
        binding.tagModule.setVisibility(visible)
    }

    private fun setupViewPager() {
        // Created once and reused when the view is rebuilt, because the field outlives the view.
        if (pageConfig == null) {
            pageConfig = RecipePageConfig()
        }

        pagerAdapter = RecipesPagerAdapter(childFragmentManager, searchText, baseFilter, recipeIds, pageConfig)

        binding.apply {
            // With two tabs, a limit of 2 keeps every page attached while the other is shown.
            pager.offscreenPageLimit = 2
            pager.adapter = pagerAdapter
            tabs.setupWithViewPager(pager)
            pager.addOnPageChangeListener(this@RecipesFragment)

            // Index 0 is titled all recipes and every later tab favourites, so the titles assume
            // the adapter's page order.
            for (i in 0 until tabs.tabCount) {
                tabs.getTabAt(i)?.setText(if (i == 0) R.string.all_recipes_tab else R.string.favourite_recipes_tab)
            }
        }
    }

    private fun trackTabSelected(position: Int) {
        // Only positions 0 and 1 are logged, and any other index is ignored.
        when (position) {
            0 -> Analytics.getInstance().logSelectContent(AnalyticsEvent.BROWSE_ALL_RECIPES)
            1 -> Analytics.getInstance().logSelectContent(AnalyticsEvent.BROWSE_FAVOURITE_RECIPES)
        }
    }

    private fun setupListeners() {
        with(binding) {
            searchBar.clearButton.setOnClickListener {
                // Clearing the text fires the watcher below, which refilters the current page.
                searchBar.searchBoxText.setText("")
            }

            searchBar.searchBoxText.addTextChangedListener(createSearchWatcher())

            searchBar.searchSort.setOnClickListener {
                showFavouritesOnly = !showFavouritesOnly
                // Only the visible page is told at once, and the other page receives the flag in
                // onPageSelected.
                val fragment = pagerAdapter?.getFragmentAt(pager.currentItem)
                fragment?.setFavouriteMode(showFavouritesOnly)
            }
        }
    }

    private fun createSearchWatcher(): TextWatcher = object : TextWatcherAdapter() {
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            val fragment = pagerAdapter?.getFragmentAt(binding.pager.currentItem)

            // The module learns whether any text is typed and then decides itself whether to show.
            binding.tagModule.setTextInput(charSequence.length > 0)
            binding.tagModule.showIfReady()
            fragment?.filterRecipes(charSequence)
        }
    }

    override fun onPageSelected(position: Int) {
        // Reads the pager's current item rather than the position argument, and the newly selected
        // page gets the present search text and favourites flag.
        pagerAdapter?.getFragmentAt(binding.pager.currentItem)?.let {
            it.filterRecipes(binding.searchBar.searchBoxText.text.toString())
            it.setFavouriteMode(showFavouritesOnly)
        }

        trackTabSelected(position)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    companion object
}
