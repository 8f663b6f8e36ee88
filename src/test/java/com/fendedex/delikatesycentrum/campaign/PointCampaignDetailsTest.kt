package com.fendedex.delikatesycentrum.campaign

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.sync2.SyncManager
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.database.user.UserUtils
import com.fendedex.delikatesycentrum.views.activities.MainActivity
import com.fendedex.delikatesycentrum.views.pages.BackendJobsTest
import com.fendedex.delikatesycentrum.views.pages.desktop.DesktopFragment
import com.fendedex.delikatesycentrum.views.pages.point_campaign.point_campaign_details.QuadaToDetailsFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** J26: the desktop's point campaign row opens the campaign's details, whose rows show the backend stand-in's campaign. */
class PointCampaignDetailsTest : BackendJobsTest() {
    private val activities = mutableListOf<ActivityController<out Activity>>()

    @After
    fun close() = activities.forEach { it.pause().stop().destroy() }

    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theDesktopsCampaignRowOpensItsDetails() {
        val session = runBlocking { UserRepository.login("500100200", "Secret123!") } as UserRepository.LoginResult.Success
        UserUtils.loginUser("48500100200", "Secret123!", session.sessionId!!, null)
        User.SEEN_WIZARD_INTRO.set(true)
        User.SELECTED_SHOP.set(1)
        val application = RuntimeEnvironment.getApplication()
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        shadowOf(Looper.getMainLooper()).idle()
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup()
        activities += splash
        var next: android.content.Intent? = null
        runUntil { shadowOf(splash.get()).nextStartedActivity?.also { next = it } != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).also { activities += it }.setup().get()
        // the desktop's sync stores the campaigns
        runUntil { main.currentFragment is DesktopFragment && main.syncManager.state != SyncManager.State.IN_PROGRESS }

        val campaigns = main.findViewById<RecyclerView>(R.id.modulePointCampaignsRecycler)
        runUntil { campaigns.childCount > 0 }
        val row = campaigns.getChildAt(0)
        assertTrue(texts(row).toString(), "Collect points for a knife set" in texts(row))
        row.performClick()

        runUntil { main.currentFragment is QuadaToDetailsFragment }
        val details = (main.currentFragment as QuadaToDetailsFragment).requireView().findViewById<RecyclerView>(R.id.campaignDetails)
        runUntil { "A point for every 50 PLN" in texts(details) }
        // the content row, then the wallet's 4 of 10 points
        assertTrue(texts(details).toString(), "A point for every 50 PLN" in texts(details) && "4" in texts(details))
    }
}
