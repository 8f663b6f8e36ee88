package com.fendedex.delikatesycentrum.models.zenriBex

import androidx.annotation.Keep

import tl.c_2

@Keep
enum class SpecialCouponType {
    /**
     * Only Unspecified has no c_2 annotation; the others list a capitalised and a lower-case
     * spelling.
     */
    Unspecified,
    @c_2(value = "Basic", alternate = ["basic"])Basic,
    @c_2(value = "Daily", alternate = ["daily"])Daily,
    @c_2(value = "Appvent", alternate = ["appvent"])Appvent,
    @c_2(value = "Appvent_special", alternate = ["appvent_special"])AppventSpecial,
    @c_2(value = "Action_special", alternate = ["action_special"])ActionSpecial,
}
