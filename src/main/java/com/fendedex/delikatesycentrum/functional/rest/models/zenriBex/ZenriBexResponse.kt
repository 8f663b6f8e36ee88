/*
 * Gson model of a response envelope: a status string, a coupon list under the data key, an app
 * version and a readable status message, all nullable.
 */
package com.fendedex.delikatesycentrum.functional.rest.models.zenriBex

import com.fendedex.delikatesycentrum.functional.rest.models.sync.AppVersion
import com.fendedex.delikatesycentrum.models.zenriBex.SpecialCoupon
import com.google.gson.annotations.SerializedName

class ZenriBexResponse {

    @SerializedName("status")
    var status: String? = null

    @SerializedName("data")
    var coupons: List<SpecialCoupon>? = null

    @SerializedName("app_version")
    var appVersion: AppVersion? = null

    @SerializedName("status_human_message")
    var statusHumanMessage: String? = null

}
