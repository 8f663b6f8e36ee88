/*
 * Signs in, launches MainActivity, and waits for the desktop's catcher offer to show the backend's
 * product. It then taps the offer and checks the details page's header, price and countdown.
 */
package com.fendedex.delikatesycentrum.views.app_catcher

import android.view.ViewGroup
import android.widget.TextView
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository
import com.fendedex.delikatesycentrum.views.pages.BackendJobsTest
import com.fendedex.delikatesycentrum.views.pages.desktop.DesktopFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J32: the app catcher on the desktop shows the backend's timed offer and opens its details. */
class PrisaLioOfferDetailsTest : BackendJobsTest() {
    @Test
    fun theCatchersOfferOnTheDesktopOpensItsDetails() {
        // The Kotlin call uses the default values for the remaining parameters, and the login must
        // return Success.
        assertTrue(runBlocking { UserRepository.loginAndFetchSession("500100200", "Secret123!", null) } is UserRepository.LoginResult.Success)
        val main = launchMain()

        // A lambda looks the view up again on each call. It is null while the current fragment is
        // not the desktop or has no view.
        val offer = { (main.currentFragment as? DesktopFragment)?.view?.findViewById<ViewGroup>(R.id.item_catcher_offer_view) }
        awaitUntil { offer()?.findViewById<TextView>(R.id.catcher_offer_header)?.text?.toString() == "Smoked sausage" }
        assertEquals("Smoked sausage", offer()!!.findViewById<TextView>(R.id.catcher_offer_header).text.toString())

        // The tap goes to the offer's first child, not to the container view.
        offer()!!.getChildAt(0).performClick()
        val details = { (main.currentFragment as? PrisaLioOfferDetails)?.view }
        awaitUntil { details() != null }
        assertEquals("Smoked sausage", details()!!.findViewById<TextView>(R.id.catcher_details_header).text.toString())
        assertEquals("4,99", details()!!.findViewById<TextView>(R.id.catcher_details_price_view).text.toString())
        // its countdown below the product, with the labels of its digits
        awaitUntil { details()!!.findViewById<TextView>(R.id.secondLabel).text.isNotEmpty() }
        assertScreenReadable()
    }
}
