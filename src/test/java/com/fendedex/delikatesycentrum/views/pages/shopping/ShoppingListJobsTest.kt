/*
 * Runs the shopping features of the app end to end under Robolectric against the backend's data:
 * savings and receipts, shopping lists with their products, the barcode scanner, adding products
 * from a product page, and the rating prompts. Lists and products are set up through
 * ShoppingListRepository or saved Product rows, then a page is opened by launching MainActivity,
 * by a deep link, or by adding a ShoppingListsPageFragment over the content. Taps go through
 * tap(), which looks for a visible text or content description and clicks the nearest clickable
 * holder, and waits compare visible texts. Results are checked both on screen and by reading the
 * repository afresh.
 */
package com.fendedex.delikatesycentrum.views.pages.shopping

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.state.ShoppingListRepository
import app.sync2.SyncManager
import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingListProduct
import com.fendedex.delikatesycentrum.views.activities.MainActivity
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.views.pages.BackendJobsTest
import com.fendedex.delikatesycentrum.views.pages.shopping.v2.shopping.ShoppingFragment
import com.google.android.material.tabs.TabLayout
import androidx.viewpager2.widget.ViewPager2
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
import org.junit.Assert.assertFalse
import com.fendedex.delikatesycentrum.views.pages.shopping.v2.shopping.paging.pages.ShoppingListsPageFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import android.Manifest
import android.widget.CheckedTextView
import android.widget.EditText
import androidx.core.view.children
import app.services.BarcodeAnalyzer
import app.services.ProductScanViewModel
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository
import com.fendedex.delikatesycentrum.local.scanner.MLScannerFragment
import com.fendedex.delikatesycentrum.views.pages.shopping.v2.receipt.ReceiptDetailsFragment
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.talsano.surveys.SurveyEventListener
import com.talsano.surveys.Talsano
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** J17-19, 37, 38: savings and receipts, shopping lists and the scanner, rating the app and the last shopping, with the manifest's App in MainActivity, against the backend stand-in. */
class ShoppingListJobsTest : BackendJobsTest() {
    /**
     * Walks the tree depth first and collects the text of each TextView, hidden ones included; a
     * null view gives an empty list.
     */
    private fun texts(view: View?, into: MutableList<String> = mutableListOf()): List<String> {
        if (view is TextView) into += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), into)
        return into
    }

    @Test
    fun aListOpensFromTheListsPageWithItsProducts() {
        val list = runBlocking {
            ShoppingListRepository.createDefaultList().also {
                // The product goes into the freshly created default list before any page reads it.
                ShoppingListRepository.addProduct(ShoppingListProduct(null, null).apply { name = "Smoked ham"; quantity = 2.0 }, it)
            }
        }
        val (activity, page) = openListsPage()
        // Opens the list through the page's own handler instead of a tap on its row.
        page.onOpenList(list)
        awaitDetails("Smoked ham")
        val details = activity.getCurrentFragment()
        assertTrue("$details", details is ShoppingListDetailsFragment)
        assertTrue(texts(details!!.view).toString(), "Smoked ham" in texts(details.view))
        // Gathers the views whose content description equals the availability label; the flag
        // searches descriptions, not texts.
        val availability = ArrayList<View>().also { details.requireView().findViewsWithText(it, activity.getString(R.string.shopping_list_availability), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        assertTrue("the hidden availability button shows", availability.none { it.isShown })
    }

    /** The user's tap on the shown view with [text] (or described by it), or on the clickable view holding it. */
    private fun tap(text: String, under: View? = null) {
        // Searches depth first in child order and stops at the first match; a view that isn't
        // VISIBLE hides its whole subtree, and a text matches after trimming.
        fun find(view: View): View? = when {
            view.visibility != View.VISIBLE -> null
            (view as? TextView)?.text?.toString()?.trim() == text || view.contentDescription == text -> view
            view is ViewGroup -> view.children.firstNotNullOfOrNull(::find)
            else -> null
        }
        // With [under] the search stays in that view, which is how "Edit" in one row is kept apart
        // from "Edit" in another; otherwise it covers every screen root the host shows.
        var view = (under?.let(::listOf) ?: host.screenRoots()).firstNotNullOfOrNull(::find)
        // Climbs from the matched view to its nearest clickable ancestor, so a text inside a row
        // clicks the row.
        while (view != null && !view.isClickable) view = view.parent as? View
        // When nothing matches, the error lists the visible texts, which shows what was on screen
        // instead.
        requireNotNull(view) { "nothing shows \"$text\" in ${host.visibleTexts()}" }.performClick()
    }

    /**
     * The cast fails if the host's current activity isn't a MainActivity.
     */
    private fun page() = (host.current() as MainActivity).getCurrentFragment()

    /** Waits for the list editor to have started (its text watchers are attached in onStart) and shown its list's name, then lets its loads land. */
    private fun awaitEditor(name: String) {
        syncAvailabilityOnceStarted(host.current() as MainActivity, ShoppingListEditFragment::class.java)
        awaitUntil { name in texts(page()?.view) }
        // The condition never holds, so this simply waits out the limit passed, giving the
        // editor's loads time to land.
        awaitUntil(1) { false }
    }

    /** Waits for a list's details page, synced with the product availability as [syncAvailabilityOnceStarted] says, to show [shown]. */
    private fun awaitDetails(vararg shown: String) {
        syncAvailabilityOnceStarted(host.current() as MainActivity, ShoppingListDetailsFragment::class.java)
        awaitUntil { shows(*shown) }
    }

    /**
     * Each text must equal a whole visible text; order doesn't matter, and a text that only
     * contains the wanted one doesn't count.
     */
    private fun shows(vararg shown: String) = host.visibleTexts().containsAll(shown.toList())

    /**
     * Signs in through the repository before any activity starts, so the pages open with the
     * account's data.
     */
    private fun signedIn() = assertTrue(runBlocking { UserRepository.loginAndFetchSession("500100200", "Secret123!", null) } is UserRepository.LoginResult.Success)

    @Test
    fun theShoppingListLinkShowsTheListsPageUnderTheListsTab() {
        openLink("delicentrum://delicentrum?destination=shopping_list", ShoppingFragment::class.java)
        // A lambda, so each call finds the button in whatever fragment is current by then.
        val create = { ((host.current() as? MainActivity)?.currentFragment as? ShoppingFragment)?.view?.findViewById<View>(R.id.createList) }
        host.runUntil { create()?.getGlobalVisibleRect(Rect()) == true }
        val shopping = page()!!.requireView()
        // Index 1 is the second tab, the lists tab, and the pager's page must agree with it.
        assertEquals(1, shopping.findViewById<TabLayout>(R.id.tabs).selectedTabPosition)
        assertEquals(1, shopping.findViewById<ViewPager2>(R.id.viewPager).currentItem)
        assertTrue(create()!!.getGlobalVisibleRect(Rect()))
        assertScreenReadable()
    }

    @Test
    fun theShoppingTabShowsTheSavingsAndReceiptsAndAReceiptsItemsAndShop() {
        signedIn()
        launchMain()
        tap("Shopping")
        // These amounts come from the signed-in account's data on the backend.
        awaitUntil { shows("4,50 zł", "Week") }
        assertScreenReadable()
        val receipts = page()!!.requireView().findViewById<RecyclerView>(R.id.recycler)
        // Scrolling to the last receipt makes the RecyclerView bind the older rows, which aren't
        // created while far off screen.
        receipts.scrollToPosition(receipts.adapter!!.itemCount - 1)
        awaitUntil { shows("1 March 2026", "14 February 2026") }
        assertTrue(host.visibleTexts().toString(), shows("Receipt total", "36,48 zł", "You saved", "3,00 zł"))
        assertScreenReadable()

        tap("1 March 2026")
        awaitUntil { page() is ReceiptDetailsFragment && shows("Sparkling water") }
        assertTrue(host.visibleTexts().toString(), shows("Deli Centre", "Mon-Sat: 8:00-20:00, Sun: 10:00-16:00", "Total", "Smoked ham", "26,99 zł"))
        assertScreenReadable()
    }

    /** Hands [ean] to the scanner's analyzer callback as ML Kit would after decoding a camera frame. */
    @Suppress("UNCHECKED_CAST")
    private fun scan(scanner: MLScannerFragment, ean: String) {
        // Reads the private analyzer of the view model found in the scanner fragment's own store,
        // then its private onDetected callback below.
        val analyzer = ProductScanViewModel::class.java.getDeclaredField("analyzer").apply { isAccessible = true }
            .get(ViewModelProvider(scanner)[ProductScanViewModel::class.java])
        // The Barcode wraps a dynamic proxy that answers only format, value type and raw value;
        // every other call returns null, which for a method with a primitive return type throws,
        // so only these three may be read.
        val onDetected = BarcodeAnalyzer::class.java.getDeclaredField("onDetected").apply { isAccessible = true }.get(analyzer)
        (onDetected as (List<Barcode>) -> Unit)(listOf(Barcode(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BarcodeSource::class.java)) { _, m, _ ->
            when (m.name) { "getFormat" -> Barcode.FORMAT_EAN_13; "getValueType" -> Barcode.TYPE_TEXT; "getRawValue" -> ean; else -> null }
        } as BarcodeSource)))
    }

    @Test
    fun aListCreatedOnTheShoppingTabGetsProductsByTheSearchAndTheScanner() {
        Product().apply { productId = "77"; sapId = "77"; marketingName = "Kabanosy" }.save()
        // Only this product carries the EAN that the second scan finds.
        Product().apply { productId = "78"; sapId = "78"; marketingName = "Smoked sausage"; eanCode = "5901234123457" }.save()
        // The camera permission is granted up front, so the scanner page opens without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        launchMain()
        tap("Shopping")
        awaitUntil { shows("Lists") }
        tap("Lists")
        awaitUntil { shows("Create shopping list") }
        tap("Create shopping list")
        awaitEditor("New shopping list")
        val editor = page()!!.requireView()
        editor.findViewById<EditText>(R.id.listName).setText("Weekend")
        // The field is focused before the text is set, as when the user types into it.
        editor.findViewById<EditText>(R.id.searchInput).apply { requestFocus() }.setText("Kab")
        val rows = editor.findViewById<RecyclerView>(R.id.productList)
        // Search rows show the name followed by a comma and more, so a row is matched by its
        // leading "Kabanosy,".
        awaitUntil { rows.children.any { row -> texts(row).any { it.startsWith("Kabanosy,") } } }
        assertScreenReadable()
        rows.children.first { row -> texts(row).any { it.startsWith("Kabanosy,") } }.performClick()
        awaitUntil { "Kabanosy" in texts(rows) }
        editor.findViewById<EditText>(R.id.searchInput).clearFocus()
        // The scan button is waited for after the search loses focus, as it shows only then.
        awaitUntil { editor.findViewById<View>(R.id.scanBarcode).visibility == View.VISIBLE }
        tap("Scan barcode")
        awaitUntil { page() is MLScannerFragment }
        // An EAN with no saved product brings up the not-found message.
        scan(page() as MLScannerFragment, "4000000000006")
        awaitUntil { shows(RuntimeEnvironment.getApplication().getString(R.string.scanner_product_not_found)) }
        assertScreenReadable()
        tap("Scan again")
        scan(page() as MLScannerFragment, "5901234123457")
        // A known EAN takes the app back to the editor with that product in the list.
        awaitUntil { page() is ShoppingListEditFragment && "Smoked sausage" in texts(page()?.view) }
        tap("Ok")

        // Ok closes the editor, and the lists page then shows the new list's name.
        awaitUntil { page() !is ShoppingListEditFragment && shows("Weekend") }
        assertScreenReadable()
        tap("Weekend")
        awaitDetails("Kabanosy", "Smoked sausage")
        assertScreenReadable()
    }

    /** The row of [rows] that shows [text]. */
    private fun row(rows: RecyclerView, text: String) = rows.children.first { text in texts(it) }

    @Test
    fun aListsProductsAreMarkedChangedAndDeletedAndListsRenamedAndDeleted() {
        val weekend = runBlocking {
            // Two lists: "Weekend" with two products and an empty "Party", whose row is deleted
            // later.
            val weekend = ShoppingListRepository.renameShoppingList("Weekend", ShoppingListRepository.createDefaultList())
            for (name in listOf("Butter", "Rye bread")) ShoppingListRepository.addProduct(ShoppingListProduct(null, null).apply { this.name = name; quantity = 1.0 }, weekend)
            ShoppingListRepository.renameShoppingList("Party", ShoppingListRepository.createDefaultList())
            weekend
        }
        // Each call reloads the list from the repository, so the checks see what was saved and not
        // a cached copy.
        val saved = { runBlocking { ShoppingListRepository.loadShoppingList(weekend.id) }!!.shoppingListProducts }
        launchMain()
        tap("Shopping")
        awaitUntil { shows("Lists") }
        tap("Lists")
        awaitUntil { shows("Weekend", "Party") }
        tap("Weekend")
        awaitDetails("Butter", "Rye bread")
        assertScreenReadable()
        // A lambda, as the page's RecyclerView can be another one after each navigation.
        val rows = { page()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView) }

        row(rows(), "Butter").findViewById<View>(R.id.cvIsBought).performClick()
        // The row is found again here, as marking it bought rebinds the row with a check button.
        awaitUntil { saved().single { it.name == "Butter" }.isSelected && row(rows(), "Butter").findViewById<View>(R.id.checkButton) != null }
        assertScreenReadable()
        row(rows(), "Rye bread").findViewById<View>(R.id.cvEdit).performClick()
        awaitUntil { page() is EditShoppingProductFragment }
        // One tap on plus raises the quantity from 1.0 to 2.0.
        page()!!.requireView().findViewById<View>(R.id.quantity).findViewById<View>(R.id.quantityPlus).performClick()
        page()!!.requireView().findViewById<View>(R.id.editProduct).performClick()
        awaitUntil { page() is ShoppingListDetailsFragment && saved().single { it.name == "Rye bread" }.quantity == 2.0 }
        awaitUntil { rows()?.let { "Rye bread" in texts(it) } == true }
        row(rows(), "Rye bread").findViewById<View>(R.id.cvDelete).performClick()
        awaitUntil { saved().map { it.name } == listOf("Butter") }
        assertEquals(listOf("Butter"), saved().map { it.name })

        tap("Close")
        awaitUntil { shows("Weekend", "Party") }
        val lists = { page()!!.requireView().findViewById<RecyclerView>(R.id.recycler) }
        // The search for "Edit" is kept to Weekend's row, so Party's Edit button can't be the one
        // clicked.
        tap("Edit", row(lists(), "Weekend"))
        awaitEditor("Weekend")
        page()!!.requireView().findViewById<EditText>(R.id.listName).setText("Grill")
        // The new name is saved while it is typed, before Ok is tapped.
        awaitUntil { runBlocking { ShoppingListRepository.getShoppingListName(weekend.id) } == "Grill" }
        tap("Ok")
        awaitUntil { shows("Grill", "Party") }
        tap("Delete", row(lists(), "Party"))
        awaitUntil { !shows("Party") }
        assertScreenReadable()
        // Reading the repository shows the deleted list is gone from storage, not just from the
        // page.
        assertEquals(listOf("Grill"), runBlocking { ShoppingListRepository.getAllShoppingLists() }.map { it.name })
    }

    @Test
    fun theListEditorLeavesOutBoughtProducts() {
        runBlocking {
            val weekend = ShoppingListRepository.renameShoppingList("Weekend", ShoppingListRepository.createDefaultList())
            // isSelected marks Butter as bought before the editor opens.
            ShoppingListRepository.addProduct(ShoppingListProduct(null, null).apply { name = "Butter"; quantity = 1.0; isSelected = true }, weekend)
            ShoppingListRepository.addProduct(ShoppingListProduct(null, null).apply { name = "Rye bread"; quantity = 1.0 }, weekend)
        }
        val (_, lists) = openListsPage()
        awaitUntil { "Weekend" in texts(lists.view) }
        tap("Edit", row(lists.requireView().findViewById(R.id.recycler), "Weekend"))
        awaitEditor("Weekend")
        val rows = page()!!.requireView().findViewById<RecyclerView>(R.id.productList)
        awaitUntil { "Rye bread" in texts(rows) }
        rows.scrollToPosition(rows.adapter!!.itemCount - 1) // bought rows come last
        // This wait expects its condition never to hold, so it runs out the given limit before the
        // check below.
        awaitUntil(2) { "Butter" in texts(rows) }
        assertFalse(texts(rows).toString(), "Butter" in texts(rows))
    }

    @Test
    fun aCouponActivatedOnTheDesktopAsksToRateTheApp() {
        signedIn()
        val main = launchMain()
        // A lambda, since the coupon button may not exist until the desktop has loaded.
        val activate = { main.findViewById<View>(R.id.item_special_coupon_button_status) }
        awaitUntil { activate()?.isShown == true }
        activate().performClick()
        awaitUntil { shows("Do you like the app?") }
        assertTrue(host.visibleTexts().toString(), shows("I love it", "I like it", "Not really"))
        assertScreenReadable()
    }

    @Test
    fun theLastShoppingIsRatedThroughTheSurveyAndItsReceiptLosesTheButton() {
        signedIn()
        launchMain()
        tap("Shopping")
        awaitUntil { shows("4,50 zł") }
        val receipts = page()!!.requireView().findViewById<RecyclerView>(R.id.recycler)
        receipts.scrollToPosition(receipts.adapter!!.itemCount - 1)
        awaitUntil { shows("★ Rate your last shopping") }
        assertScreenReadable()
        tap("★ Rate your last shopping")
        // The tap hands the user traits and the survey event to the survey library before any
        // answer.
        assertEquals("R1", Talsano.getUserTraits()["id"])
        assertTrue(Talsano.getInvokedEvents().toString(), "transaction_survey" in Talsano.getInvokedEvents())

        // the survey service reports the survey completed, as after the user's answers
        val listener = Talsano::class.java.getDeclaredField("listener").apply { isAccessible = true }.get(null) as SurveyEventListener
        // The listener is read from a private static field, hence get(null), and told that the
        // survey finished.
        listener.onSurveyCompleted("receipt-survey")
        // Both halves must hold at once: the receipt still shows, and only its rate button is
        // gone.
        awaitUntil { shows("1 March 2026") && !shows("★ Rate your last shopping") }
        assertTrue(host.visibleTexts().toString(), shows("1 March 2026") && !shows("★ Rate your last shopping"))
    }

    private fun openListsPage(): Pair<MainActivity, ShoppingListsPageFragment> {
        // The activity is built and set up directly, and host.adopt makes it the host's current
        // activity.
        val activity = host.adopt(Robolectric.buildActivity(MainActivity::class.java)).setup().get()
        // the app's first sync holds navigation back until it ends
        awaitUntil { activity.syncManager.state == SyncManager.State.NOT_STARTED }
        val page = ShoppingListsPageFragment.newInstance()
        // commitNow adds the page at once over the content, so its view exists when this returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return activity to page
    }

    @Test
    fun aNewListIsNamedInTheEditorAndShowsOnTheListsPage() {
        val (activity, page) = openListsPage()
        page.requireView().findViewById<View>(R.id.createList).performClick()
        awaitEditor("New shopping list")
        val editor = activity.getCurrentFragment()!!
        editor.requireView().findViewById<TextView>(R.id.listName).text = "Weekend grill"
        // The name is written to storage while it is typed, so the test waits for it before
        // confirming.
        awaitUntil { runBlocking { ShoppingListRepository.getAllShoppingLists() }.any { it.name == "Weekend grill" } }
        editor.requireView().findViewById<View>(R.id.confirmButton).performClick()
        awaitUntil { activity.getCurrentFragment() !is ShoppingListEditFragment }

        // A new lists page reads the lists afresh, rather than one that loaded them before the
        // save.
        val lists = ShoppingListsPageFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, lists).commitNow()
        awaitUntil { "Weekend grill" in texts(lists.view) }
        assertTrue(texts(lists.view).toString(), "Weekend grill" in texts(lists.view))
    }

    private fun openDetails(activity: MainActivity, page: ShoppingListsPageFragment, list: com.fendedex.delikatesycentrum.models.database.shopping.ShoppingList): ShoppingListDetailsFragment {
        // The page shown now, so the wait below can tell when another one has replaced it.
        val shown = activity.getCurrentFragment()
        page.onOpenList(list)
        awaitUntil { activity.getCurrentFragment() !== shown } // a new page, also over a list's details
        syncAvailabilityOnceStarted(activity, ShoppingListDetailsFragment::class.java)
        // The cast throws if the new page is not a list's details page.
        return activity.getCurrentFragment() as ShoppingListDetailsFragment
    }

    @Test
    fun aSearchedEntryIsAddedFromItsProductScreenAndShowsInTheList() {
        val list = runBlocking { ShoppingListRepository.createDefaultList() }
        val (activity, page) = openListsPage()
        // the search's typed-text row, as the details screen's adapter hands it on when tapped
        openDetails(activity, page, list).onProductSelected(ShoppingListProduct(null, null).apply { name = "Rye bread" })
        awaitUntil { (activity.getCurrentFragment() as? AddShoppingProductFragment)?.view?.let { "Rye bread" in texts(it) } == true }
        // Adds the entry from its product screen, which should then return to the details page.
        activity.getCurrentFragment()!!.requireView().findViewById<View>(R.id.addProduct).performClick()
        val saved = { runBlocking { ShoppingListRepository.loadShoppingList(list.id) }!!.shoppingListProducts.map { it.name } }
        // Waits for both the return to the details page and the saved entry, as either can come
        // first.
        awaitUntil { activity.getCurrentFragment() is ShoppingListDetailsFragment && saved() == listOf("Rye bread") }

        // the list opened again (the page it returned to may have read the list before the entry was saved)
        val details = openDetails(activity, page, list)
        awaitUntil { "Rye bread" in texts(details.view) }
        assertTrue(texts(details.view).toString(), "Rye bread" in texts(details.view))
    }

    @Test
    fun aListProductsQuantityIsChangedOnItsEditScreen() {
        val product = ShoppingListProduct(null, null).apply { name = "Smoked ham"; quantity = 2.0 }
        val list = runBlocking { ShoppingListRepository.createDefaultList().also { ShoppingListRepository.addProduct(product, it) } }
        val (activity, page) = openListsPage()
        // Opens the product's edit screen through the details page's handler, with the same
        // product that was saved.
        openDetails(activity, page, list).onProductEdit(product)
        awaitUntil { (activity.getCurrentFragment() as? EditShoppingProductFragment)?.view?.let { "Smoked ham" in texts(it) } == true }
        val editor = activity.getCurrentFragment()!!.requireView()
        // One tap on plus takes the quantity from 2.0 to 3.0.
        editor.findViewById<View>(R.id.quantity).findViewById<View>(R.id.quantityPlus).performClick()
        editor.findViewById<View>(R.id.editProduct).performClick()

        val saved = { runBlocking { ShoppingListRepository.loadShoppingList(list.id) }!!.shoppingListProducts.single().quantity }
        awaitUntil { activity.getCurrentFragment() !is EditShoppingProductFragment && saved() == 3.0 }
        // The delta of 0.0 asks for exactly 3.0.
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
        // The product ids from the request are shown by name once their saved Product rows are
        // read.
        awaitUntil { (activity.getCurrentFragment() as? AddProductsFragment)?.view?.let { "Kabanosy" in texts(it) } == true }
        val screen = activity.getCurrentFragment()!!.requireView()
        // The button opens the choice of the list to add the products to.
        screen.findViewById<View>(R.id.button).performClick()
        val rows = screen.findViewById<RecyclerView>(R.id.recyclerView)
        awaitUntil { list.name in texts(rows) }
        (0 until rows.childCount).map(rows::getChildAt).first { list.name in texts(it) }.findViewById<View>(R.id.item).performClick()

        awaitUntil { activity.getCurrentFragment() !is AddProductsFragment }
        val saved = runBlocking { ShoppingListRepository.loadShoppingList(list.id) }!!.shoppingListProducts
        // The list holds exactly the requested product, with nothing added twice.
        assertEquals(listOf("Kabanosy"), saved.map { it.name })
    }

    @Test
    fun theAddPagesSelectAllBoxTicksAndUnticksEveryProduct() {
        // Saves two products so the select-all box has more than one to tick.
        for ((id, name) in listOf("77" to "Kabanosy", "78" to "Pickles")) Product().apply { productId = id; sapId = id; marketingName = name }.save()
        val (activity, _) = openListsPage()
        NavigatorAccess.get().navigateTo(ShoppingListRequests.create(ShoppingListProductsWrapper(listOf("77", "78"), emptyList())))
        awaitUntil { (activity.getCurrentFragment() as? AddProductsFragment)?.view?.let { "Pickles" in texts(it) } == true }
        val screen = activity.getCurrentFragment()!!.requireView()
        val all = screen.findViewById<CheckedTextView>(R.id.allChecked)
        val add = screen.findViewById<View>(R.id.button)
        // the box ticks every product and shows it ticked, then unticks them all
        all.performClick()
        // Ticking the box shows it checked and brings up the add button.
        assertEquals(listOf(true, View.VISIBLE), listOf(all.isChecked, add.visibility))
        all.performClick()
        // Unticking removes the add button from the layout altogether, as GONE.
        assertEquals(listOf(false, View.GONE), listOf(all.isChecked, add.visibility))
    }
}
