package com.fendedex.delikatesycentrum.campaign

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.binding2.CatcherDetailsBinding
import com.fendedex.delikatesycentrum.backend.BackendStandIn
import com.fendedex.delikatesycentrum.prisalio.model.PrisaLioModel
import com.fendedex.delikatesycentrum.views.activities.MainActivity
import com.fendedex.delikatesycentrum.views.app_catcher.PrisaLioOfferDetails
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app catcher: a timed offer's details page in the app's MainActivity. */
@RunWith(RobolectricTestRunner::class)
class AppCatcherOfferTest {
    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendStandIn.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    @After
    fun runPostedWork() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun anActiveOfferShowsItsProductAndPrice() {
        val now = System.currentTimeMillis()
        val offer = PrisaLioModel(
            now - 60_000L, now + 3_723_000L, "Ham", null, null, null, "Appvent", "9,99", "zl", null, true, null, null,
            "Smoked ham", "100 g", 9.99, "zl", null, null, null, null, "SEG-1", null, "Activated", null, false
        )
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val details = PrisaLioOfferDetails().apply { arguments = bundleOf("coupon" to offer) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, details).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val binding = CatcherDetailsBinding.bind(details.requireView())
        assertEquals("Smoked ham", binding.header.text.toString())
        assertEquals("9,99", binding.priceView.text.toString())
        assertFalse(binding.notActiveInfo.isVisible)
    }
}
