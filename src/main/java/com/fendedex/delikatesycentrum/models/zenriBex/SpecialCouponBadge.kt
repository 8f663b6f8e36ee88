/*
 * Badge data for a coupon, made of a type code and up to three text lines, filled by Gson. The
 * companion exposes the known type codes as read-only properties backed by private constants, so
 * callers can compare type against these values.
 */
package com.fendedex.delikatesycentrum.models.zenriBex

import com.google.gson.annotations.SerializedName

class SpecialCouponBadge {
    @SerializedName("type")
    var type: String? = null

    @SerializedName("line_1")
    var line1: String? = null

    @SerializedName("line_2")
    var line2: String? = null

    @SerializedName("line_3")
    var line3: String? = null

    companion object {
        private const val typeOnly = "standard"
        private const val typeCheaper = "cheaper_penny"
        private const val typeCheaperPercent = "cheaper_percent"
        private const val typePenny = "amount+amount"
        private const val typeOnlyExtended = "only_extended"

        val TYPE_ONLY: String
            get() = typeOnly

        val TYPE_CHEAPER: String
            get() = typeCheaper

        val TYPE_CHEAPER_PERCENT: String
            get() = typeCheaperPercent

        val TYPE_PENNY: String
            get() = typePenny

        val TYPE_ONLY_EXTENDED: String
            get() = typeOnlyExtended
    }
}
