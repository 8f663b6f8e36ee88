/*
 * Feeds toLocalCoupons two coupons differing only in personalSegmentId, and parses a date-only
 * validity through Gson.
 */
package app.coupons2

import com.fendedex.delikatesycentrum.models.zenriBex.SpecialCoupon
import com.fendedex.delikatesycentrum.views.pages.special_coupons.models.SpecialCouponStatus
import com.google.gson.Gson
import com.raizlabs.android.dbflow.config.FlowManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.ZoneId

/** Without a login the offers list keeps the coupons it can show and asks to log in to use them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserOffersLocalCouponsTest {
    /**
     * DBFlow is set up before and destroyed after each test, so no database state carries from one
     * test to the next.
     */
    @Before
    fun setUp() = FlowManager.init(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = FlowManager.destroy()

    @Test
    fun loggedOutUserGetsCouponsWithoutPersonalSegmentAsLogInToActivate() {
        val shared = SpecialCoupon().apply { segmentId = "s1" }
        // Only this coupon has a personal segment, so it is the one the mapping drops.
        val personal = SpecialCoupon().apply { segmentId = "s2"; personalSegmentId = "p2" }

        // The cast fails the test with ClassCastException if the result is not Success.
        val result = SpecialCouponRepository.toLocalCoupons(listOf(shared, personal)) as SpecialCouponRepository.CouponsResult.Success

        assertEquals(listOf("s1"), result.coupons.map { it.coupon?.segmentId })
        // single also asserts that exactly one coupon is left.
        assertEquals(SpecialCouponStatus.USER_NOT_AVAILABLE, result.coupons.single().status)
    }

    @Test
    fun aCouponValidToADateWithoutTimeKeepsThatDate() {
        val coupon = Gson().fromJson("""{"validity_date":"2099-12-31"}""", SpecialCoupon::class.java)

        // A date without time maps to that day's start in Europe/Warsaw, as epoch milliseconds.
        assertEquals(LocalDate.of(2099, 12, 31).atStartOfDay(ZoneId.of("Europe/Warsaw")).toInstant().toEpochMilli(), coupon.validityDate)
    }
}
