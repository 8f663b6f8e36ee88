package com.fendedex.delikatesycentrum.views.pages

import android.text.format.DateUtils
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import app.legal.Event2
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
import com.fendedex.delikatesycentrum.views.pages.regulations.RegulationsState.RegulationsSuccessState
import com.fendedex.delikatesycentrum.views.pages.regulations.RegulationsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** About us, the contact form, the regulations and the app review, with the manifest's App and the backend stand-in. */
class AppInfoJobsTest : BackendJobsTest() {
    @Test
    fun aboutUsShowsTheAppsOwnPage() {
        // The app's MainActivity hosts the screen, started only (its resume registers the marketing SDK's user).
        val main = host.adopt(Robolectric.buildActivity(MainActivity::class.java))
        val activity = main.create().start().get()
        val fragment = AboutUsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val page = fragment.requireView().findViewById<WebView>(R.id.fragment_about_us_webview)
        assertEquals("file:///android_asset/about_us/aboutus.html", shadowOf(page).lastLoadedUrl)
        activity.assets.open("about_us/aboutus.html").close()
    }

    @Test
    fun contactFormMessageReachesTheServer() {
        val message = ContactUserModel().apply {
            name = "Anna"
            email = "anna@mail.example"
            cardNumber = "2900000000017"
            this.message = "Where is the nearest shop?"
        }
        var sent: Boolean? = null
        UserReqeuestHelper.sendMessage(message) { success, _, _, _ -> sent = success }
        awaitUntil { sent != null }
        assertEquals(true, sent)
        assertEquals("Where is the nearest shop?", backend.sentContactForms()[0].asJsonObject.get("message").asString)
    }

    @Test
    fun contactFormIsSentOnlyWithAWholeCardNumberOrWithoutACard() {
        val main = host.adopt(Robolectric.buildActivity(MainActivity::class.java))
        val contact = ContactFragment()
        main.create().start().get().supportFragmentManager.beginTransaction().add(android.R.id.content, contact).commitNow()
        val form = contact.requireView()
        fun type(field: Int, text: String) = form.findViewById<EditText>(field).setText(text)
        type(R.id.fragment_contact_name, "Anna")
        type(R.id.fragment_contact_email, "anna@mail.example")
        type(R.id.fragment_contact_delicard_number, "29000")
        type(R.id.fragment_contact_message, "Sent with a part of the card number.")
        form.findViewById<View>(R.id.fragment_contact_send_message).performClick()
        form.findViewById<CheckBox>(R.id.fragment_contact_delicard_number_checkbox).isChecked = true
        type(R.id.fragment_contact_message, "Sent without a card.")
        form.findViewById<View>(R.id.fragment_contact_send_message).performClick()
        awaitUntil { backend.sentContactForms().toString().contains("Sent without a card.") }
        val sent = backend.sentContactForms().toString()
        assertTrue(sent, sent.contains("\"without_card\":true") && !sent.contains("a part of the card"))
    }

    @Test
    fun regulationsLoadTheirTextAndTheLinksOpenThem() {
        val regulations = RegulationsViewModel()
        regulations.loadRegulations()
        awaitUntil { regulations.stateLiveData.value is RegulationsSuccessState }
        assertEquals("Terms of the loyalty programme.", (regulations.stateLiveData.value as RegulationsSuccessState).regulation)

        val opened = navigations {
            open(Event2.Started.instance)
            open(Event2.Stopped.instance)
        }
        assertEquals(listOf(R.id.action_toRegulationsFragment, R.id.action_toBannerWebViewFragment), opened.map { it.actionId })
    }

    @Test
    fun aReviewOfASignedInUserIsSentOnlyWhenLongEnough() {
        val session = runBlocking { UserRepository.login("500100200", "Secret123!") } as UserRepository.LoginResult.Success
        UserUtils.loginUser("48500100200", "Secret123!", session.sessionId!!, null)
        val main = host.adopt(Robolectric.buildActivity(MainActivity::class.java)).setup()
        // As the coupons page offers it.
        RateAppDialog.newInstance().showIfResumed()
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
        assertFalse(RateAppDialog.hasBeenRated.get())
        (find(R.id.itemReviewInput) as EditText).setText("Handy app, the coupons work well.")
        tap(R.id.itemReviewSendReview)
        awaitUntil { backend.sentContactForms().toString().contains("Handy app, the coupons work well.") }
        val sent = backend.sentContactForms().toString()
        assertTrue(sent, RateAppDialog.hasBeenRated.get() && !sent.contains("Too short."))
    }

    @Test
    fun theRateDialogIsOfferedInsideItsWindowAndThenOnlyAfterTwoWeeks() {
        val now = System.currentTimeMillis()
        RateAppDialog.setReviewWindow(now - 1000, now + 30 * DateUtils.DAY_IN_MILLIS)
        assertTrue(RateAppDialog.shouldShowRateDialog())
        RateAppDialog.recordRateAttempt()
        assertFalse(RateAppDialog.shouldShowRateDialog())
        RateAppDialog.lastRateAttempt.set(now - 15 * DateUtils.DAY_IN_MILLIS)
        assertTrue(RateAppDialog.shouldShowRateDialog())
        RateAppDialog.setReviewWindow(now - 2000, now - 1000)
        assertFalse(RateAppDialog.shouldShowRateDialog())
    }
}
