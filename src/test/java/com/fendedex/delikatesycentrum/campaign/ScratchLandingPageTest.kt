/*
 * Drives the real app through MainActivity, using the BackendJobsTest helpers launchMain,
 * awaitUntil and assertScreenReadable. desktop() waits until the desktop shows and its sync has
 * stopped, and landingPage() waits for the scratch landing page. The first test logs a user in and
 * clicks the desktop's scratch timer, found by walking the view tree. It checks the landing page's
 * tabs and empty list, then posts the discount history action and checks the empty history. The
 * second test opens the scratches tab as a guest. The third records which repository calls the
 * free awards history makes.
 */
package com.fendedex.delikatesycentrum.campaign

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository
import com.fendedex.delikatesycentrum.models.database.user.UserUtils
import com.fendedex.delikatesycentrum.models.other.LoadState
import com.fendedex.delikatesycentrum.models.scratchcard.Award
import com.fendedex.delikatesycentrum.models.scratchcard.HistoricalAwards
import com.fendedex.delikatesycentrum.models.scratchcard.ScratchCardAwardType
import com.fendedex.delikatesycentrum.views.activities.MainActivity
import com.fendedex.delikatesycentrum.views.modules.custom_views.scratch.ScratchTimer
import com.fendedex.delikatesycentrum.views.pages.BackendJobsTest
import com.fendedex.delikatesycentrum.views.pages.desktop.DesktopFragment
import com.fendedex.delikatesycentrum.views.scratch.adapter.ScratchAction
import com.fendedex.delikatesycentrum.views.scratch.history.ScratchV3HistoryFragment
import com.fendedex.delikatesycentrum.views.scratch.history.ScratchV3HistoryViewModel
import com.fendedex.delikatesycentrum.views.scratch.lp.ScratchV3LPFragment
import app.scratch2.ScratchRepository
import app.scratch3.ScratchAdapter
import app.sync2.SyncManager
import app.scratch3.ScratchItem
import app.scratch3.ScratchListener
import com.google.android.material.tabs.TabLayout
import com.inverce.mod.events.Event
import org.junit.Assert.assertEquals
import org.junit.Test
import scratch2.ScratchConfig
import kotlinx.coroutines.runBlocking
import java.lang.reflect.Proxy

/** J28: the scratch landing page and its history, opened as the desktop opens them, with the manifest's App. */
class ScratchLandingPageTest : BackendJobsTest() {
    /** The launcher's splash, then MainActivity on the desktop of the chosen shop. */
    private fun desktop(): MainActivity {
        val main = launchMain()
        // A navigation while the desktop's sync runs waits for it behind the sync dialog.
        awaitUntil { main.currentFragment is DesktopFragment && main.syncManager.state != SyncManager.State.IN_PROGRESS }
        return main
    }

    private fun landingPage(main: MainActivity): ScratchV3LPFragment {
        awaitUntil { main.currentFragment is ScratchV3LPFragment }
        return main.currentFragment as ScratchV3LPFragment
    }

    @Test
    fun theDesktopsScratchTimerOpensTheLandingPageAndItsDiscountHistory() {
        // login runs inside runBlocking, so the test thread waits for the session before the user
        // is stored.
        val session = runBlocking { UserRepository.login("500100200", "Secret123!") } as UserRepository.LoginResult.Success
        UserUtils.loginUser("48500100200", "Secret123!", session.sessionId!!, null)
        // Set before the desktop opens; the discount history opened later loads this wallet's
        // operations.
        ScratchConfig.discountWalletId.set("scratch-discounts")
        val main = desktop()
        // Depth-first search of the view tree. A ScratchTimer returns itself, a group returns the
        // first timer found among its children in order, and any other view gives null.
        fun timer(view: View): ScratchTimer? = view as? ScratchTimer
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { timer(group.getChildAt(it)) } }
        timer(main.window.decorView)!!.performClick()

        val page = landingPage(main)
        val tabs = page.requireView().findViewById<TabLayout>(R.id.tabs)
        // The landing page shows three tabs and opens on the first one.
        assertEquals(3, tabs.tabCount)
        assertEquals(0, tabs.selectedTabPosition)
        // The campaign the app's scratch repository reports is closed: after its placeholder the list is emptied.
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        awaitUntil { list.adapter?.itemCount == 0 }
        assertEquals(0, list.adapter!!.itemCount)
        // no action to offer: the page's button stays hidden, the tabs and Close read over the empty list
        assertEquals(View.GONE, page.requireView().findViewById<View>(R.id.buttonContainer).visibility)
        assertScreenReadable()

        // The awards screen's discount history button posts this action; the history loads the wallet's operations.
        Event.Bus.post(ScratchListener::class.java).onActionSelected(ScratchAction.DiscountHistory)
        awaitUntil { main.currentFragment is ScratchV3HistoryFragment }
        val history = main.currentFragment as ScratchV3HistoryFragment
        val items = history.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter as ScratchAdapter
        // The wallet has no operations, so the history's first item is a span text holding the
        // no-history message.
        awaitUntil { items.data.firstOrNull() is ScratchItem.SpanText }
        val title = history.requireView().findViewById<TextView>(R.id.history_type_text_view)
        assertEquals(main.getString(R.string.scratch_card_discounts_history_title), title.text.toString())
        assertEquals(main.getString(R.string.scratch_card_awards_history_no_history), (items.getItem(0) as ScratchItem.SpanText).span.toString())
        // and its row shows that text
        val rows = history.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The adapter's data can be set before the RecyclerView lays out its rows, so the test
        // waits for a row to exist.
        awaitUntil { rows.childCount > 0 }
        assertEquals(main.getString(R.string.scratch_card_awards_history_no_history), rows.getChildAt(0).findViewById<TextView>(R.id.text).text.toString())
    }

    @Test
    fun theScratchesTabNeedsALoginSoAGuestGetsTheRules() {
        val main = desktop()
        // No user is logged in here. The scratches tab is asked for, but the selected tab ends up
        // as the rules tab.
        ScratchConfig.openScratchesTab()
        val tabs = landingPage(main).requireView().findViewById<TabLayout>(R.id.tabs)
        assertEquals(main.getString(R.string.fragment_scratch_v3_lp_tab_rules), tabs.getTabAt(tabs.selectedTabPosition)!!.text)
    }

    @Test
    fun theFreeAwardsHistoryOnlyReadsThePastAwards() {
        val calls = mutableListOf<String>()
        // The proxy records every method name it is asked for and answers each call with empty
        // historical awards.
        val repo = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ScratchRepository::class.java)) { _, method, _ ->
            calls += method.name
            LoadState.Success(HistoricalAwards<Award>(0.0, emptyList(), emptyList()))
        } as ScratchRepository
        val history = ScratchV3HistoryViewModel().apply { type = ScratchCardAwardType.ONE_PENNY; scratchRepository = repo }
        history.history.observeForever {}
        history.loadAll()
        awaitUntil { history.history.value?.firstOrNull() is ScratchItem.SpanText }
        // Loading the ONE_PENNY history makes exactly one repository call, fetchScratchCard.
        assertEquals(listOf("fetchScratchCard"), calls)
    }
}
