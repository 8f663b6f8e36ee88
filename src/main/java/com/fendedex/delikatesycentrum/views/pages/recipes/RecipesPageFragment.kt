/*
 * Shows one tab of recipes in a two-column grid, either the favourites or the active recipes drawn
 * from a list of recipe ids passed in the arguments. The create factory stores a start filter, a
 * base filter, the favourite flag, the JSON-encoded id list and a wrapped RecipePageConfig.
 * onCreate reads these back. onCreateView builds a fresh adapter, then the grid, restoring the
 * scroll state that onStop saved into the config for this tab's mode. While resumed, the fragment
 * listens on the event bus for favourite changes and item-count changes, which refresh the list or
 * toggle the empty-list message.
 */
package com.fendedex.delikatesycentrum.views.pages.recipes

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.parceler.Parcels
import app.image3.ImageLoader
import app.recipes.RecipeListAdapter
import app.recipes.query.RecipeQueries
import com.fendedex.delikatesycentrum.models.database.recipes.Recipe
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.R.id as ViewIds
import com.fendedex.delikatesycentrum.functional.rest.Rest
import com.fendedex.delikatesycentrum.models.interfaces.FavouriteRecipeTabUpdate
import com.fendedex.delikatesycentrum.models.interfaces.NoItemAction
import com.fendedex.delikatesycentrum.models.recipes.RecipePageConfig
import com.google.gson.reflect.TypeToken
import com.inverce.mod.events.Event
import javax.inject.Inject

class RecipesPageFragment : RecipesPageFragmentBase(), FavouriteRecipeTabUpdate, NoItemAction {
    /**
     * Set only from the arguments in onCreate, and then read when the adapter is built.
     */
    private var initFilter: String? = null
    private var baseFilter: String? = null
    private var isFavouriteRecipes: Boolean = false
    private var recipes: List<Int>? = null
    private var config: RecipePageConfig? = null

    private var noRecipesView: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: RecipeListAdapter? = null

    /**
     * Injected, and must be set before onCreateView, because setupAdapter reads it and an unset
     * lateinit throws.
     */
    @Inject lateinit var imageLoader: ImageLoader

    private fun bindViews(view: View) {
        recyclerView = view.findViewById(ViewIds.fragment_recipes_page_list_tab_recycler)
        noRecipesView = view.findViewById(ViewIds.fragment_recipes_page_list_tab_no_recipes)
    }

    private fun setupRecyclerView() {
        // Two columns; this manager's state is what onStop saves and what the lines below restore.
        val layoutManager = GridLayoutManager(context, 2)
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = adapter

        // Each mode restores from its own slot, matching the slot onStop writes, so favourites and
        // all-recipes keep separate scroll positions.
        if (isFavouriteRecipes) config?.favouriteRecipesConfig?.let { layoutManager.onRestoreInstanceState(it) }
        else config?.allRecipesConfig?.let { layoutManager.onRestoreInstanceState(it) }
    }

    private fun getVisibleRecipes(): List<Recipe> {
        // The same id list is filtered two ways: favourite recipes for the favourite tab, active
        // recipes otherwise.
        return if (isFavouriteRecipes) RecipeQueries.findFavouriteRecipes(recipes)
        else RecipeQueries.findActiveRecipes(recipes)
    }

