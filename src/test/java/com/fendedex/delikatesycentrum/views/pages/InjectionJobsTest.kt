/*
 * Opens pages from the desktop's bottom bar for a user signed in against the backend: the
 * bulletins, the shopping tab and the coupons list. openTab does the login, the launch and the tab
 * tap. rows gathers the view holders of every RecyclerView under a view, nested lists included,
 * and each test polls those rows with awaitUntil. The shopping test also catches uncaught
 * exceptions from any thread while it runs, and restores the previous handler afterwards.
 */
package com.fendedex.delikatesycentrum.views.pages

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bulletin2.BulletinPageView
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository
import com.fendedex.delikatesycentrum.functional.rest.Rest
import com.fendedex.delikatesycentrum.functional.rest.models.zenriBex.SpecialCouponBody
import com.fendedex.delikatesycentrum.views.activities.MainActivity
import com.fendedex.delikatesycentrum.views.pages.bulletins.BulletinFragment
import com.fendedex.delikatesycentrum.views.pages.bulletins.BulletinsFragment
import com.fendedex.delikatesycentrum.views.pages.desktop.DesktopFragment
import com.fendedex.delikatesycentrum.views.pages.shopping.v2.shopping.paging.pages.ShoppingAdapter
import com.fendedex.delikatesycentrum.views.pages.userOffers.UserOffersFragment
import com.talsano.surveys.Talsano
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The pages whose fields and casts the app's component serves, opened from the bottom bar of a signed-in
 * user: the component joins the screen, its page fragments, views and view model as the app reaches them.
 */
class InjectionJobsTest : BackendJobsTest() {
    /**
     * The login comes before launchMain, so MainActivity opens signed in; tab is an adapter
     * position in the bottom bar, and the wait lasts until its holder is bound.
     */
    private fun openTab(tab: Int): MainActivity {
        assertTrue(runBlocking { UserRepository.loginAndFetchSession("500100200", "Secret123!", null) } is UserRepository.LoginResult.Success)
        val main = launchMain()
        val bar = { (main.currentFragment as? DesktopFragment)?.view?.findViewById<RecyclerView>(R.id.bottom_bar_recycler) }
        awaitUntil { bar()?.findViewHolderForAdapterPosition(tab) != null }
        bar()!!.findViewHolderForAdapterPosition(tab)!!.itemView.performClick()
        return main
    }

    /**
     * Each row's holder comes before the holders of any list nested inside it, so firstOrNull
     * picks an outer row.
     */
    private fun rows(view: View?): List<RecyclerView.ViewHolder> = when (view) {
        is RecyclerView -> (0 until view.childCount).flatMap { listOf(view.getChildViewHolder(view.getChildAt(it))) + rows(view.getChildAt(it)) }
        is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theWeeklyLeafletFromTheBulletinsTabOpensWithItsPages() {
        // Position 2 of the bottom bar is the bulletins tab, whose first row is the leaflet cover.
        val main = openTab(2)
        val cover = { (main.currentFragment as? BulletinFragment)?.view?.let { rows(it).firstOrNull() } }
        awaitUntil { cover() != null }
        cover()!!.itemView.findViewById<View>(R.id.list_item_bulletin_cover_image).performClick()

        val pages = { (main.currentFragment as? BulletinsFragment)?.view?.let { page -> rows(page).filter { it.itemView is BulletinPageView } } }
        // a page's image loads when the page is drawn, as a device's frames draw it
        val frame = Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888))
        // Every poll draws the page rows onto a 720 by 1280 canvas, and the wait ends once two
        // BulletinPageView rows are present.
        awaitUntil { pages()?.forEach { it.itemView.draw(frame) }; pages()?.size == 2 }
        assertEquals(2, pages()?.size)
    }

    @Test
    fun theShoppingTabLogsItsScreenAndRatesTheLastReceipt() {
        val failures = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // A background thread may append while the test reads, so every access to failures goes
        // through a lock on the list.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(failures) { failures += e } }
        try {
            val main = openTab(3)
            val rate = { rows(main.currentFragment?.view).firstOrNull { it is ShoppingAdapter.ReceiptsViewHolder }?.itemView?.findViewById<View>(R.id.rateShopping) }
            awaitUntil { rate()?.visibility == View.VISIBLE }
            rate()!!.performClick()
            // Tapping the rating must set the surveys library's user trait id to R1.
            assertEquals("R1", Talsano.getUserTraits()["id"])
            // the tab's screen is logged 200 ms after its selection, on a background thread
            awaitUntil(2) { synchronized(failures) { failures.isNotEmpty() } }
            // The wait above gives up to two seconds for a failure to arrive, which covers the
            // logging delay; an empty list then passes.
            assertTrue(failures.toString(), failures.isEmpty())
        } finally {
            // The previous handler is restored even when an assertion fails, so later tests keep
            // their normal exception handling.
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }

    @Test
    fun aCouponIsActivatedFromTheCouponsList() {
        // Position 1 of the bottom bar is the coupons list.
        val main = openTab(1)
        val button = {
            (main.currentFragment as? UserOffersFragment)?.view?.let { page ->
                rows(page).firstNotNullOfOrNull { it.itemView.findViewById<TextView>(R.id.item_special_coupon_button_status) }
            }
        }
        val toActivate = main.getString(R.string.special_coupon_status_to_activate).uppercase()
        awaitUntil { button()?.text?.toString() == toActivate }
        button()!!.performClick()

        val active = main.getString(R.string.special_coupon_status_active).uppercase()
        // The label must turn to the active status, not just away from to-activate.
        awaitUntil { button()?.text?.toString() == active }
        assertEquals(active, button()?.text?.toString())
        // The backend must then report the single segment SEG-50 as true.
        val segments = runBlocking { Rest.getUserServiceRestKt().fetchZenriBex(SpecialCouponBody(listOf("SEG-50"), listOf())) }.segments
        assertEquals(true, segments.single().value)
    }
}
