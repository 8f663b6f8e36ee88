/*
 * Groups the available and used awards of one award subtype with their totals. Covariant T lets a
 * HistoricalAwards<DiscountAwardImpl> be used as a HistoricalAwards<Award>.
 */
package com.fendedex.delikatesycentrum.models.scratchcard

data class HistoricalAwards<out T : Award>(
        val availableAwardsAmount: Double,
        val available: List<T>,
        val used: List<T>,
        val mainAwardAvailable: Boolean = false,
        val bigGoldBarsCount: Int = 0,
        val oneGramGoldBarsCount: Int = 0
)
