/*
 * Runs against the backend that BackendJobsTest provides: it launches the main activity and polls
 * with awaitUntil for views that load asynchronously before asserting on them. One test logs in,
 * follows the first coupon from the desktop to its details page, activates it there, and asks the
 * backend whether the coupon's segment is now set. Two tests feed deep links that name a coupon,
 * one by number and one by segment code. The last taps a coupon's status as a guest and expects
 * the login sheet with its not-logged-in text.
 */
package com.fendedex.delikatesycentrum.views.pages.special_coupons

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository
import com.fendedex.delikatesycentrum.views.pages.BackendJobsTest
import com.fendedex.delikatesycentrum.functional.rest.Rest
import com.fendedex.delikatesycentrum.functional.rest.models.zenriBex.SpecialCouponBody
import com.fendedex.delikatesycentrum.views.pages.desktop.DesktopFragment
import com.fendedex.delikatesycentrum.views.pages.special_coupons.details.SpecialCouponDetailsFragment
import com.fendedex.delikatesycentrum.views.pages.userOffers.UserOffersFragment
import app.login.LoginBottomSheet
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * J25 (with J6 logged in): a logged-in user sees the special coupons on the desktop, opens one and
 * activates it on the backend; a guest's coupon in the coupons list asks to log in.
 */
class SpecialCouponDetailsTest : BackendJobsTest() {
    @Test
    fun aCouponFromTheDesktopIsActivatedOnItsDetailsPage() {
        // Logging in through the repository before launch makes the main screen start in its
        // logged-in state.
        assertTrue(runBlocking { UserRepository.loginAndFetchSession("500100200", "Secret123!", null) } is UserRepository.LoginResult.Success)
        val main = launchMain()

        // Lookups are lambdas, not values, because fragments and rows are replaced as data
        // arrives. Each call reads the current view, or null while it is absent.
        val desktop = { (main.currentFragment as? DesktopFragment)?.view }
        val coupon = {
            desktop()?.findViewById<RecyclerView>(R.id.module_special_coupon_recycler_view)?.findViewHolderForAdapterPosition(0)?.itemView
        }
        val savings = { desktop()?.findViewById<View>(R.id.moduleSavingsValue)?.visibility }
        // Waits for both the coupon name and the savings panel, since they can arrive separately
        // and the asserts below read both.
        awaitUntil { coupon()?.findViewById<TextView>(R.id.item_special_coupon_name)?.text?.toString() == "Cheese -20%" && savings() == View.VISIBLE }
        assertEquals("Cheese -20%", coupon()!!.findViewById<TextView>(R.id.item_special_coupon_name).text.toString())
        // the logged-in desktop: the savings of the account's receipts instead of the activation prompt
        assertEquals(View.VISIBLE, savings())
        assertEquals(View.GONE, desktop()!!.findViewById<View>(R.id.fragment_desktop_account_activation).visibility)

        coupon()!!.performClick()
        val button = { (main.currentFragment as? SpecialCouponDetailsFragment)?.view?.findViewById<TextView>(R.id.frag_special_coupon_details_activate_btn) }
        // The button shows its status resource string in upper case, so the expected text is built
        // the same way.
        val toActivate = main.getString(R.string.special_coupon_status_to_activate).uppercase()
        awaitUntil { button()?.text?.toString() == toActivate }
        assertEquals(toActivate, button()!!.text.toString())
        // the price with the unit the coupon gives
        val price = (main.currentFragment as SpecialCouponDetailsFragment).requireView().findViewById<TextView>(R.id.frag_special_coupon_details_promo_price)
        assertEquals("9,99 zł", price.text.toString())
        assertScreenReadable()

        button()!!.performClick()
        val active = main.getString(R.string.special_coupon_status_active).uppercase()
        awaitUntil { button()?.text?.toString() == active }
        assertEquals(active, button()!!.text.toString())
        // Asks the backend directly for segment SEG-50. A single true entry shows the click
        // reached the server and did not only change the label.
        val segments = runBlocking { Rest.getUserServiceRestKt().fetchZenriBex(SpecialCouponBody(listOf("SEG-50"), listOf())) }.segments
        assertEquals(true, segments.single().value)
    }

    @Test
    fun aCouponsLinkOpensItsCoupon() {
        // The link names the coupon by its number, 50.
        val main = openLink("delicentrum://delicentrum?destination=user_offers_details&destination_id=50", SpecialCouponDetailsFragment::class.java)
        val price = { (main.currentFragment as? SpecialCouponDetailsFragment)?.view?.findViewById<TextView>(R.id.frag_special_coupon_details_promo_price)?.text?.toString() }
        awaitUntil { price() == "9,99 zł" }
        assertEquals("9,99 zł", price())
    }

    @Test
    fun aCouponsLinkWithItsSegmentCodeInsteadOfItsNumberOpensNothing() {
        val main = launchMain()
        awaitUntil { main.currentFragment is DesktopFragment }
        // Same link shape, but the id is the segment code.
        main.deeplinkNavigation.handleDeeplinkString(main.resources, "delicentrum://delicentrum?destination=user_offers_details&destination_id=SEG-50")
        // Checked straight after handling: the desktop still being current means the link caused
        // no navigation.
        assertTrue(main.currentFragment is DesktopFragment)
    }

    @Test
    fun aGuestsCouponInTheCouponsListAsksToLogIn() {
        val main = launchMain()
        // the bottom bar's coupons tab
        val bar = { (main.currentFragment as? DesktopFragment)?.view?.findViewById<RecyclerView>(R.id.bottom_bar_recycler) }
        // Waits until the bar has bound its second item before clicking it.
        awaitUntil { bar()?.findViewHolderForAdapterPosition(1) != null }
        bar()!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val list = { (main.currentFragment as? UserOffersFragment)?.view?.findViewById<RecyclerView>(R.id.fragment_user_offers_recycler_view) }
        // Scans the list's attached children for the first one that has a coupon-name view,
        // skipping rows of other kinds.
        val row = { list()?.let { rows -> (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { it.findViewById<View>(R.id.item_special_coupon_name) != null } } }
        awaitUntil { row()?.findViewById<TextView>(R.id.item_special_coupon_name)?.text?.toString() == "Cheese -20%" }
        assertScreenReadable()
        // For a guest, the tap goes to the row's status button, not the whole row.
        row()!!.findViewById<View>(R.id.item_special_coupon_button_status).performClick()

        // The sheet is looked up among the activity's fragments; isShown is only true once the
        // sheet and its ancestors are visible.
        val sheet = { main.supportFragmentManager.fragments.filterIsInstance<LoginBottomSheet>().firstOrNull()?.view }
        awaitUntil { sheet()?.isShown == true }
        assertEquals(main.getString(R.string.layout_login_card_description_beer_not_logged), sheet()!!.findViewById<TextView>(R.id.description).text.toString())
    }
}
