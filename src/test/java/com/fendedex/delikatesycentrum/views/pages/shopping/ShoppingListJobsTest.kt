package com.fendedex.delikatesycentrum.views.pages.shopping

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.state.ShoppingListRepository
import app.sync2.SyncManager
import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingListProduct
import com.fendedex.delikatesycentrum.views.activities.MainActivity
import com.fendedex.delikatesycentrum.views.activities.ProductAvailabilityViewModel
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.views.pages.BackendJobsTest
import com.fendedex.delikatesycentrum.views.pages.shopping.v2.list.details.ShoppingListDetailsFragment
import com.fendedex.delikatesycentrum.views.pages.shopping.v2.list.edit.ShoppingListEditFragment
import com.fendedex.delikatesycentrum.views.pages.shopping.v2.products.add.AddProductsFragment
import com.fendedex.delikatesycentrum.views.pages.shopping.v2.products.add.AddShoppingProductFragment
import com.fendedex.delikatesycentrum.models.database.products.Product
import androidx.recyclerview.widget.RecyclerView
import app.shopping.injection.ShoppingListRequests
import deeplink.NavigatorAccess
import com.fendedex.delikatesycentrum.views.pages.shopping.v2.products.edit.EditShoppingProductFragment
import org.junit.Assert.assertEquals
import com.fendedex.delikatesycentrum.views.pages.shopping.v2.shopping.paging.pages.ShoppingListsPageFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** J18: shopping lists, with the manifest's App in MainActivity, against the backend stand-in. */
class ShoppingListJobsTest : BackendJobsTest() {
    private fun texts(view: View?, into: MutableList<String> = mutableListOf()): List<String> {
        if (view is TextView) into += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), into)
        return into
    }

    @Test
    fun aListOpensFromTheListsPageWithItsProducts() {
        val list = runBlocking {
            ShoppingListRepository.createDefaultList().also {
                ShoppingListRepository.addProduct(ShoppingListProduct(null, null).apply { name = "Smoked ham"; quantity = 2.0 }, it)
            }
        }
        val (activity, page) = openListsPage()
        page.onOpenList(list)
        awaitUntil { activity.getCurrentFragment() is ShoppingListDetailsFragment }
        // the list shows its products once the product availability sync reports back to the open screen
        ViewModelProvider(activity)[ProductAvailabilityViewModel::class.java].sync(null)
        awaitUntil { (activity.getCurrentFragment() as? ShoppingListDetailsFragment)?.view?.let { "Smoked ham" in texts(it) } == true }
        val details = activity.getCurrentFragment()
        assertTrue("$details", details is ShoppingListDetailsFragment)
        assertTrue(texts(details!!.view).toString(), "Smoked ham" in texts(details.view))
    }

    private fun openListsPage(): Pair<MainActivity, ShoppingListsPageFragment> {
        val activity = host.adopt(Robolectric.buildActivity(MainActivity::class.java)).setup().get()
        // the app's first sync holds navigation back until it ends
        awaitUntil { activity.syncManager.state == SyncManager.State.NOT_STARTED }
        val page = ShoppingListsPageFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return activity to page
    }

    @Test
    fun aNewListIsNamedInTheEditorAndShowsOnTheListsPage() {
        val (activity, page) = openListsPage()
        page.requireView().findViewById<View>(R.id.createList).performClick()
        awaitUntil { activity.getCurrentFragment() is ShoppingListEditFragment }
        val editor = activity.getCurrentFragment()!!
        awaitUntil { "New shopping list" in texts(editor.view) }
        editor.requireView().findViewById<TextView>(R.id.listName).text = "Weekend grill"
        awaitUntil { runBlocking { ShoppingListRepository.getAllShoppingLists() }.any { it.name == "Weekend grill" } }
        editor.requireView().findViewById<View>(R.id.confirmButton).performClick()
        awaitUntil { activity.getCurrentFragment() !is ShoppingListEditFragment }

        val lists = ShoppingListsPageFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, lists).commitNow()
        awaitUntil { "Weekend grill" in texts(lists.view) }
        assertTrue(texts(lists.view).toString(), "Weekend grill" in texts(lists.view))
    }

    private fun openDetails(activity: MainActivity, page: ShoppingListsPageFragment, list: com.fendedex.delikatesycentrum.models.database.shopping.ShoppingList): ShoppingListDetailsFragment {
        page.onOpenList(list)
        awaitUntil { activity.getCurrentFragment() is ShoppingListDetailsFragment }
        ViewModelProvider(activity)[ProductAvailabilityViewModel::class.java].sync(null)
        return activity.getCurrentFragment() as ShoppingListDetailsFragment
    }

    @Test
    fun aSearchedEntryIsAddedFromItsProductScreenAndShowsInTheList() {
        val list = runBlocking { ShoppingListRepository.createDefaultList() }
        val (activity, page) = openListsPage()
        // the search's typed-text row, as the details screen's adapter hands it on when tapped
        openDetails(activity, page, list).onProductSelected(ShoppingListProduct(null, null).apply { name = "Rye bread" })
        awaitUntil { (activity.getCurrentFragment() as? AddShoppingProductFragment)?.view?.let { "Rye bread" in texts(it) } == true }
        activity.getCurrentFragment()!!.requireView().findViewById<View>(R.id.addProduct).performClick()

        awaitUntil { (activity.getCurrentFragment() as? ShoppingListDetailsFragment)?.view?.let { "Rye bread" in texts(it) } == true }
        assertTrue(texts(activity.getCurrentFragment()!!.view).toString(), "Rye bread" in texts(activity.getCurrentFragment()!!.view))
    }

    @Test
    fun aListProductsQuantityIsChangedOnItsEditScreen() {
        val product = ShoppingListProduct(null, null).apply { name = "Smoked ham"; quantity = 2.0 }
        val list = runBlocking { ShoppingListRepository.createDefaultList().also { ShoppingListRepository.addProduct(product, it) } }
        val (activity, page) = openListsPage()
        openDetails(activity, page, list).onProductEdit(product)
        awaitUntil { (activity.getCurrentFragment() as? EditShoppingProductFragment)?.view?.let { "Smoked ham" in texts(it) } == true }
        val editor = activity.getCurrentFragment()!!.requireView()
        editor.findViewById<View>(R.id.quantity).findViewById<View>(R.id.quantityPlus).performClick()
        editor.findViewById<View>(R.id.editProduct).performClick()

        val saved = { runBlocking { ShoppingListRepository.loadShoppingList(list.id) }!!.shoppingListProducts.single().quantity }
        awaitUntil { activity.getCurrentFragment() !is EditShoppingProductFragment && saved() == 3.0 }
        assertEquals(3.0, saved(), 0.0)
        assertTrue("${activity.getCurrentFragment()}", activity.getCurrentFragment() !is EditShoppingProductFragment)
    }

    @Test
    fun aProductPagesProductsAreAddedToAChosenList() {
        Product().apply { productId = "77"; sapId = "77"; marketingName = "Kabanosy" }.save()
        val list = runBlocking { ShoppingListRepository.createDefaultList() }
        val (activity, _) = openListsPage()
        // as a product page's "add to shopping list" button asks for it
        NavigatorAccess.get().navigateTo(ShoppingListRequests.create(ShoppingListProductsWrapper(listOf("77"), emptyList())))
        awaitUntil { (activity.getCurrentFragment() as? AddProductsFragment)?.view?.let { "Kabanosy" in texts(it) } == true }
        val screen = activity.getCurrentFragment()!!.requireView()
        screen.findViewById<View>(R.id.button).performClick()
        val rows = screen.findViewById<RecyclerView>(R.id.recyclerView)
        awaitUntil { list.name in texts(rows) }
        (0 until rows.childCount).map(rows::getChildAt).first { list.name in texts(it) }.findViewById<View>(R.id.item).performClick()

        awaitUntil { activity.getCurrentFragment() !is AddProductsFragment }
        val saved = runBlocking { ShoppingListRepository.loadShoppingList(list.id) }!!.shoppingListProducts
        assertEquals(listOf("Kabanosy"), saved.map { it.name })
    }
}
