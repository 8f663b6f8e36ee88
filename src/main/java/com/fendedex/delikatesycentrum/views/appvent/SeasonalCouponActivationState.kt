/*
 * Enum with two values, NotActivated and Activated, kept by @Keep from shrinking.
 */
package com.fendedex.delikatesycentrum.views.appvent

import androidx.annotation.Keep

@Keep
enum class SeasonalCouponActivationState {
    NotActivated,

    Activated
}
