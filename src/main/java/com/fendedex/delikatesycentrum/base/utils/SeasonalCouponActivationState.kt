/*
 * Two-state enum for whether a seasonal coupon is activated.
 */
package com.fendedex.delikatesycentrum.base.utils

import androidx.annotation.Keep

@Keep
enum class SeasonalCouponActivationState {
    NotActivated, Activated
}
