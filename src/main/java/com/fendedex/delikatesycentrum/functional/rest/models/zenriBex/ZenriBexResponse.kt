package com.fendedex.delikatesycentrum.functional.rest.models.zenriBex

import com.fendedex.delikatesycentrum.functional.rest.models.sync.AppVersion
import com.fendedex.delikatesycentrum.models.zenriBex.SpecialCoupon
import tl.c_2

/**
 * Every field starts null until assigned, so check each before use.
 */
class ZenriBexResponse {

    @c_2("status")
    var status: String? = null

    /**
     * The coupon list is under the "data" key.
     */
    @c_2("data")
    var coupons: List<SpecialCoupon>? = null

    @c_2("app_version")
    var appVersion: AppVersion? = null

    @c_2("status_human_message")
    var statusHumanMessage: String? = null

}
