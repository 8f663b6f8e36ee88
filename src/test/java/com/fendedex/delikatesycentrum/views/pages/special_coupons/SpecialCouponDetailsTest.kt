package com.fendedex.delikatesycentrum.views.pages.special_coupons

import android.os.Looper
import android.widget.TextView
import app.coupons.CouponPageFactory
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.backend.BackendStandIn
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository
import com.fendedex.delikatesycentrum.models.zenriBex.SpecialCoupon
import com.fendedex.delikatesycentrum.views.activities.MainActivity
import com.fendedex.delikatesycentrum.views.pages.special_coupons.details.SpecialCouponDetailsFragment
import deeplink.NavigatorAccess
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
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J25: the special coupon details page (opened as the desktop's coupon module opens it) shows the coupon and activates it on the backend. */
@RunWith(RobolectricTestRunner::class)
class SpecialCouponDetailsTest {
    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = BackendStandIn.start()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    @After
    fun runPostedWork() = shadowOf(Looper.getMainLooper()).idle()

    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun detailsShowTheCouponAndActivationReachesTheBackend() {
        val day = 86_400_000L
        SpecialCoupon().apply {
            id = 50; segmentId = "SEG-50"; counterId = "CNT-50"; productName = "Cheese -20%"; price = 9.99; priceUnit = "zl"; isAlcohol = false
            visibleFromDate = System.currentTimeMillis() - day; startDate = visibleFromDate; validityDate = System.currentTimeMillis() + day
        }.save()
        assertTrue(runBlocking { UserRepository.login("500100200", "Secret123!") } is UserRepository.LoginResult.Success)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        NavigatorAccess.get().addPage(CouponPageFactory.instance.getCoupons("SEG-50", -1))
        val details = { activity.currentFragment as? SpecialCouponDetailsFragment }
        val button = { details()?.view?.findViewById<TextView>(R.id.frag_special_coupon_details_activate_btn) }
        val toActivate = activity.getString(R.string.special_coupon_status_to_activate).uppercase()
        idleUntil { button()?.text?.toString() == toActivate }
        assertEquals("Cheese -20%", details()!!.requireView().findViewById<TextView>(R.id.frag_special_coupon_details_title).text.toString())
        assertEquals(toActivate, button()!!.text.toString())

        button()!!.performClick()
        val active = activity.getString(R.string.special_coupon_status_active).uppercase()
        idleUntil { button()?.text?.toString() == active }
        assertEquals(active, button()!!.text.toString())
    }
}
