package com.fendedex.delikatesycentrum.views.app_catcher

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.backend.BackendStandIn
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.views.activities.MainActivity
import com.fendedex.delikatesycentrum.views.pages.desktop.DesktopFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** J32: the app catcher on the desktop shows the backend's timed offer and opens its details. */
@RunWith(RobolectricTestRunner::class)
class PrisaLioOfferDetailsTest {
    companion object {
        private lateinit var backend: BackendStandIn

        /** Before the manifest's App is created, so its REST modules point at the stand-in. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendStandIn.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    private val activities = mutableListOf<ActivityController<out Activity>>()

    @After
    fun closeActivities() {
        activities.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper while the app's background work goes on, until the condition holds. */
    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun theCatchersOfferOnTheDesktopOpensItsDetails() {
        User.SEEN_WIZARD_INTRO.set(true)
        User.SELECTED_SHOP.set(1)
        assertTrue(runBlocking { UserRepository.loginAndFetchSession("500100200", "Secret123!", null) } is UserRepository.LoginResult.Success)
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        shadowOf(Looper.getMainLooper()).idle()
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup()
        activities += splash
        var next: Intent? = null
        runUntil { shadowOf(splash.get()).nextStartedActivity?.also { next = it } != null }
        val controller = Robolectric.buildActivity(MainActivity::class.java, next)
        activities += controller
        val main = controller.setup().get()

        val offer = { (main.currentFragment as? DesktopFragment)?.view?.findViewById<ViewGroup>(R.id.item_catcher_offer_view) }
        runUntil { offer()?.findViewById<TextView>(R.id.catcher_offer_header)?.text?.toString() == "Smoked sausage" }
        assertEquals("Smoked sausage", offer()!!.findViewById<TextView>(R.id.catcher_offer_header).text.toString())

        offer()!!.getChildAt(0).performClick()
        val details = { (main.currentFragment as? PrisaLioOfferDetails)?.view }
        runUntil { details() != null }
        assertEquals("Smoked sausage", details()!!.findViewById<TextView>(R.id.catcher_details_header).text.toString())
        assertEquals("4,99", details()!!.findViewById<TextView>(R.id.catcher_details_price_view).text.toString())
    }
}
