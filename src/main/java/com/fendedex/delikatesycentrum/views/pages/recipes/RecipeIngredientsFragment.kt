/*
 * Lists a recipe's ingredients and lets the user send them to a shopping list. onCreate loads the
 * recipe from the local database by its argument id and pops the page when none is found.
 * onCreateView binds the views and, if a recipe exists, builds the ingredients adapter and the add
 * button handler. Quantity-change events are received only while the fragment is started. A
 * bulletin launch re-selects the bulletin bottom-bar element on every resume. Pressing add opens a
 * shopping-list page when some ingredients are checked, otherwise an info dialog.
 */
package com.fendedex.delikatesycentrum.views.pages.recipes

import app.recipes.ShoppingIngredientsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.constants.BottomBarElements
import com.fendedex.delikatesycentrum.models.database.recipes.Recipe
import com.fendedex.delikatesycentrum.models.database.recipes.Recipe_Table
import com.fendedex.delikatesycentrum.models.interfaces.ChangeQuantityListener
import com.fendedex.delikatesycentrum.views.pages.shopping.ShoppingListProductsWrapper
import com.inverce.mod.core.verification.Conditions
import com.inverce.mod.events.Event
import deeplink.NavigatorAccess
import com.raizlabs.android.dbflow.sql.language.SQLite
import events.BottomBarListener
import infodialog.InfoDialogFragment
import app.shopping.injection.ShoppingListRequests

class RecipeIngredientsFragment : BaseFragment(), ChangeQuantityListener {

    private var addButton: Button? = null
    private var ingredientsRecycler: RecyclerView? = null
    private var adapter: ShoppingIngredientsAdapter? = null
    private var noDataView: TextView? = null
    private var buttonTopShadow: View? = null
    private var recyclerAboveShadow: View? = null
    private var listBottomContainer: View? = null
    private var recipe: Recipe? = null
    private var isBulletin: Boolean = false
    private var shoppingListWrapper: ShoppingListProductsWrapper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // querySingle yields null when no row matches, including for the -1 used when the id is
        // missing.
        recipe = SQLite.select().from(Recipe::class.java)
            .where(Recipe_Table.recipeId.eq(getIntArgument("recipeId", -1)))
            .querySingle()
        isBulletin = getBooleanArgument("bulletinRecipe", false)
        if (recipe == null) {
            NavigatorAccess.get().pop()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_recipe_ingredients, container, false)
        bindViews(view)
        // Without a recipe no adapter or click listener is set, and the layout is returned as
        // inflated.
        recipe?.let {
            setupIngredients()
        }
        return view
    }

    override fun onStop() {
        super.onStop()
        // Quantity change events reach this fragment only between onStart and onStop.
        Event.Bus.unregister(ChangeQuantityListener::class.java, this)
    }

    override fun onResume() {
        super.onResume()
        if (isBulletin) {
            // This is posted on every resume, including returns from pages opened on top of this
            // one.
            Event.Bus.post(BottomBarListener::class.java).onBottomBarElementSelected(BottomBarElements.BulletinButton)
        }
    }

    override fun onStart() {
        super.onStart()
        Event.Bus.register(ChangeQuantityListener::class.java, this)
    }

    override fun onDialogFragmentClosed() {
        // Redraws all rows once a dialog closes.
        adapter?.notifyDataSetChanged()
    }

    private fun bindViews(view: View) {
        ingredientsRecycler = view.findViewById(R.id.fragment_recipe_ingredients_recycler)
        addButton = view.findViewById(R.id.fragment_recipe_ingredients_add_button)
        noDataView = view.findViewById(R.id.fragment_recipe_ingredients_no_data)
        buttonTopShadow = view.findViewById(R.id.fragment_recipe_ingredients_button_top_shadow)
        listBottomContainer = view.findViewById(R.id.fragment_recipe_ingredients_list_bottom_container)
        recyclerAboveShadow = view.findViewById(R.id.fragment_recipe_ingredients_recycler_above_shadow)
    }

    private fun setupIngredients() {
        // This is true only for a non-null, non-empty ingredient list, and it drives both the
        // visibility switch and whether the list is set up.
        val ingredientsNoEmpty = Conditions.notNullOrEmpty(recipe?.getIngredients())
        updateVisibility(ingredientsNoEmpty)
        if (Conditions.notNullOrEmpty(recipe?.getIngredients())) {
            ingredientsRecycler?.layoutManager = LinearLayoutManager(context)
            // A missing title becomes an empty string, and shoppingListWrapper is still null here
            // unless an earlier add press set it.
            adapter = ShoppingIngredientsAdapter(recipe?.title ?: "", recipe?.getIngredients(), shoppingListWrapper)
            ingredientsRecycler?.adapter = adapter
            addButton?.setOnClickListener {
                addAllToShoppingList()
            }
        }
    }

    private fun addAllToShoppingList() {
        // This needs at least one checked ingredient, and with none the user only sees the
        // no-products dialog.
        if (Conditions.notNullOrEmpty(adapter!!.checkedIngredientNames)) {
            val allPlannedProducts: List<Nothing> = emptyList()
            // Ids are taken from every ingredient the adapter holds, and a null adapter or list
            // gives an empty list.
            val recipeIngredientIds = adapter?.ingredients?.map {
                it.id
            } ?: emptyList()

            // Kept in a field so that a later onCreateView hands this wrapper to the new adapter.
            shoppingListWrapper = ShoppingListProductsWrapper(allPlannedProducts, recipeIngredientIds)
            NavigatorAccess.get().addPage(ShoppingListRequests.create(shoppingListWrapper!!))
        } else {
            InfoDialogFragment.showNoProducts()
        }
    }

    private fun updateVisibility(ingredientsAvailable: Boolean) {
        // The no-data text and the list group are mutually exclusive. With ingredients the text
        // hides and the list, its shadows and the bottom container show, and the reverse happens
        // without them.
        noDataView?.visibility = if (ingredientsAvailable) View.GONE else View.VISIBLE
        buttonTopShadow?.visibility = if (ingredientsAvailable) View.VISIBLE else View.GONE
        ingredientsRecycler?.visibility = if (ingredientsAvailable) View.VISIBLE else View.GONE
        listBottomContainer?.visibility = if (ingredientsAvailable) View.VISIBLE else View.GONE
        recyclerAboveShadow?.visibility = if (ingredientsAvailable) View.VISIBLE else View.GONE
    }

    companion object
}
