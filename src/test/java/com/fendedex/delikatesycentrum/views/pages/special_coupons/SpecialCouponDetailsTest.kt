package com.fendedex.delikatesycentrum.views.pages.special_coupons

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.backend.BackendStandIn
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository
import com.fendedex.delikatesycentrum.functional.rest.Rest
import com.fendedex.delikatesycentrum.functional.rest.models.zenriBex.SpecialCouponBody
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.views.activities.MainActivity
import com.fendedex.delikatesycentrum.views.pages.desktop.DesktopFragment
import com.fendedex.delikatesycentrum.views.pages.special_coupons.details.SpecialCouponDetailsFragment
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

/**
 * J25 (with J6 logged in): a logged-in user sees the special coupons on the desktop, opens one and
 * activates it on the backend.
 */
@RunWith(RobolectricTestRunner::class)
class SpecialCouponDetailsTest {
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
    fun aCouponFromTheDesktopIsActivatedOnItsDetailsPage() {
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

        val desktop = { (main.currentFragment as? DesktopFragment)?.view }
        val coupon = {
            desktop()?.findViewById<RecyclerView>(R.id.module_special_coupon_recycler_view)?.findViewHolderForAdapterPosition(0)?.itemView
        }
        val savings = { desktop()?.findViewById<View>(R.id.moduleSavingsValue)?.visibility }
        runUntil { coupon()?.findViewById<TextView>(R.id.item_special_coupon_name)?.text?.toString() == "Cheese -20%" && savings() == View.VISIBLE }
        assertEquals("Cheese -20%", coupon()!!.findViewById<TextView>(R.id.item_special_coupon_name).text.toString())
        // the logged-in desktop: the savings of the account's receipts instead of the activation prompt
        assertEquals(View.VISIBLE, savings())
        assertEquals(View.GONE, desktop()!!.findViewById<View>(R.id.fragment_desktop_account_activation).visibility)

        coupon()!!.performClick()
        val button = { (main.currentFragment as? SpecialCouponDetailsFragment)?.view?.findViewById<TextView>(R.id.frag_special_coupon_details_activate_btn) }
        val toActivate = main.getString(R.string.special_coupon_status_to_activate).uppercase()
        runUntil { button()?.text?.toString() == toActivate }
        assertEquals(toActivate, button()!!.text.toString())

        button()!!.performClick()
        val active = main.getString(R.string.special_coupon_status_active).uppercase()
        runUntil { button()?.text?.toString() == active }
        assertEquals(active, button()!!.text.toString())
        val segments = runBlocking { Rest.getUserServiceRestKt().fetchZenriBex(SpecialCouponBody(listOf("SEG-50"), listOf())) }.segments
        assertEquals(true, segments.single().value)
    }
}
