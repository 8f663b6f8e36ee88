package app.prisalio

import com.fendedex.delikatesycentrum.prisalio.model.PrisaLioModel

/** What the seasonal (quiz) coupon fetch gives: the coupons, none, or a period that is not active. */
sealed class SeasonalCouponsResult {
    data class Success(val coupons: List<PrisaLioModel>) : SeasonalCouponsResult()
    object Empty : SeasonalCouponsResult()
    object Inactive : SeasonalCouponsResult()
}
