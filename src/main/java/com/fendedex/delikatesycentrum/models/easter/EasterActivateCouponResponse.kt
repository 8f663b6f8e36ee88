/*
 * Gson model of a response that carries lists of Counter, Coupon and Wallet entries under
 * capitalized JSON keys.
 */
package com.fendedex.delikatesycentrum.models.easter

import com.google.gson.annotations.SerializedName

data class EasterActivateCouponResponse(
    @SerializedName("Counters")
    val counters: List<Counter>,
    @SerializedName("Coupons")
    val coupons: List<Coupon>,
    @SerializedName("Wallets")
    val wallets: List<Wallet>
)
