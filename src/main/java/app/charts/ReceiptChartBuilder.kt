/*
 * Turns a list of receipt discounts into bar-chart entries for a daily, weekly or monthly tab.
 * Each builder groups receipts by the start of their period and takes the largest period sum to
 * scale bar heights. It then walks backward from the current period one step at a time, adding one
 * bar per period (a zero bar when a period has no receipts) and inserting year separator items
 * where the year changes. Items run newest first, and every non-empty chart has at least seven
 * bars.
 */
package app.charts

import app.shopping.chart.ChartEntry
import app.shopping.chart.ChartItem
import app.util.DateCalendar
import app.util.DateCalendar.dayStart
import app.util.DateCalendar.formatWith
import app.util.DateCalendar.todayMillis
import app.util.DatePattern
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.receipts.ReceiptDiscount
import com.fendedex.delikatesycentrum.views.pages.shopping.v2.shopping.paging.pages.ChartPeriodTab
import com.inverce.mod.core.IM
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.DAY_OF_WEEK
import java.util.Calendar.DAY_OF_YEAR
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import kotlin.math.ceil
import kotlin.math.max

object ReceiptChartBuilder {

    /**
     * Returns an empty chart with scroll 0 when there are no receipts.
     */
    fun dailyChart(receipts: List<ReceiptDiscount>): ChartEntry {
        val startDate = receipts.minOfOrNull { it.receiptDate }
        if (startDate == null) {
            return ChartEntry(ChartPeriodTab.Daily, emptyList(), 0)
        }

        // Counts calendar days from the earliest receipt's day through today inclusive, rounding
        // partial days up; if todayMillis is the start of today and the earliest receipt was
        // yesterday, this gives (2 days) / (1 day) = 2.
        val daysCount = ceil((todayMillis() + 24 * 3600 * 1000L - dayStart(startDate)) / (24.0 * 3600 * 1000L)).toLong()
        // Keys are day-start millis, and the loop's lookup only matches when the calendar's millis
        // equal a key exactly.
        val discountsByDay = receipts
                .groupBy { dayStart(it.receiptDate) }

        // Largest single-day sum, used as the denominator that scales each bar's height to the
        // 0..1 range.
        val max = discountsByDay.map { di -> di.value.sumOf { discount -> discount.loyaltyDiscountValue } }
                .maxOrNull() ?: 0.0

        val items = mutableListOf<ChartItem>()
        val cal = DateCalendar.now()
        val weekdayAbbreviations = IM.resources().getStringArray(R.array.weekday_abbreviations_ddd)

        // Starts at 1 so the first pass is today; it runs at least 7 times even when every receipt
        // is from today.
        for (i in 1L..max(daysCount, 7L)) { // min range of chart is 7 days
            // While walking backward onto December 31, a separator labelled with the year that
            // begins the next day goes before that day's bar. The separator then sits between the
            // new year's days and the old year's. It is skipped on the first pass so the list
            // never starts with one.
            if (i > 1 && cal[DAY_OF_MONTH] == 31 && cal[MONTH] == 11) { // December 31 -> next jan 1
                // separator
                val sepItem = ChartItem.SeparatorItem(formatWith((cal.timeInMillis + 1000 * 3600 * 24), DatePattern.YYYY))
                items.add(sepItem)
            }

            val dayDiscounts = discountsByDay[cal.timeInMillis]
            // DAY_OF_WEEK is 1-based with Sunday as 1, so subtracting 1 gives a 0-based array
            // index.
            val dateLabel = weekdayAbbreviations[cal[DAY_OF_WEEK] - 1] + "\n" + formatWith(cal.timeInMillis, DatePattern.D_MM)
            val entry = if (dayDiscounts == null) {
                ChartItem.BarItem(0f, 0f, dateLabel)
            } else {
                val discountSum = dayDiscounts.sumOf { discount -> discount.loyaltyDiscountValue }
                // Height is this day's share of the peak; a sum of 5 with a peak of 20 gives 0.25.
                ChartItem.BarItem(discountSum.toFloat() / max.toFloat(), discountSum.toFloat(), dateLabel)
            }

            items.add(entry)
            cal.add(DAY_OF_YEAR, -1)
        }

        // Skips separators; it yields -1 when no bar has positive savings.
        val initialScroll = items.indexOfFirst { it is ChartItem.BarItem && it.savings > 0.0f }
        return ChartEntry(ChartPeriodTab.Daily, items, initialScroll)
    }


