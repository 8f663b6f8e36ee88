/*
 * Drives the About us page, the contact form, the regulations and the review dialog through the
 * running app, using the launch and wait helpers and the backend from BackendJobsTest. Most tests
 * open MainActivity, reach a page by tapping the visible text of the More menu's entries, and poll
 * with awaitUntil until the page or the backend shows the result. The contact and review tests
 * then read back what the backend received, as a JSON list of forms. The last test drives
 * RateAppDialog's timing rules directly, with no screen.
 */
package com.fendedex.delikatesycentrum.views.pages

import android.graphics.Color
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import app.legal.LegalDocument
import app.legal.open
import app.review.RateAppDialog
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository
import com.fendedex.delikatesycentrum.functional.rest.requestManagers.UserReqeuestHelper
import com.fendedex.delikatesycentrum.models.contact.ContactUserModel
import com.fendedex.delikatesycentrum.models.database.user.UserUtils
import com.fendedex.delikatesycentrum.views.activities.MainActivity
import com.fendedex.delikatesycentrum.views.pages.about_us.AboutUsFragment
import com.fendedex.delikatesycentrum.views.pages.contact.ContactFragment
import com.fendedex.delikatesycentrum.views.pages.regulations.RegulationsFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** About us, the contact form, the regulations and the app review, with the manifest's App and the backend stand-in. */
class AppInfoJobsTest : BackendJobsTest() {
    /** The user's tap on the visible view showing [text] (or the clickable view holding it). */
    private fun tap(text: String) {
        // Every window root that host gives is searched, a dialog's or menu's as well as the
        // activity's, and the first match wins; if no shown view matches, the test fails naming
        // the text.
        var view = host.screenRoots().firstNotNullOfOrNull { find(it, text) } ?: error("nothing shows \"$text\"")
        // The matching text often sits inside a clickable row, so the walk goes up to the nearest
        // clickable ancestor. With none, the cast fails at the root, whose parent is not a View.
        while (!view.isClickable) view = view.parent as View
        view.performClick()
    }

    /**
     * isShown is false when the view or any ancestor is not visible, so a hidden subtree is
     * skipped whole. A view matches on its exact text or on its content description.
     */
    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        (view as? TextView)?.text?.toString() == text || view.contentDescription == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** The launcher's app on the desktop, then the More menu's entry [entry]. */
    private fun openFromMoreMenu(entry: Int): MainActivity {
        val main = launchMain()
        tap(main.getString(R.string.menu_more))
        // The entry may appear in a window other than the activity's, so the wait searches every
        // screen root until the entry shows.
        awaitUntil { host.screenRoots().any { find(it, main.getString(entry)) != null } }
        tap(main.getString(entry))
        return main
    }

    @Test
    fun aboutUsShowsTheAppsOwnPageBelowItsTitle() {
        val main = openFromMoreMenu(R.string.menu_about_us)
        // The page is looked up again on each call, because the current fragment changes while the
        // test waits.
        val page = { (main.currentFragment as? AboutUsFragment)?.view?.findViewById<WebView>(R.id.fragment_about_us_webview) }
        awaitUntil { page() != null }
        assertEquals("file:///android_asset/about_us/aboutus.html", shadowOf(page()).lastLoadedUrl)
        // Opening the asset throws if the file is missing, so this proves the loaded URL points at
        // a real page.
        main.assets.open("about_us/aboutus.html").close()
        // the page takes the screen below the titled bar (Robolectric's WebView keeps a 0x0 frame: its measure counts)
        assertTrue(page()!!.measuredHeight > main.window.decorView.height / 2)
        assertTrue(host.visibleTexts().contains(main.getString(R.string.menu_about_us)))
        assertScreenReadable()
    }

    @Test
    fun contactFormMessageReachesTheServer() {
        // This test sends through the request helper directly, without the form, and only the
        // message text is checked on the backend.
        val message = ContactUserModel().apply {
            name = "Anna"
            email = "anna@mail.example"
            cardNumber = "2900000000017"
            this.message = "Where is the nearest shop?"
        }
        var sent: Boolean? = null
        // The callback's first argument is the success flag; sent stays null until the callback
        // runs, which ends the wait.
        UserReqeuestHelper.sendMessage(message) { success, _, _, _ -> sent = success }
        awaitUntil { sent != null }
        assertEquals(true, sent)
        assertEquals("Where is the nearest shop?", backend.sentContactForms()[0].asJsonObject.get("message").asString)
    }

