/*
 * These tests check which promotion banner the view model emits for a user aged 40, male, without
 * alcohol consent. DBFlow is started on a plain Application before each test and destroyed after
 * it. banner() saves a promotion banner that runs from a minute ago to an hour ahead, and its
 * block changes one field to exclude it.
 */
package promo

import android.os.Looper
import banner.BannerType
import com.fendedex.delikatesycentrum.models.database.banners.Banner
import com.fendedex.delikatesycentrum.models.database.user.User
import com.raizlabs.android.dbflow.config.FlowManager
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The promotion banner module shows the first running banner of its placement that suits the user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PromoBannerViewModelTest {
    /**
     * Seconds, because the banners' time fields are compared in seconds here.
     */
    private val now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())

    @Before
    fun setUp() {
        FlowManager.init(RuntimeEnvironment.getApplication())
        User.USER_AGE.set(40)
        User.USER_GENDER.set("m")
        User.USER_ALCOHOL_CONSENT.set(false)
    }

    @After
    fun tearDown() = FlowManager.destroy()

    private fun banner(id: Int, order: Int, block: Banner.() -> Unit = {}) = Banner().apply {
        setId(id)
        setOrder(order)
        placementType = BannerType.PROMOTION_BANNER
        timeFrom = now - 60
        timeTo = now + 3600
        block()
        save()
    }

    @Test
    fun firstRunningBannerOfThePlacementForThisUserIsShown() {
        banner(1, 5)
        banner(2, 0) { placementType = BannerType.DESKTOP }
        banner(3, 1) { timeFrom = now + 600 }
        banner(4, 1) { gender = "k" }
        banner(5, 2) { minAge = 18; maxAge = 30 }
        banner(6, 2) { isAlcoholConsent = true }
        // Banner 1 (order 5) fits. Banner 2 has another placement, 3 hasn't started, 4 wants
        // gender k, 5 ends at age 30, and 6 needs consent. Banner 7 fits at order 3, so the lower
        // order wins over banner 1.
        banner(7, 3) { minAge = 30; maxAge = 50 }

        val shown = mutableListOf<Banner?>()
        PromoBannerViewModel().apply { banners.observeForever { shown += it }; loadBanner() }
        // Polls up to 200 times, about two seconds, running the main looper so the loaded value is
        // delivered to the observer.
        for (i in 0 until 200) {
            if (shown.isNotEmpty()) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Exactly one emission, banner 7, with no null before it.
        assertEquals(listOf(7), shown.map { it?.id })
    }
}
