package com.fendedex.delikatesycentrum.models.special_campaign

import com.fendedex.delikatesycentrum.functional.rest.adapters.TimezoneDateToTimestampAdapter
import com.raizlabs.android.dbflow.structure.b_2
import tl.c_2
import kotlin.math.abs

class SpecialCampaign : b_2() {
    @c_2("dashboard")
    var dashboard: SpecialCampaignDashboard? = null
    @c_2("walletName")
    var walletName: String? = null
    @c_2("title")
    var title: String? = null
    @c_2("text1")
    var pointsInflection1: String? = null
    @c_2("text2")
    var pointsInflection2: String? = null
    @c_2("text3")
    var pointsInflection3: String? = null
    @c_2("points_inflection_placeholder")
    var pointsInflectionPlaceholder: String? = null
    @c_2("points_placeholder")
    var pointsPlaceholder: String? = null
    @c_2("missing_points_inflection_placeholder")
    var missingPointsInflectionPlaceholder: String? = null
    @c_2("missing_points_placeholder")
    var missingPointsPlaceholder: String? = null
    @c_2("authenticated_user_webview_url")
    var authWebviewUrl: String? = null
    @c_2("not_authenticated_user_webview_url")
    var noAuthWebviewUrl: String? = null
    @tl.b_2(TimezoneDateToTimestampAdapter::class)
    @c_2("startDate")
    var startDate: Long? = null
    @tl.b_2(TimezoneDateToTimestampAdapter::class)
    @c_2("validityDate")
    var endDate: Long? = null

    // Picks the grammatical form of the points word that fits the given amount
    fun getInflectionForPointsAmount(walletBalance: Double?): String {
        // A null balance counts as zero and a negative one uses its magnitude, so -3 takes the
        // same form as 3.
        val absWalletBalance = abs(walletBalance ?: 0.0)
        // The remainder keeps fractions: 22.5 % 10 gives 2.5, which falls inside 2.0..4.0.
        val lastNumberInBalance: Double = absWalletBalance % 10
        // A missing form yields an empty string instead of null.
        return when {
            absWalletBalance == 1.0 -> {
                pointsInflection1
            }
            (absWalletBalance in 2.0..4.0) || (absWalletBalance > 20 && lastNumberInBalance in 2.0..4.0) -> {
                pointsInflection2
            }
            else -> {
                pointsInflection3
            }
        } ?: ""
    }

    fun getMissingPointsValue(text: String?, walletBalance: Double): String {
        if (text.isNullOrEmpty()) return ""
        var finalText: String = text
        val missingPointsPlaceholder = this.missingPointsPlaceholder
        if (missingPointsPlaceholder != null) {
            // The count is truncated toward zero (7.9 becomes 7), but the inflection below is
            // picked from the full value.
            finalText = finalText.replace(missingPointsPlaceholder, walletBalance.toInt().toString())
        }
        val missingPointsInflectionPlaceholder = this.missingPointsInflectionPlaceholder
        if (missingPointsInflectionPlaceholder != null) {
            finalText = finalText.replace(missingPointsInflectionPlaceholder, getInflectionForPointsAmount(walletBalance))
        }
        return finalText
    }
}
