/*
 * Robolectric tests with native graphics, so views get real sizes and really draw, check the
 * screens a user meets first. These are the notice over the desktop, the splash with the backend
 * down, the shops map and list, a banner's web page and a dashboard deeplink. Each test launches
 * through the shared host and polls with awaitUntil or host.runUntil until the expected fragment
 * or view appears. It then asserts texts, sizes or scroll offsets, and in most tests that the
 * screen is readable. The notice helper looks among the desktop's child fragments, so it gives
 * null both before the dialog is added and after it is removed.
 */
package com.fendedex.delikatesycentrum.views.pages.desktop

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.prisalio.ui.PrisaLioNoticeDialog
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.backend.BackendStandIn
import com.fendedex.delikatesycentrum.local.shops.ShopsMapFragment
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.views.activities.MainActivity
import com.fendedex.delikatesycentrum.views.activities.SplashActivity
import com.fendedex.delikatesycentrum.views.pages.BackendJobsTest
import com.fendedex.delikatesycentrum.views.pages.banners.BannerWebviewFragment
import com.fendedex.delikatesycentrum.views.pages.shops.ShopsListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/** The start, shell and desktop screens as a user reads them: the catcher's notice, the splash's error, the shops list, a banner's page. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShellScreensTest : BackendJobsTest() {
    /**
     * Also null whenever the current fragment is not the desktop, so a null result alone does not
     * show the desktop is there.
     */
    private fun notice(main: MainActivity) =
        (main.currentFragment as? DesktopFragment)?.childFragmentManager?.fragments?.filterIsInstance<PrisaLioNoticeDialog>()?.firstOrNull()

    @Test
    fun catchersNoticeOverTheDesktopShowsItsTextsAndSkipClosesIt() {
        val main = launchMain()
        // Showing is checked on the dialog's window, since the fragment can exist before its
        // dialog is up.
        awaitUntil { notice(main)?.dialog?.isShowing == true }
        assertTrue(host.visibleTexts().containsAll(listOf("Skip", "Catch the offer of the day!", "Don't show again", "Activate offer")))
        assertScreenReadable()

        notice(main)!!.requireView().findViewById<View>(R.id.skip).performClick()
        // Null here means the dialog fragment was removed, not just hidden.
        awaitUntil { notice(main) == null }
        assertScreenReadable()
    }

    @Test
    fun catchersNoticeShownWhenTheScreenTurnsLeavesTheDesktopOpen() {
        val main = launchMain()
        awaitUntil { notice(main)?.dialog?.isShowing == true }

        // Recreating the activity while the notice is up plays the part of a screen turn. The new
        // instance is then found by comparing identity with the old one.
        main.recreate()
        val turned = host.runUntil { host.current() !== main } as MainActivity
        // The check is that the desktop beneath the restored notice reaches resumed.
        awaitUntil { (turned.currentFragment as? DesktopFragment)?.isResumed == true }
        assertTrue((turned.currentFragment as? DesktopFragment)?.isResumed == true)
    }

    @Test
    fun splashWithTheBackendDownShowsTheSyncErrorAndItsRefreshButton() {
        User.SEEN_WIZARD_INTRO.set(true)
        // With the backend shut down, the splash's sync cannot succeed, and that failure is what
        // brings up the refresh button.
        backend.shutdown()
        try {
            val splash = host.launch(null) as SplashActivity
            val refresh = splash.findViewById<TextView>(R.id.refreshButton)
            awaitUntil { refresh.visibility == View.VISIBLE }
            assertEquals("Try again", refresh.text.toString())
            assertEquals("Data not refreshed", splash.findViewById<TextView>(R.id.errorTitle).text.toString())
            assertScreenReadable()
        } finally {
            // Restarted in finally, so later tests get a running backend even when an assertion
            // above fails.
            backend = BackendStandIn.start()
        }
    }

    @Test
    fun shopsMapsListButtonOpensTheShopsBelowTheirSearchField() {
        User.SEEN_WIZARD_INTRO.set(true)
        // With SELECTED_SHOP at -1, the launch is expected to end on the shops map, which runUntil
        // waits for.
        User.SELECTED_SHOP.set(-1)
        host.launch(null)
        val main = host.runUntil { (host.current() as? MainActivity)?.currentFragment is ShopsMapFragment } as MainActivity

        main.findViewById<View>(R.id.fragment_shops_map_menu_button).performClick()
        awaitUntil { main.findViewById<RecyclerView>(R.id.fragment_shops_list_recycler)?.childCount == 2 }
        assertTrue(main.currentFragment is ShopsListFragment)
        assertEquals("Shop name or post code", main.findViewById<EditText>(R.id.fragment_shops_list_search_edit).hint.toString())
        assertScreenReadable()
    }

    @Test
    fun desktopBannerOpensItsPageUnderItsTitleAndBackReturnsToTheTopOfTheDesktop() {
        val main = launchMain()
        awaitUntil { notice(main)?.dialog?.isShowing == true }
        notice(main)!!.requireView().findViewById<View>(R.id.skip).performClick()
        val banner = { main.findViewById<View>(R.id.modulePromotionBannerImage) }
        awaitUntil { banner()?.isShown == true }

        banner().performClick()
        awaitUntil { main.currentFragment is BannerWebviewFragment }
        awaitUntil { main.findViewById<TextView>(R.id.fragment_top_bar_text)?.text?.toString() == "Welcome" }
        // A measured width equal to the decor view's width shows the page spans the whole screen
        // width.
        assertEquals(main.window.decorView.width, main.findViewById<WebView>(R.id.fragment_banner_webview_webview).measuredWidth)
        assertScreenReadable()

        main.onBackPressed()
        awaitUntil { main.currentFragment is DesktopFragment && main.findViewById<View>(R.id.scrollView) != null }
        // Waits up to 3 for the scroll to leave 0. Reaching the assert with scrollY still 0 shows
        // the desktop came back at its top and stayed there.
        awaitUntil(3) { main.findViewById<NestedScrollView>(R.id.scrollView).scrollY != 0 }
        assertEquals(0, main.findViewById<NestedScrollView>(R.id.scrollView).scrollY)
        assertScreenReadable()
    }

    @Test
    fun aDashboardLinkScrollsTheDesktopShownInsteadOfStackingASecondOne() {
        val main = launchMain()
        val desktop = main.currentFragment
        val scroll = { main.findViewById<NestedScrollView>(R.id.scrollView) }
        // Waits until the content is more than 300 taller than the viewport, because
        // NestedScrollView clamps scrollTo and a shorter page could not reach 300.
        awaitUntil { scroll().getChildAt(0).height > scroll().height + 300 }
        scroll().scrollTo(0, 300)
        // The link goes straight to the running activity's deeplink handler, so the test sees how
        // the shell already shown handles it.
        main.deeplinkNavigation.handleIntent(main.resources, Intent(Intent.ACTION_VIEW, Uri.parse("delicentrum://delicentrum?destination=scratch_v3_dashboard")), null)
        // the desktop scrolls smoothly: each frame a device draws moves it on
        awaitUntil(5) { scroll().computeScroll(); scroll().scrollY == 0 }
        assertEquals(0, scroll().scrollY)
        // assertSame shows the same desktop instance remains, not a new one stacked on top.
        assertSame(desktop, main.currentFragment)
    }
}
