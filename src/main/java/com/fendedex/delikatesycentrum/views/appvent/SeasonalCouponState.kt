/*
 * Enum with four coupon state values, kept by @Keep from shrinking or renaming.
 */
package com.fendedex.delikatesycentrum.views.appvent

import androidx.annotation.Keep

@Keep
enum class SeasonalCouponState {
    NotAvailable,

    Inactive,

    Active,

    Expired
}