    private var dataObserver: RecyclerView.AdapterDataObserver? = null
    private fun setupAdapter() {
        // While adapter is null, as on the first run or after onDestroyView, the safe call skips
        // everything, including the !! on dataObserver, so it does not throw.
        adapter?.unregisterAdapterDataObserver(dataObserver!!)
        // A new adapter is built on every view creation, with the base filter fixed at
        // construction and the start filter applied to the first data set.
        adapter = RecipeListAdapter(true, baseFilter)
        adapter?.imageLoader = imageLoader

        adapter?.replaceRecipesWithFilter(getVisibleRecipes(), initFilter)

        //Show the no recipes view only while the adapter is empty
        noRecipesView?.visibility = if (adapter?.itemCount ?: 0 > 0) View.GONE else View.VISIBLE
        // onChanged fires only for whole-set notifications such as notifyDataSetChanged; range
        // notifications go to callbacks not overridden here.
        dataObserver = object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()

                // The elvis binds before the comparison, so a null adapter counts as zero items
                // and the message shows.
                noRecipesView?.setVisibility(if (adapter?.getItemCount() ?: 0 > 0) View.GONE else View.VISIBLE)
            }
        }
        adapter?.registerAdapterDataObserver(dataObserver!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            initFilter = arguments?.getString(ARG_INIT_FILTER)
            baseFilter = arguments?.getString(ARG_BASE_FILTER)
            isFavouriteRecipes = arguments?.getBoolean(ARG_FAVOURITE, false) ?: false

            val rawRecipes: String? = getStringArgument(ARG_RECIPE_LIST, "")
            // The list was written as a JSON string by create, so Gson turns it back into the id
            // list here.
            recipes = Rest.getGson().fromJson(rawRecipes, object : TypeToken<List<Int?>?>() {}.type)
            // Counterpart of Parcels.wrap in create; this instance is also where onStop
            // stores scroll state.
            config = Parcels.unwrap<RecipePageConfig>(arguments?.getParcelable(ARG_RECIPE_CONFIG))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_recipes_page, container, false)
        bindViews(view)

        // The adapter must exist before setupRecyclerView, which attaches whatever the adapter
        // field holds at that moment.
        setupAdapter()
        setupRecyclerView()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching and dropping the adapter lets the next onCreateView build a new one against
        // the new views.
        recyclerView?.adapter = null
        adapter?.setData(ArrayList())
        adapter = null
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onFavouriteUpdate() {
        // Only the favourite tab reloads its data, since a favourite change alters its contents;
        // the other tab is just redrawn.
        if (isFavouriteRecipes) adapter?.replaceRecipes(RecipeQueries.findFavouriteRecipes(recipes))
        adapter?.notifyDataSetChanged()
    }

    override fun onPause() {
        super.onPause()
        // Bus callbacks reach this fragment only between onResume and onPause.
        Event.Bus.unregister(FavouriteRecipeTabUpdate::class.java, this)
        Event.Bus.unregister(NoItemAction::class.java, this)
    }

    override fun onResume() {
        super.onResume()
        Event.Bus.register(FavouriteRecipeTabUpdate::class.java, this)
        Event.Bus.register(NoItemAction::class.java, this)
    }

    override fun onStop() {
        super.onStop()
        val recipesParcelable =
            recyclerView?.layoutManager?.onSaveInstanceState() // save layout state
        // A null state leaves the earlier saved state for this mode in place.
        if (recipesParcelable != null) {
            if (isFavouriteRecipes) config?.favouriteRecipesConfig = recipesParcelable
            else config?.allRecipesConfig = recipesParcelable
        }
    }

    fun filterRecipes(constraint: CharSequence?) {
        // Does nothing before the view exists or after it is destroyed, because adapter is null
        // then.
        adapter?.getFilter()?.filter(constraint)
    }

    override fun itemsCountChanged(recipesCount: Int) {
        // NoItemAction callback; any positive count hides the message, and zero or a negative
        // count shows it.
        if (recipesCount > 0) noRecipesView?.visibility = View.GONE
        else noRecipesView?.visibility = View.VISIBLE
    }

    //Change favourite mode
    fun setFavouriteMode(isFavourite: Boolean) {
        // Does not touch isFavouriteRecipes; the flag is only handed to the adapter.
        adapter?.updateChristmasFirst(isFavourite)
    }

    companion object {
        private const val ARG_INIT_FILTER = "ARG_INIT_FILTER"
        private const val ARG_BASE_FILTER = "ARG_BASE_FILTER"
        private const val ARG_FAVOURITE = "ARG_FAVOURITE"
        private const val ARG_RECIPE_LIST = "ARG_RECIPE_LIST"
        private const val ARG_RECIPE_CONFIG = "ARG_RECIPE_CONFIG"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param initFilter    Initial filter for the page
         * @param favourite    is this a favourite recipes list
         * @param recipes      Recipes to display
         * @return A new instance of fragment RecipesPageFragment.
         */
        fun create(initFilter: String?,baseFilter: String?, favourite: Boolean, recipes: List<Int?>?, config: RecipePageConfig): RecipesPageFragment {
            val args = Bundle()
            args.putString(ARG_INIT_FILTER, initFilter)
            args.putBoolean(ARG_FAVOURITE, favourite)
            // Ids travel as a JSON string, so onCreate has to parse them with the same Gson.
            args.putString(ARG_RECIPE_LIST, Rest.getGson().toJson(recipes))
            // Parceler wraps the config so it can sit in the Bundle; onCreate unwraps it.
            args.putParcelable(ARG_RECIPE_CONFIG, Parcels.wrap(config))
            args.putString(ARG_BASE_FILTER, baseFilter)

            val fragment = RecipesPageFragment()
            fragment.setArguments(args)
            return fragment
        }

        @JvmStatic
        fun newInstance(initFilter: String?, baseFilter: String?,favourite: Boolean, recipes: List<Int?>?, config: RecipePageConfig): RecipesPageFragment {
            return RecipesPageFragment.create(initFilter,baseFilter, favourite, recipes, config)
        }
    }
}
