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
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * J25 (with J6 logged in): a logged-in user sees the special coupons on the desktop, opens one and
 * activates it on the backend.
 */
class SpecialCouponDetailsTest : BackendJobsTest() {
    @Test
    fun aCouponFromTheDesktopIsActivatedOnItsDetailsPage() {
        assertTrue(runBlocking { UserRepository.loginAndFetchSession("500100200", "Secret123!", null) } is UserRepository.LoginResult.Success)
        val main = launchMain()

        val desktop = { (main.currentFragment as? DesktopFragment)?.view }
        val coupon = {
            desktop()?.findViewById<RecyclerView>(R.id.module_special_coupon_recycler_view)?.findViewHolderForAdapterPosition(0)?.itemView
        }
        val savings = { desktop()?.findViewById<View>(R.id.moduleSavingsValue)?.visibility }
        awaitUntil { coupon()?.findViewById<TextView>(R.id.item_special_coupon_name)?.text?.toString() == "Cheese -20%" && savings() == View.VISIBLE }
        assertEquals("Cheese -20%", coupon()!!.findViewById<TextView>(R.id.item_special_coupon_name).text.toString())
        // the logged-in desktop: the savings of the account's receipts instead of the activation prompt
        assertEquals(View.VISIBLE, savings())
        assertEquals(View.GONE, desktop()!!.findViewById<View>(R.id.fragment_desktop_account_activation).visibility)

        coupon()!!.performClick()
        val button = { (main.currentFragment as? SpecialCouponDetailsFragment)?.view?.findViewById<TextView>(R.id.frag_special_coupon_details_activate_btn) }
        val toActivate = main.getString(R.string.special_coupon_status_to_activate).uppercase()
        awaitUntil { button()?.text?.toString() == toActivate }
        assertEquals(toActivate, button()!!.text.toString())

        button()!!.performClick()
        val active = main.getString(R.string.special_coupon_status_active).uppercase()
        awaitUntil { button()?.text?.toString() == active }
        assertEquals(active, button()!!.text.toString())
        val segments = runBlocking { Rest.getUserServiceRestKt().fetchZenriBex(SpecialCouponBody(listOf("SEG-50"), listOf())) }.segments
        assertEquals(true, segments.single().value)
    }
}
