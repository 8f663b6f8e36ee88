/*
 * Two checks of the campaign flow. The first calls dispatchWalletAction directly, with a proxy
 * NavigationListener recording each action id it navigates by. The second runs a logged-in
 * MainActivity from the desktop's campaign rows to their landing pages. openLandingPage waits for
 * the desktop and the end of sync, taps the row with the given title, then waits for the expected
 * headline. The joining test then checks the user's segment through Rest and the row's info text
 * once the desktop data is refetched.
 */
package com.fendedex.delikatesycentrum.campaign

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.RecyclerView
import app.agreement.AgreementDialog
import app.factoria2.dispatchWalletAction
import app.sync2.SyncManager
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository
import com.fendedex.delikatesycentrum.functional.rest.Rest
import com.fendedex.delikatesycentrum.views.activities.MainActivity
import com.fendedex.delikatesycentrum.views.extended_point_campaign.ExtendedQuadaToDetailsFragment
import com.fendedex.delikatesycentrum.views.pages.BackendJobsTest
import com.fendedex.delikatesycentrum.views.pages.desktop.DesktopFragment
import com.fendedex.delikatesycentrum.views.pages.factoria.lp.FactoriaLPNotParticipatingUserFragment
import com.inverce.mod.events.Event
import deeplink.NavigationListener
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.lang.reflect.Proxy

/**
 * J27, the Factoria campaign on the desktop: which page a campaign row opens (its wallet action); a campaign's landing
 * page joins the user, and an alcohol campaign first asks a user without alcohol marketing consent for it.
 */
class FactoriaTest : BackendJobsTest() {

    @Test
    fun walletActionsRouteByGuidAndHistory() {
        val opened = mutableListOf<Int>()
        // The proxy answers equals by identity. Returning null there would throw on unboxing to
        // boolean, and every other call returns null.
        val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NavigationListener::class.java)) { proxy, method, args ->
            when (method.name) {
                "addPage" -> opened += (args[0] as NavDirections).actionId
                "equals" -> return@newProxyInstance proxy === args[0]
            }
            null
        } as NavigationListener
        // The recorder is registered before dispatching and unregistered before the assertions.
        Event.Bus.register(NavigationListener::class.java, navigator)
        // The three calls differ first in the guid, blank then set, then in the first flag. Per
        // the expected list, only a set guid with the flag true opens the extended details.
        dispatchWalletAction(true, " ", "W1", true)
        dispatchWalletAction(true, "guid-1", "W1", true)
        dispatchWalletAction(false, "guid-1", "W1", true)
        Event.Bus.unregister(NavigationListener::class.java, navigator)

        assertEquals(
            listOf(
                R.id.action_toQuadaToDetailsFragment,
                R.id.action_toExtendedQuadaToDetailsFragment,
                R.id.action_toQuadaToDetailsFragment
            ),
            opened
        )
    }

    /**
     * Finds a campaign row among the list's currently laid-out children by its title text. It
     * gives null while the list or the row is not there yet.
     */
    private fun row(main: MainActivity, title: String) = main.findViewById<RecyclerView>(R.id.factoria_module_rv)?.let { rows ->
        (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.factoria_module_title_text_view).text == title }
    }

    /** The desktop's Factoria row showing [title], tapped, and the landing page it opens, once it shows its campaign. */
    private fun openLandingPage(main: MainActivity, title: String, headline: String): View {
        awaitUntil { main.currentFragment is DesktopFragment && main.syncManager.state != SyncManager.State.IN_PROGRESS }
        awaitUntil { row(main, title) != null }
        row(main, title)!!.performClick()
        // This is a function rather than a value, so each call reads whichever fragment is current
        // at that moment.
        val page = { (main.currentFragment as? FactoriaLPNotParticipatingUserFragment)?.view }
        awaitUntil { page()?.findViewById<TextView>(R.id.title_text_view)?.text?.toString() == headline }
        assertEquals(headline, page()!!.findViewById<TextView>(R.id.title_text_view).text.toString())
        return page()!!
    }

    @Test
    fun aCampaignIsJoinedFromItsLandingPageAndAnAlcoholOneAsksForConsent() {
        // Logging in through the repository before launching means the activity starts with a
        // session.
        assertTrue(runBlocking { UserRepository.loginAndFetchSession("500100200", "Secret123!", null) } is UserRepository.LoginResult.Success)
        val main = launchMain()

        val cheese = openLandingPage(main, "Cheese board", "Collect corks for a cheese board")
        assertScreenReadable()
        cheese.findViewById<View>(R.id.join_to_action_button).performClick()
        // joined: the campaign's segment on the backend, and the campaign's own page
        awaitUntil { main.currentFragment is ExtendedQuadaToDetailsFragment }
        // checkSpecialCouponToUser reports whether the customer belongs to the given segment, and
        // joining the cheese campaign must have added the user to it.
        assertTrue(runBlocking { Rest.getUserServiceRestKt().checkSpecialCouponToUser("SEG-FC1") }.customerBelongsToSegment == true)

        // once the user data the desktop keeps for 10 s is fetched again, its row shows the campaign joined (its wallet)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // Going back to the desktop lets the row bind again with the refetched data.
        main.onBackPressed()
        val info = { row(main, "Cheese board")?.findViewById<TextView>(R.id.module_info_text_view)?.text?.toString() }
        awaitUntil { info() == "You collect corks for a cheese board" }
        assertEquals("You collect corks for a cheese board", info())
        val wine = openLandingPage(main, "Wine evenings", "Collect corks for a wine set")
        wine.findViewById<View>(R.id.join_to_action_button).performClick()
        val dialog = { main.supportFragmentManager.fragments.filterIsInstance<AgreementDialog>().firstOrNull()?.view }
        awaitUntil { dialog()?.isShown == true }
        // While the consent dialog is open, the alcohol campaign's segment is still not joined.
        assertTrue(runBlocking { Rest.getUserServiceRestKt().checkSpecialCouponToUser("SEG-FC2") }.customerBelongsToSegment != true)
        assertScreenReadable()
    }
}
