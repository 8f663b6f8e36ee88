/*
 * Four tests, each on the BackendJobsTest base, drive MainActivity and reach the app's state
 * through its navigator, event bus, view models and repositories. Each test starts or opens
 * MainActivity and triggers one mechanism. It then polls with awaitUntil until a screen, a
 * fragment list or a LiveData reaches the expected state, and asserts on that state. The texts
 * helper flattens a view tree into its TextView strings, so list rows can be matched by what they
 * say rather than by their adapter types.
 */
package com.fendedex.delikatesycentrum.views.pages

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import app.base.WorkState
import app.core.AppNavDirections
import app.state.ShoppingListRepository
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.database.products.Product
import com.fendedex.delikatesycentrum.views.activities.ProductAvailabilityViewModel
import com.fendedex.delikatesycentrum.views.pages.regulations.RegulationsFragment
import com.fendedex.delikatesycentrum.views.pages.regulations.RegulationsState.RegulationsSuccessState
import com.fendedex.delikatesycentrum.views.pages.regulations.RegulationsViewModel
import com.fendedex.delikatesycentrum.views.pages.shopping.v2.list.edit.ShoppingListEditFragment
import com.fendedex.delikatesycentrum.views.pages.shopping.v2.list.edit.ShoppingListEditMode
import com.inverce.mod.events.Event
import deeplink.NavigatorAccess
import dialog.ProgressDialogFragment
import kotlinx.coroutines.runBlocking
import sync.DataVersionListener
import sync.SyncDataKind
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Mechanisms many jobs rest on: the stand-in's row adapters inside a ConcatAdapter, the progress dialog's release, the no-internet notice, the availability sync's result. */
class SharedMechanismsTest : BackendJobsTest() {
    /**
     * Collects the text of every TextView under view into one list, depth first and in child
     * order, so subclasses such as EditText count too. A null view, or one that is neither a
     * TextView nor a ViewGroup, adds nothing, so a row that is not there yields an empty list
     * instead of an error.
     */
    private fun texts(view: View?, into: MutableList<String> = mutableListOf()): List<String> {
        if (view is TextView) into += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), into)
        return into
    }

    @Test
    fun aProductFoundByTheListEditorsSearchIsAddedAndDrawnInTheList() {
        val main = launchMain()
        // Stores a product named Kabanosy locally, so that typing "Kab" below has a match.
        Product().apply { productId = "77"; sapId = "77"; marketingName = "Kabanosy" }.save()
        val list = runBlocking { ShoppingListRepository.createDefaultList() }
        NavigatorAccess.get().navigateTo(AppNavDirections.toShoppingListEditFragment(list.id, ShoppingListEditMode.Edit))
        syncAvailabilityOnceStarted(main, ShoppingListEditFragment::class.java) // typed once the editor has started: its text watchers are attached in onStart
        val rows = main.getCurrentFragment()!!.requireView().findViewById<RecyclerView>(R.id.productList)
        main.getCurrentFragment()!!.requireView().findViewById<EditText>(R.id.searchInput).apply { requestFocus() }.setText("Kab")
        // A search hit is found by text that starts with "Kabanosy,". The added list row is then
        // checked for the exact name, so the two kinds of row are told apart.
        val found = { rows.children.firstOrNull { row -> texts(row).any { it.startsWith("Kabanosy,") } } }
        awaitUntil { found() != null }
        found()!!.performClick()

        awaitUntil { "Kabanosy" in texts(rows) }
        // The repository read shows the product was stored on the list, not only drawn. The view
        // check after it shows it was drawn.
        assertEquals(listOf("Kabanosy"), runBlocking { ShoppingListRepository.loadShoppingList(list.id) }!!.shoppingListProducts.map { it.name })
        assertTrue(texts(rows).toString(), "Kabanosy" in texts(rows))
    }

    @Test
    fun noProgressDialogIsLeftOnceTheRegulationsHaveLoaded() {
        val main = openLink("delicentrum://delicentrum?destination=regulation", RegulationsFragment::class.java)
        val page = main.getCurrentFragment() as RegulationsFragment
        // With the fragment as owner, the provider returns the view model instance the page itself
        // uses, so its state reflects the page's own load.
        val regulations = ViewModelProvider(page)[RegulationsViewModel::class.java]
        awaitUntil { regulations.stateLiveData.value is RegulationsSuccessState }
        // The condition never holds, so this only lets the whole wait of 2 pass. A progress dialog
        // that is shown or released late then has time to settle before the fragment list is
        // checked.
        awaitUntil(2) { false }
        assertEquals(emptyList<Any>(), main.supportFragmentManager.fragments.filterIsInstance<ProgressDialogFragment>())
    }

    @Test
    fun aLostConnectionIsReportedAfterTheShellWasPausedAndResumed() {
        val main = launchMain()
        // an overlay pauses the shell without stopping it
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(main); callActivityOnResume(main) }
        // Clearing the active network and broadcasting CONNECTIVITY_ACTION is what receivers of
        // connectivity changes see when the connection drops.
        shadowOf(main.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        main.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        val notice = main.getString(R.string.error_no_internet)
        awaitUntil(10) { notice in host.visibleTexts() }
        assertTrue(host.visibleTexts().toString(), notice in host.visibleTexts())
    }

    @Test
    fun aNewAvailabilityVersionIsSyncedAndReportedAsDone() {
        val main = launchMain()
        // Scoped to the activity, this is the same instance the shell holds.
        val availability = ViewModelProvider(main)[ProductAvailabilityViewModel::class.java]
        // Waits for any sync already running to end, so the result seen next comes from the
        // version change below.
        awaitUntil { availability.getStatus() == WorkState.IDLE }
        val results = mutableListOf<Boolean?>()
        // Every emitted value is kept, so a true that is later replaced still counts.
        availability.syncResultData.observe(main) { results += it }
        // Announces version 2 of ProductAvailability to the registered DataVersionListener
        // receivers, the path a new data version takes to start the sync.
        Event.Bus.post(DataVersionListener::class.java).onDataVersionChanged(SyncDataKind.ProductAvailability, 2L)
        // Requires both a non-null result and a return to IDLE, so the sync has reported and also
        // ended.
        awaitUntil { results.any { it != null } && availability.getStatus() == WorkState.IDLE }
        assertTrue(results.toString(), true in results)
    }
}
