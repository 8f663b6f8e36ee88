/*
 * Describes a point campaign that Gson reads from JSON, with nested content, products,
 * multipliers, colors, award, messages and Delicard blocks, along with many display texts and
 * image paths. It extends DBFlow's BaseModel. getProgressPluralString picks text1, text2 or text3
 * by the plural form of a wallet balance. isQuadaToEndingSoon compares validityDate with the
 * current time and with ticketTimeDays.
 */
package com.fendedex.delikatesycentrum.models.point_campaign

import app.util.DateCalendar
import com.fendedex.delikatesycentrum.functional.rest.adapters.TimezoneDateToTimestampAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.raizlabs.android.dbflow.structure.BaseModel
import kotlin.math.abs

/**
 * Campaign type codes meant to be compared with QuadaTo.type.
 */
const val POINT_CAMPAIGN_NEW_TYPE = 2

const val POINT_CAMPAIGN_LEGACY_TYPE = 0

class QuadaTo : BaseModel() {

    @SerializedName("content")
    var content: List<QuadaToContent>? = null

    @SerializedName("products")
    var products: List<QuadaToProduct>? = null

    @SerializedName("guidAction")
    var guidAction: String? = null

    @SerializedName("bannerPath")
    var bannerPath: String? = null

    @SerializedName("bannerMobilePath")
    var bannerMobilePath: String? = null

    @SerializedName("multipliers")
    var multiplier: List<QuadaToMultiplier>? = null

    @SerializedName("colors")
    var colors: QuadaToColors? = null

    @SerializedName("statutePDFPath")
    var statutePDFPath: String? = null

    /**
     * Threshold in days used by isQuadaToEndingSoon. If null, it is compared as 0.
     */
    @SerializedName("ticketTimeDays")
    var ticketTimeDays: Int? = null

    @SerializedName("award")
    var award: QuadaToAward? = null

    @SerializedName("messages")
    var messages: List<QuadaToMessage>? = null

    @SerializedName("iconPath")
    var iconPath: String? = null

    @SerializedName("logHeadline1")
    var logHeadline1: String? = null
    @SerializedName("logHeadline2")
    var logHeadline2: String? = null
    @SerializedName("logHeadline3")
    var logHeadline3: String? = null

    @SerializedName("headline5")
    var headline5: String? = null

    @SerializedName("imgSmallPath")
    var imgSmallPath: String? = null

    @SerializedName("imgSmallTabletPath")
    var imgSmallTabletPath: String? = null

    @SerializedName("subTitle")
    var subTitle: String? = null

    @SerializedName("text1")
    var text1: String? = null

    @SerializedName("text2")
    var text2: String? = null

    @SerializedName("text3")
    var text3: String? = null

    @SerializedName("headline1")
    var headline1: String? = null

    @SerializedName("headline2")
    var headline2: String? = null

    /**
     * Starts at 0, the value of POINT_CAMPAIGN_LEGACY_TYPE, when the JSON has no type key.
     */
    @SerializedName("type")
    var type: Int? = 0

    @SerializedName("walletName")
    var walletName: String? = null

    @SerializedName("promoProducts")
    var promoProducts: String? = null

    /**
     * Read through TimezoneDateToTimestampAdapter into a Long timestamp.
     */
    @JsonAdapter(TimezoneDateToTimestampAdapter::class)
    @SerializedName("startDate")
    var startDate: Long? = null

    /**
     * isQuadaToEndingSoon subtracts System.currentTimeMillis from this value, so it is used as
     * epoch milliseconds.
     */
    @JsonAdapter(TimezoneDateToTimestampAdapter::class)
    @SerializedName("validityDate")
    var validityDate: Long? = null

    @SerializedName("balanceInfo1")
    var balanceInfo1: String? = null

    @SerializedName("balanceInfo2")
    var balanceInfo2: String? = null

    @SerializedName("balanceInfo3")
    var balanceInfo3: String? = null

    @SerializedName("balanceInfoImg1")
    var balanceInfoImg1: String? = null

    @SerializedName("balanceInfoImg2")
    var balanceInfoImg2: String? = null

    @SerializedName("balanceInfoImg3")
    var balanceInfoImg3: String? = null

    @SerializedName("textButton3")
    var textButton3: String? = null

    @SerializedName("backgroundColorButton3")
    var backgroundColorButton3: String? = null

    @SerializedName("appHeadlineText")
    var appHeadlineText: String? = null

    @SerializedName("appHeadlineBackgroundColor")
    var appHeadlineBackgroundColor: String? = null

    @SerializedName("badgePath")
    var badgePath: String? = null

    @SerializedName("isAlco")
    var isAlco: Boolean? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("incentive")
    var incentive: String? = null

    @SerializedName("clause")
    var clause: String? = null

    @SerializedName("mamDelikarte")
    var delicardOn: DelicardData? = null

    @SerializedName("nieMamDelikarty")
    var delicardOff: DelicardData? = null

    /**
     * Starts as an empty list when the key is missing, while the other list fields stay null.
     */
    @SerializedName("contentLPJoinAction")
    var contentLPJoinAction: List<QuadaToContentLPJoinAction> = ArrayList()

    @SerializedName("bannerMobilePath2")
    var bannerMobilePath2: String? = null

    // Picks the text matching the balance's plural form: 1, 2-4 (also 22-24, 32-34, ...), or any other
    fun getProgressPluralString(walletBalance: Double?) : String {
        // A null balance counts as 0, and a negative one uses its size, so -3.0 chooses text2.
        val walletBalanceSure = abs(walletBalance ?: 0.0)
        // Only exactly 1.0 gets text1, so 21.0 falls to text3. The ranges are closed Double
        // ranges, so 3.5 gets text2 while 4.5 and 0.0 get text3.
        val pluralForm = when {
            walletBalanceSure == 1.0 -> text1
            walletBalanceSure in 2.0..4.0 -> text2
            // 22.0 passes because it is over 20, 22 % 10 = 2 and 22 % 100 = 22. 112.0 fails
            // because 112 % 100 = 12, and 25.0 fails because 25 % 10 = 5.
            walletBalanceSure > 20 && (walletBalanceSure % 10) in 2.0..4.0 && (walletBalanceSure % 100) !in 12.0..14.0 -> text2
            else -> text3
        }
        // Returns an empty string, not null, when the chosen text is missing.
        return pluralForm.orEmpty()
    }

    // True when the campaign has ended or fewer than ticketTimeDays days remain
    fun isQuadaToEndingSoon(): Boolean {
        // A null validityDate counts as 0, which makes the difference negative, so the method
        // reports true.
        val timeDifference = (validityDate ?: 0L) - System.currentTimeMillis()
        // Ended or missing dates return here, before any conversion to days.
        if (timeDifference <= 0) return true
        val differenceInDays = DateCalendar.toDays(timeDifference)
        // Equivalent to differenceInDays < threshold. With ticketTimeDays 3, a toDays result of 2
        // gives true and 3 gives false.
        return !(differenceInDays >= (ticketTimeDays ?: 0))
    }
}
