package com.fendedex.delikatesycentrum.prisalio.model.interfaces

import com.fendedex.delikatesycentrum.prisalio.model.IPrisaLioSetup
import com.fendedex.delikatesycentrum.base.utils.SeasonalPeriod

/**
 * This interface both implements IPrisaLioSetup and receives one in init, and the two may
 * differ.
 */
interface IPrisaLioManager : IPrisaLioSetup {
    fun init(setup: IPrisaLioSetup)
    fun neverShowMeatNotice(neverShow: Boolean)
    suspend fun shouldShowNoticeDialog(shouldSync: Boolean): Boolean
    fun makeDialogAsSeen()
    /**
     * This returns the same type that the repository's fetchSeasonalCoupons takes.
     */
    fun provideActionPeriod(): SeasonalPeriod

    /**
     * Provide id of coupon to activate
     * @return true - coupon successfully activated else false
     */
    suspend fun activateCoupon(offerId: String): Boolean
}
