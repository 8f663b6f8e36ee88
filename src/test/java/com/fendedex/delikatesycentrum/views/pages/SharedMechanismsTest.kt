package com.fendedex.delikatesycentrum.views.pages

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.core.AppNavDirections
import app.state.ShoppingListRepository
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.database.products.Product
import com.fendedex.delikatesycentrum.views.pages.regulations.RegulationsFragment
import com.fendedex.delikatesycentrum.views.pages.regulations.RegulationsState.RegulationsSuccessState
import com.fendedex.delikatesycentrum.views.pages.regulations.RegulationsViewModel
import com.fendedex.delikatesycentrum.views.pages.shopping.v2.list.edit.ShoppingListEditFragment
import com.fendedex.delikatesycentrum.views.pages.shopping.v2.list.edit.ShoppingListEditMode
import deeplink.NavigatorAccess
import dialog.ProgressDialogFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Mechanisms many jobs rest on: the stand-in's row adapters inside a ConcatAdapter, the progress dialog's release. */
class SharedMechanismsTest : BackendJobsTest() {
    private fun texts(view: View?, into: MutableList<String> = mutableListOf()): List<String> {
        if (view is TextView) into += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), into)
        return into
    }

    @Test
    fun aProductFoundByTheListEditorsSearchIsAddedAndDrawnInTheList() {
        val main = launchMain()
        Product().apply { productId = "77"; sapId = "77"; marketingName = "Kabanosy" }.save()
        val list = runBlocking { ShoppingListRepository.createDefaultList() }
        NavigatorAccess.get().navigateTo(AppNavDirections.toShoppingListEditFragment(list.id, ShoppingListEditMode.Edit))
        syncAvailabilityOnceStarted(main, ShoppingListEditFragment::class.java) // typed once the editor has started: its text watchers are attached in onStart
        val rows = main.getCurrentFragment()!!.requireView().findViewById<RecyclerView>(R.id.productList)
        main.getCurrentFragment()!!.requireView().findViewById<EditText>(R.id.searchInput).apply { requestFocus() }.setText("Kab")
        val found = { rows.children.firstOrNull { row -> texts(row).any { it.startsWith("Kabanosy,") } } }
        awaitUntil { found() != null }
        found()!!.performClick()

        awaitUntil { "Kabanosy" in texts(rows) }
        assertEquals(listOf("Kabanosy"), runBlocking { ShoppingListRepository.loadShoppingList(list.id) }!!.shoppingListProducts.map { it.name })
        assertTrue(texts(rows).toString(), "Kabanosy" in texts(rows))
    }

    @Test
    fun noProgressDialogIsLeftOnceTheRegulationsHaveLoaded() {
        val main = openLink("delicentrum://delicentrum?destination=regulation", RegulationsFragment::class.java)
        val page = main.getCurrentFragment() as RegulationsFragment
        val regulations = ViewModelProvider(page)[RegulationsViewModel::class.java]
        awaitUntil { regulations.stateLiveData.value is RegulationsSuccessState }
        awaitUntil(2) { false }
        assertEquals(emptyList<Any>(), main.supportFragmentManager.fragments.filterIsInstance<ProgressDialogFragment>())
    }
}
