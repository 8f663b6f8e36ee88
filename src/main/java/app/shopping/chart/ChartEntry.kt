package app.shopping.chart

import com.fendedex.delikatesycentrum.views.pages.shopping.v2.shopping.paging.pages.ChartPeriodTab

/**
 * Chart items of one period along with the position of the first savings item
 */
data class ChartEntry(
    val period: ChartPeriodTab,
    val items: List<ChartItem>,
    val firstSavingsPosition: Int
)
