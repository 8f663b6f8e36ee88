package com.fendedex.delikatesycentrum.models.zenriBex

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
enum class SpecialCouponType {
    /**
     * Only Unspecified has no @SerializedName annotation; the others list a capitalised and a
     * lower-case spelling.
     */
    Unspecified,
    @SerializedName(value = "Basic", alternate = ["basic"])Basic,
    @SerializedName(value = "Daily", alternate = ["daily"])Daily,
    @SerializedName(value = "Appvent", alternate = ["appvent"])Appvent,
    @SerializedName(value = "Appvent_special", alternate = ["appvent_special"])AppventSpecial,
    @SerializedName(value = "Action_special", alternate = ["action_special"])ActionSpecial,
}
