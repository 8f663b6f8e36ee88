/*
 * Accessors a coupon exposes: title, badge lines and meat badge, card number, counter, omnibus
 * price and unit, start and end dates, and whether it is active; most text fields may be null.
 */
package com.fendedex.delikatesycentrum.prisalio.model.interfaces

import com.fendedex.delikatesycentrum.prisalio.model.MeatSpecialCouponBadge

interface IPrisaLioCouponDetails {
    fun fetchBadgeType(): String?
    fun fetchTitle(): String
    fun fetchCardNumber(): String?
    fun fetchCounterValue(): String?
    fun fetchOmnibusPriceUnit(): String?
    fun fetchOmnibusPrice(): Double?
    fun fetchEndDate(): Long
    fun fetchStartDate(): Long
    fun fetchBadgeLine1(): String?
    fun fetchBadgeLine2(): String?
    fun fetchBadgeLine3(): String?
    fun fetchMeatCouponBadge(): MeatSpecialCouponBadge?
    fun isCouponActive(): Boolean
}
