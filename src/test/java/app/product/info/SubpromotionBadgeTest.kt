package app.product.info

import com.fendedex.delikatesycentrum.models.product.ProductSubpromotionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A product's price tag: which price the badge shows, which one stands under it, and when it has no badge. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SubpromotionBadgeTest {
    private fun info(type: ProductSubpromotionType, promotionPrice: Float = 0f, deliPrice: Float = 0f) =
        BadgeInfo(promotionPrice, deliPrice, null, null, null, 0f, null, null, "kg", type)

    private fun stock(quantity: Int, current: Double? = null, before: Double? = null) =
        ProductAvailabilityInfo(quantity, current, before, quantity > 0)

    private fun SubpromotionBadge?.summary() = this?.let { listOf(badgeLine1, priceUnderBadge, oldPriceStriked, shouldShowPriceUnderBadge) }

    @Test
    fun badgePricesFollowThePromotionType() {
        // a leaflet price strikes the price before the promotion, shown only when it is higher
        assertEquals(listOf("4,99", "5,49", true, true), buildBadge(info(ProductSubpromotionType.Bulletin, 4.99f), stock(3, 6.0, 5.49)).summary())
        assertEquals(false, buildBadge(info(ProductSubpromotionType.Bulletin, 4.99f), stock(3, 6.0, 4.99))!!.shouldShowPriceUnderBadge)
        // a card price over a promotion compares with the promotion price, not the shelf price
        assertEquals(listOf("3,99", "4,49", false, true), buildBadge(info(ProductSubpromotionType.DelicardPricePromo, 4.49f, 3.99f), stock(3, 9.99)).summary())
        // without a promotion: the shelf price alone, and no badge when the shop has none in stock
        assertEquals(listOf("3,5", "", false, false), buildBadge(info(ProductSubpromotionType.None), stock(1, 3.5)).summary())
        assertNull(buildBadge(info(ProductSubpromotionType.None), stock(0, 3.5)))
    }

    @Test
    fun couponPriceWithADecimalQuantityShowsTheCouponLineAndTheShelfPricePerUnit() {
        val coupon = BadgeInfo(0f, 0f, null, null, null, 4.99f, "1,5 kg", null, "kg", ProductSubpromotionType.CouponPrice)
        val badge = buildBadge(coupon, stock(3, 6.0))!!
        assertEquals(listOf("4,99", "with coupon", "6,0", "zł/kg without coupon"), listOf(badge.badgeLine1, badge.badgeLine3, badge.priceUnderBadge, badge.unitUnderBadge))
    }
}
