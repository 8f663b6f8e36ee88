/*
 * Signs a user in against the backend, opens the app through a promotions deeplink, and activates
 * a special coupon on the page that opens. The test waits for the coupon's button to show its
 * to-activate label and checks the screen's layout, then taps the button. Once the label changes,
 * it asks the backend for segment SEG-50 through the app's own REST service.
 */
package com.fendedex.delikatesycentrum.views.pages

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository
import com.fendedex.delikatesycentrum.functional.rest.Rest
import com.fendedex.delikatesycentrum.functional.rest.models.zenriBex.SpecialCouponBody
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.views.activities.MainActivity
import com.fendedex.delikatesycentrum.views.pages.discounts.DiscountsFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The promotions page that a deeplink opens for a signed-in user, with the special coupons module its page hands the logger to. */
class DiscountsJobsTest : BackendJobsTest() {
    /**
     * Only the first RecyclerViews met are read; rows of a list nested inside a row are not
     * collected.
     */
    private fun rows(view: View?): List<RecyclerView.ViewHolder> = when (view) {
        is RecyclerView -> (0 until view.childCount).map { view.getChildViewHolder(view.getChildAt(it)) }
        is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aCouponIsActivatedOnThePromotionsPage() {
        // Signing in before the launch means the splash starts for a signed-in user.
        assertTrue(runBlocking { UserRepository.loginAndFetchSession("500100200", "Secret123!", null) } is UserRepository.LoginResult.Success)
        User.SEEN_WIZARD_INTRO.set(true)
        User.SELECTED_SHOP.set(1)
        val splash = host.launch("delicentrum://delicentrum?destination=promotions-pw")
        val main = host.runUntil { host.current() is MainActivity } as MainActivity
        val page = { (main.currentFragment as? DiscountsFragment)?.view }
        val button = { rows(page()).firstNotNullOfOrNull { it.itemView.findViewById<TextView>(R.id.item_special_coupon_button_status) } }
        // The resource string is compared in upper case with the button's text.
        val toActivate = splash.getString(R.string.special_coupon_status_to_activate).uppercase()
        awaitUntil { button()?.text?.toString() == toActivate }
        assertScreenReadable()
        button()!!.performClick()

        awaitUntil { button()?.text?.toString() != toActivate }
        // single() fails unless the backend returns exactly one segment, and that segment's value
        // must be true.
        val segments = runBlocking { Rest.getUserServiceRestKt().fetchZenriBex(SpecialCouponBody(listOf("SEG-50"), listOf())) }.segments
        assertEquals(true, segments.single().value)
    }
}
