package com.fendedex.delikatesycentrum.views.pages.recipes

import android.view.View
import android.widget.CheckBox
import app.state.ShoppingListRepository
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.views.pages.BackendJobsTest
import com.fendedex.delikatesycentrum.views.pages.shopping.v2.products.add.AddProductsFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** A recipe's ingredients, opened by the recipe's link: ticking them and adding the ticked ones to a new shopping list. */
class RecipeIngredientsJobsTest : BackendJobsTest() {
    @Test
    fun tickedIngredientsGoToANewShoppingList() {
        val main = openLink("delicentrum://delicentrum?destination=recipe&destination_id=40", RecipeFragment::class.java)
        awaitUntil { main.findViewById<View>(R.id.recipe_header_ingredients_list) != null }
        main.findViewById<View>(R.id.recipe_header_ingredients_list).performClick()
        val page = { (main.currentFragment as? RecipeIngredientsFragment)?.view }
        val rows = { page()?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.fragment_recipe_ingredients_recycler) }
        val ticks = { (2 until (rows()?.childCount ?: 0)).map { rows()!!.getChildAt(it).findViewById<CheckBox>(R.id.list_item_recipe_ingredient_checkbox).isChecked } }
        fun tap(row: Int) = rows()!!.getChildAt(row).findViewById<View>(R.id.list_item_recipe_ingredient_checkable_holder).performClick()
        awaitUntil { ticks().size == 2 }
        // with no list yet every ingredient starts ticked; the select-all row above them unticks and ticks them all
        assertEquals(listOf(true, true), ticks())
        tap(1)
        awaitUntil(5) { ticks() == listOf(false, false) }
        assertEquals(listOf(false, false), ticks())
        tap(1)
        awaitUntil(5) { ticks() == listOf(true, true) }
        assertEquals(listOf(true, true), ticks())
        // a tap unticks an ingredient and the next ticks it again
        tap(2)
        assertEquals(listOf(false, true), ticks())
        tap(2)
        tap(3)
        assertEquals(listOf(true, false), ticks())
        assertScreenReadable()

        page()!!.findViewById<View>(R.id.fragment_recipe_ingredients_add_button).performClick()
        val add = { (main.currentFragment as? AddProductsFragment)?.view?.findViewById<View>(R.id.button) }
        awaitUntil { add() != null }
        add()!!.performClick() // the ticked ingredients, then the lists to add them to
        awaitUntil { (add() as android.widget.TextView).text.toString() == main.getString(R.string.create_shopping_list) }
        add()!!.performClick()
        val stored = { runBlocking { ShoppingListRepository.getAllShoppingLists() }.flatMap { list -> list.shoppingListProducts.map { it.name } } }
        awaitUntil { stored().isNotEmpty() }
        assertEquals(listOf("Smoked ham"), stored())
    }
}
