/*
 * Drives a logged-in MainActivity from the desktop's point campaign module into a campaign's
 * details, the campaign list, the wallet history and the extended details, asserting on visible
 * text. texts collects the text of every shown TextView under a view, depth first. Most waits are
 * awaitUntil loops on the current fragment or on those texts. launchDesktopLoggedIn logs in
 * through the repository, stores the session with UserUtils before launching, and waits for the
 * desktop and a finished sync.
 */
package com.fendedex.delikatesycentrum.campaign

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.sync2.SyncManager
import com.google.android.material.tabs.TabLayout
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository
import com.fendedex.delikatesycentrum.models.database.user.UserUtils
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaTo
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaToUserData
import com.fendedex.delikatesycentrum.views.activities.MainActivity
import com.fendedex.delikatesycentrum.views.extended_point_campaign.ExtendedQuadaToDetailsFragment
import com.fendedex.delikatesycentrum.views.pages.BackendJobsTest
import com.fendedex.delikatesycentrum.views.pages.desktop.DesktopFragment
import com.fendedex.delikatesycentrum.views.pages.point_campaign.point_campaign_details.QuadaToDetailsFragment
import com.fendedex.delikatesycentrum.views.pages.point_campaign.point_campaign_list.ObtaDexAdapter
import com.fendedex.delikatesycentrum.views.pages.point_campaign.point_campaign_list.ObtaDexFragment
import com.fendedex.delikatesycentrum.views.pages.point_campaign.point_campaign_transaction_history.QuadaToTransactionHistoryFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * J26: the desktop's point campaign row opens the campaign's details, whose rows show the backend stand-in's campaign;
 * the module's icon opens the list of campaigns, and a campaign's details its wallet history.
 */
class PointCampaignDetailsTest : BackendJobsTest() {
    /**
     * Hidden TextViews are skipped through isShown, which also checks every ancestor, so text in
     * collapsed parts of a row never matches.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The seed user's desktop, once its sync has stored the campaigns. */
    private fun launchDesktopLoggedIn(): MainActivity {
        // The cast fails the test if login does not succeed, and sessionId!! fails it if the
        // success carries no session.
        val session = runBlocking { UserRepository.login("500100200", "Secret123!") } as UserRepository.LoginResult.Success
        // Storing the user locally with the backend's session lets the launched activity start
        // logged in.
        UserUtils.loginUser("48500100200", "Secret123!", session.sessionId!!, null)
        // launchMain comes from the base class and runs only after the user is stored.
        val main = launchMain()
        awaitUntil { main.currentFragment is DesktopFragment && main.syncManager.state != SyncManager.State.IN_PROGRESS }
        return main
    }

    @Test
    fun theDesktopsCampaignRowOpensItsDetails() {
        val main = launchDesktopLoggedIn()

        val campaigns = main.findViewById<RecyclerView>(R.id.modulePointCampaignsRecycler)
        // Rows appear only after the adapter gets its data, so the first child is read once one
        // exists.
        awaitUntil { campaigns.childCount > 0 }
        val row = campaigns.getChildAt(0)
        // The message lists all the row's texts, so a failure shows what the row actually held.
        assertTrue(texts(row).toString(), "Collect points for a knife set" in texts(row))
        row.performClick()

        awaitUntil { main.currentFragment is QuadaToDetailsFragment }
        val details = (main.currentFragment as QuadaToDetailsFragment).requireView().findViewById<RecyclerView>(R.id.campaignDetails)
        // The details load their rows later, and the assertion repeats the check with a message
        // that lists the texts.
        awaitUntil { "A point for every 50 PLN" in texts(details) }
        // the content row, then the wallet's 4 of 10 points
        assertTrue(texts(details).toString(), "A point for every 50 PLN" in texts(details) && "4" in texts(details))
    }

    /** Two campaigns on the desktop: its module's icon opens their list. */
    private fun openCampaignsList(main: MainActivity): RecyclerView {
        awaitUntil { (main.findViewById<RecyclerView>(R.id.modulePointCampaignsRecycler).adapter?.itemCount ?: 0) > 1 }
        main.findViewById<View>(R.id.modulePointCampaignsIcon).performClick()
        awaitUntil { main.currentFragment is ObtaDexFragment }
        return (main.currentFragment as ObtaDexFragment).requireView().findViewById(R.id.fragment_point_campaign_list_recycler)
    }

    @Test
    fun theCampaignsListOpensACampaignAndItsWalletHistory() {
        val main = launchDesktopLoggedIn()
        val list = openCampaignsList(main)
        // This is a function, so every call searches the list's current children for the knife set
        // row.
        val knives = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "Knife set" in texts(it) } }
        awaitUntil { knives() != null && "6 points left" in texts(knives()!!) }
        // The expected text is a string resource, read in the locale the test runs with.
        assertTrue(texts(list).toString(), main.getString(R.string.point_campaign_info_1_2) in texts(list))
        assertScreenReadable()
        knives()!!.findViewById<View>(R.id.item_point_campaign_list_point_campaign_check_details).performClick()

        awaitUntil { main.currentFragment is QuadaToDetailsFragment }
        val details = (main.currentFragment as QuadaToDetailsFragment).requireView().findViewById<RecyclerView>(R.id.campaignDetails)
        val history = { details.findViewById<View>(R.id.item_point_campaign_user_data_show_history) }
        // The history button sits in the user data row, which only shows up once the details have
        // loaded.
        awaitUntil { history()?.isShown == true }
        assertTrue(texts(details).toString(), "6 points left" in texts(details))
        assertScreenReadable()
        history()!!.performClick()

        awaitUntil { main.currentFragment is QuadaToTransactionHistoryFragment }
        val operations = (main.currentFragment as QuadaToTransactionHistoryFragment).requireView()
            .findViewById<RecyclerView>(R.id.fragment_point_campaign_transaction_history_recycler)
        // The wait is for exactly two operations, so the first two children are the whole history.
        awaitUntil { operations.childCount == 2 }
        // the stand-in's operations of the wallet, newest first
        assertEquals(listOf("+ 1 point", "+ 3 points"), (0 until 2).map {
            operations.getChildAt(it).findViewById<TextView>(R.id.item_point_campaign_wallet_transaction_value).text.toString()
        })
        assertScreenReadable()
    }

    @Test
    fun theCampaignsListShowsACampaignWithoutBalanceInfo() {
        val list = openCampaignsList(launchDesktopLoggedIn())
        // a campaign whose balance info texts are all missing still gets its row
        (list.adapter as ObtaDexAdapter).setData(listOf(QuadaToUserData(QuadaTo().apply { name = "Cheese week" }, null, false)))
        awaitUntil { "Cheese week" in texts(list) }
    }

    @Test
    fun theExtendedDetailsOfACampaignWithoutColoursShowTheirTabsAndTheUsersRows() {
        val main = launchDesktopLoggedIn()
        // the stand-in's knife set campaign sets none of the page's colours
        val details = ExtendedQuadaToDetailsFragment().apply { arguments = Bundle().apply { putString("walletId", "PC-1") } }
        // commitNow adds the fragment over the content view at once, so requireView works on the
        // next line.
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, details).commitNow()
        val rows = details.requireView().findViewById<RecyclerView>(R.id.fragment_extended_point_campaign_details)
        awaitUntil { rows.childCount > 0 }
        // The tab count is read only once rows exist, that is, after the page has loaded its
        // campaign.
        assertEquals(3, details.requireView().findViewById<TabLayout>(R.id.fragment_extended_point_campaign_details_tab_layout).tabCount)
    }
}