    @Test
    fun contactFormMarksABadFieldAndIsSentOnlyWithAWholeCardNumberOrWithoutACard() {
        val main = openFromMoreMenu(R.string.menu_contact)
        // drop(1) leaves only the roots beyond the first, so the wait also needs the More menu's
        // extra window to be gone.
        awaitUntil { main.currentFragment is ContactFragment && !host.screenRoots().drop(1).any() }
        val form = main.currentFragment!!.requireView()
        fun type(field: Int, text: String) = form.findViewById<EditText>(field).setText(text)
        assertScreenReadable()
        // A one-letter name is what the form must reject; the partial card number "29000" is left
        // in place for the next step.
        type(R.id.fragment_contact_name, "A")
        type(R.id.fragment_contact_email, "anna@mail.example")
        type(R.id.fragment_contact_delicard_number, "29000")
        type(R.id.fragment_contact_message, "Sent with a part of the card number.")
        form.findViewById<View>(R.id.fragment_contact_send_message).performClick()
        // the bad name is marked in a colour that reads on the form and differs from the fields' own
        val marked = form.findViewById<EditText>(R.id.fragment_contact_name).currentTextColor
        // A luminance below 0.5 is dark enough to read on the form, and the marked name must
        // differ from the email field's colour, which was not marked.
        assertTrue(Color.luminance(marked) < 0.5f && marked != form.findViewById<EditText>(R.id.fragment_contact_email).currentTextColor)
        type(R.id.fragment_contact_name, "Anna")
        // The name is now valid but the card number is still partial, so this send must not reach
        // the backend: the final check looks for its message's text.
        form.findViewById<View>(R.id.fragment_contact_send_message).performClick()
        // Ticking the no-card box is what lets the form go out without a card number.
        form.findViewById<CheckBox>(R.id.fragment_contact_delicard_number_checkbox).isChecked = true
        type(R.id.fragment_contact_message, "Sent without a card.")
        form.findViewById<View>(R.id.fragment_contact_send_message).performClick()
        awaitUntil { backend.sentContactForms().toString().contains("Sent without a card.") }
        val sent = backend.sentContactForms().toString()
        // The JSON must carry without_card as true, and nothing of the earlier message with the
        // partial card number.
        assertTrue(sent, sent.contains("\"without_card\":true") && !sent.contains("a part of the card"))
    }

    @Test
    fun regulationsLoadTheirTextAndTheLinksOpenThem() {
        val main = openFromMoreMenu(R.string.menu_regulations)
        val page = { (main.currentFragment as? RegulationsFragment)?.view?.findViewById<WebView>(R.id.fragment_regulations_webview) }
        // The regulations are loaded as HTML data, not by URL, and the wait also needs a single
        // window, with nothing shown over the page.
        awaitUntil { page()?.let { shadowOf(it).lastLoadDataWithBaseURL } != null && host.screenRoots().size == 1 }
        assertTrue(shadowOf(page()).lastLoadDataWithBaseURL.data.contains("Terms of the loyalty programme."))
        assertTrue(page()!!.measuredHeight > main.window.decorView.height / 2)
        assertScreenReadable()

        // Both links are opened inside navigations, which records each NavDirections in the order
        // the app posts them.
        val opened = navigations {
            open(LegalDocument.Regulations.instance)
            open(LegalDocument.PrivacyPolicy.instance)
        }
        // The regulations go to their own page, and the privacy policy goes to the banner web
        // view.
        assertEquals(listOf(R.id.action_toRegulationsFragment, R.id.action_toBannerWebViewFragment), opened.map { it.actionId })
    }

    @Test
    fun aReviewOfASignedInUserIsSentOnlyWhenLongEnough() {
        // The login against the backend yields the session id, which UserUtils then stores as the
        // signed-in user.
        val session = runBlocking { UserRepository.login("500100200", "Secret123!") } as UserRepository.LoginResult.Success
        UserUtils.loginUser("48500100200", "Secret123!", session.sessionId!!, null)
        // adopt puts the activity under host, so it is destroyed after the test; setup() takes it
        // to resumed, which showIfResumed needs.
        val main = host.adopt(Robolectric.buildActivity(MainActivity::class.java)).setup()
        // As the coupons page offers it.
        RateAppDialog.newInstance().showIfResumed()
        // The dialog is found again on each call, because its content changes after each tap.
        fun find(id: Int): View? =
            main.get().supportFragmentManager.fragments.filterIsInstance<RateAppDialog>().firstOrNull()?.view?.findViewById(id)
        fun tap(button: Int) {
            awaitUntil { find(button) != null }
            find(button)!!.performClick()
        }
        tap(R.id.itemAskAboutOpinionLike)
        tap(R.id.itemAskForReviewReview)
        awaitUntil { find(R.id.itemReviewInput) != null }
        (find(R.id.itemReviewInput) as EditText).setText("Too short.")
        tap(R.id.itemReviewSendReview)
        // A review that is too short must leave hasBeenRated false.
        assertFalse(RateAppDialog.hasBeenRated.get())
        (find(R.id.itemReviewInput) as EditText).setText("Handy app, the coupons work well.")
        tap(R.id.itemReviewSendReview)
        awaitUntil { backend.sentContactForms().toString().contains("Handy app, the coupons work well.") }
        val sent = backend.sentContactForms().toString()
        // Only the long review may reach the backend, and sending it must set hasBeenRated.
        assertTrue(sent, RateAppDialog.hasBeenRated.get() && !sent.contains("Too short."))
    }

    @Test
    fun theRateDialogIsOfferedInsideItsWindowAndThenOnlyAfterTwoWeeks() {
        val now = System.currentTimeMillis()
        // The window opens a second ago and closes 30 days from now, so now lies inside it.
        RateAppDialog.setReviewWindow(now - 1000, now + 30 * DateUtils.DAY_IN_MILLIS)
        assertTrue(RateAppDialog.shouldShowRateDialog())
        // An attempt recorded now blocks the dialog right away.
        RateAppDialog.recordRateAttempt()
        assertFalse(RateAppDialog.shouldShowRateDialog())
        // Moving the last attempt back 15 days, beyond two weeks, offers the dialog again.
        RateAppDialog.lastRateAttempt.set(now - 15 * DateUtils.DAY_IN_MILLIS)
        assertTrue(RateAppDialog.shouldShowRateDialog())
        // A window that ended a second ago keeps the dialog away, even though the last attempt is
        // old enough.
        RateAppDialog.setReviewWindow(now - 2000, now - 1000)
        assertFalse(RateAppDialog.shouldShowRateDialog())
    }
}
