/*
 * Holds a special campaign's settings, read from JSON via the Gson names and extending DBFlow's
 * BaseModel. getMissingPointsValue fills a text's missing-points placeholders with an amount and
 * with the points word that getInflectionForPointsAmount picks from the three text fields.
 */
package com.fendedex.delikatesycentrum.models.special_campaign

import com.fendedex.delikatesycentrum.functional.rest.adapters.TimezoneDateToTimestampAdapter
import com.raizlabs.android.dbflow.structure.BaseModel
import com.google.gson.annotations.SerializedName
import kotlin.math.abs

class SpecialCampaign : BaseModel() {
    @SerializedName("dashboard")
    var dashboard: SpecialCampaignDashboard? = null
    @SerializedName("walletName")
    var walletName: String? = null
    @SerializedName("title")
    var title: String? = null
    @SerializedName("text1")
    var pointsInflection1: String? = null
    @SerializedName("text2")
    var pointsInflection2: String? = null
    @SerializedName("text3")
    var pointsInflection3: String? = null
    @SerializedName("points_inflection_placeholder")
    var pointsInflectionPlaceholder: String? = null
    @SerializedName("points_placeholder")
    var pointsPlaceholder: String? = null
    @SerializedName("missing_points_inflection_placeholder")
    var missingPointsInflectionPlaceholder: String? = null
    @SerializedName("missing_points_placeholder")
    var missingPointsPlaceholder: String? = null
    @SerializedName("authenticated_user_webview_url")
    var authWebviewUrl: String? = null
    @SerializedName("not_authenticated_user_webview_url")
    var noAuthWebviewUrl: String? = null
    /**
     * Both dates pass through TimezoneDateToTimestampAdapter into a Long, and the JSON key
     * validityDate fills endDate.
     */
    @com.google.gson.annotations.JsonAdapter(TimezoneDateToTimestampAdapter::class)
    @SerializedName("startDate")
    var startDate: Long? = null
    @com.google.gson.annotations.JsonAdapter(TimezoneDateToTimestampAdapter::class)
    @SerializedName("validityDate")
    var endDate: Long? = null

    // Picks the grammatical form of the points word that fits the given amount
    fun getInflectionForPointsAmount(walletBalance: Double?): String {
        // A null balance counts as zero and the sign is dropped, so -3 gets the same form as 3.
        val absWalletBalance = abs(walletBalance ?: 0.0)
        val lastNumberInBalance: Double = absWalletBalance % 10
        return when {
            absWalletBalance == 1.0 -> {
                pointsInflection1
            }
            (absWalletBalance in 2.0..4.0) || (absWalletBalance > 20 && lastNumberInBalance in 2.0..4.0 && absWalletBalance % 100 !in 12.0..14.0) -> {
                pointsInflection2
            }
            else -> {
                pointsInflection3
            }
        } ?: ""
    }

    /**
     * Null or empty text gives an empty string; each set placeholder is replaced at every
     * occurrence, and an unset one stays in the text.
     */
    fun getMissingPointsValue(text: String?, walletBalance: Double): String {
        if (text.isNullOrEmpty()) return ""
        var finalText: String = text
        val missingPointsPlaceholder = this.missingPointsPlaceholder
        if (missingPointsPlaceholder != null) {
            // The amount is truncated toward zero, so 12.7 is shown as 12.
            finalText = finalText.replace(missingPointsPlaceholder, walletBalance.toInt().toString())
        }
        val missingPointsInflectionPlaceholder = this.missingPointsInflectionPlaceholder
        if (missingPointsInflectionPlaceholder != null) {
            finalText = finalText.replace(missingPointsInflectionPlaceholder, getInflectionForPointsAmount(walletBalance))
        }
        return finalText
    }
}