    fun weeklyChart(receipts: List<ReceiptDiscount>): ChartEntry {
        val startDate = receipts.minOfOrNull { it.receiptDate }
        if (startDate == null) {
            return ChartEntry(ChartPeriodTab.Weekly, emptyList(), 0)
        }

        val startCal: Calendar = DateCalendar.weekStartOf(startDate)

        val currMs = DateCalendar.currentWeekStart().timeInMillis
        // Whole weeks from the earliest receipt's week through the current week inclusive. If the
        // earliest receipt is in the current week, the count is 1 and the loop still makes 7 bars.
        val countWeeks = (currMs + (7 * 24 * 3600 * 1000L) - startCal.timeInMillis) / (7 * 24 * 3600 * 1000L)

        val discountsByWeek = receipts
                .groupBy { DateCalendar.weekStartOf(it.receiptDate).timeInMillis }

        val max = discountsByWeek.map { week -> week.value.sumOf { it.loyaltyDiscountValue } }.maxOrNull() ?: 0.0

        val items = mutableListOf<ChartItem>()
        val current: Calendar = DateCalendar.currentWeekStart()
        // Last millisecond of the current week, kept exactly seven days ahead of the week start.
        val currentEnd = Calendar.getInstance()
                .also { it.timeInMillis = (current.timeInMillis + 7 * 24 * 3600 * 1000L - 1) }

        for (i in 0L..max(countWeeks, 6L)) { // min range of chart is 6 weeks
            val isYearsEnd = currentEnd[DAY_OF_MONTH] == 31 && currentEnd[MONTH] == 11
            val yearChanged = current.get(YEAR) != currentEnd.get(YEAR)

            // Adds a separator labelled with the week end's year when that week ends on December
            // 31 or crosses into a new year. It is never added before the first bar.
            if (i > 0 && (isYearsEnd || yearChanged)) {
                // separator
                val sepItem = ChartItem.SeparatorItem(formatWith(currentEnd.timeInMillis, DatePattern.YYYY))
                items.add(sepItem)
            }

            val weekDiscounts: List<ReceiptDiscount>? = discountsByWeek[current.timeInMillis]

            // A week within one month shows a day range over the month name; a week spanning two
            // months shows both full dates.
            val periodLabel = if (current.get(MONTH) == currentEnd[MONTH]) {
                formatWith(current.timeInMillis, DatePattern.D) + "-" +
                        formatWith(currentEnd.timeInMillis, DatePattern.D) + "\n" +
                        formatWith(currentEnd.timeInMillis, DatePattern.MMM)
            } else {
                formatWith(current.timeInMillis, DatePattern.D_MMM) + " - " +
                        formatWith(currentEnd.timeInMillis, DatePattern.D_MMM)
            }

            val entry = if (weekDiscounts == null) {
                ChartItem.BarItem(0f, 0f, periodLabel)
            } else {
                val discountSum = weekDiscounts.sumOf { discount -> discount.loyaltyDiscountValue }
                ChartItem.BarItem(discountSum.toFloat() / max.toFloat(), discountSum.toFloat(), periodLabel)
            }

            items.add(entry)
            // Both calendars move back together so the start/end pair always describes one week.
            current.add(Calendar.DAY_OF_YEAR, -7)
            currentEnd.add(Calendar.DAY_OF_YEAR, -7)
        }

        val initialScroll = items.indexOfFirst { it is ChartItem.BarItem && it.savings > 0.0f }
        return ChartEntry(ChartPeriodTab.Weekly, items, initialScroll)
    }


    fun monthlyChart(receipts: List<ReceiptDiscount>): ChartEntry {
        val startDate = receipts.minOfOrNull { it.receiptDate }
                ?: return ChartEntry(ChartPeriodTab.Monthly, emptyList(), 0)

        val startCal: Calendar =
                DateCalendar.monthStartOf(startDate)

        val monthByReceipt = receipts.groupBy { DateCalendar.monthStartOf(it.receiptDate).timeInMillis }
        val monthSums = monthByReceipt.map { month -> month.value.sumOf { it.loyaltyDiscountValue } }
        val max = monthSums.maxOrNull() ?: 0.0

        // With the current month in March and the earliest receipt in January of the same year,
        // this is 2, and the loop still makes 7 bars.
        val countMonthBetween = monthsBetween(DateCalendar.monthStartMillis(System.currentTimeMillis()), startCal.timeInMillis).toLong()
        val items = mutableListOf<ChartItem>()
        val current = DateCalendar.currentMonthStart()

        for (i in 0L..max(countMonthBetween, 6L)) { // min range of chart is 6 months
            val monthDiscounts = monthByReceipt[current.timeInMillis]

            val entry = if (monthDiscounts == null) {
                ChartItem.BarItem(0f, 0f, formatWith(current.timeInMillis, DatePattern.MMM_YYYY))
            } else {
                val discountSum = monthDiscounts.sumOf { discount -> discount.loyaltyDiscountValue }
                ChartItem.BarItem(discountSum.toFloat() / max.toFloat(), discountSum.toFloat(), formatWith(current.timeInMillis, DatePattern.MMM_YYYY))
            }
            items.add(entry)

            // The separator follows a January bar and carries January's year. It is skipped on the
            // last pass so the list never ends with one.
            if (current[MONTH] == 0 && i < max(countMonthBetween, 6L)) {
                // separator
                val sepItem = ChartItem.SeparatorItem(formatWith(current.timeInMillis, DatePattern.YYYY))
                items.add(sepItem)
            }

            current.add(MONTH, -1)
        }

        val initialScroll = items.indexOfFirst { it is ChartItem.BarItem && it.savings > 0.0f }
        return ChartEntry(ChartPeriodTab.Monthly, items, initialScroll)
    }

    /**
     * Counts calendar-month steps from monthB to monthA, ignoring the day of month; the result is
     * positive when monthA is later.
     */
    private fun monthsBetween(monthA: Long, monthB: Long): Int {
        val cal: Calendar = Calendar.getInstance()
                .also { it.timeInMillis = monthA }
        val cal2: Calendar = Calendar.getInstance()
                .also { it.timeInMillis = monthB }

        return (cal.get(YEAR) - cal2.get(YEAR)) * 12 + (cal.get(MONTH) - cal2.get(MONTH))
    }
}
