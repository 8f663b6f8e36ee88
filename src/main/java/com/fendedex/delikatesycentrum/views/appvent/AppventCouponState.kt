/*
 * Four coupon states as an enum, kept by @Keep; declaration order fixes ordinals.
 */
package com.fendedex.delikatesycentrum.views.appvent

import androidx.annotation.Keep

@Keep
enum class AppventCouponState {
    NotAvailable,
    Inactive,
    Active,
    Expired
}
