/*
 * Checks bars from today backwards, each day's summed discount, and each bar's share of the
 * busiest day.
 */
package app.charts

import app.shopping.chart.ChartItem
import app.util.DateCalendar
import com.fendedex.delikatesycentrum.models.receipts.ReceiptDiscount
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The daily savings chart: a bar a day back to the first receipt (a week at least), each day's discounts summed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReceiptChartBuilderTest {
    private fun discount(daysAgo: Int, value: Double) = ReceiptDiscount().apply {
        // Twelve hours past todayMillis less whole days, so daysAgo alone picks the day the
        // receipt is counted on.
        receiptDate = DateCalendar.todayMillis() - daysAgo * 24L * 3600 * 1000 + 12L * 3600 * 1000
        loyaltyDiscountValue = value
    }

    @Test
    fun daysSumTheirDiscountsAndTheBusiestDayIsTheFullBar() {
        val chart = ReceiptChartBuilder.dailyChart(listOf(discount(0, 2.0), discount(2, 1.5), discount(0, 1.0)))

        val bars = chart.items.filterIsInstance<ChartItem.BarItem>()
        // Today sums 2.0 and 1.0 to 3; two days ago has 1.5; the rest of the seven-day minimum
        // stays at 0.
        assertEquals(listOf(3f, 0f, 1.5f, 0f, 0f, 0f, 0f), bars.map { it.savings })
        // Percent is savings over the busiest day: 3/3 = 1 and 1.5/3 = 0.5.
        assertEquals(listOf(1f, 0.5f), bars.filter { it.savings > 0 }.map { it.percent })
        assertEquals(0, chart.firstSavingsPosition)
    }
}
