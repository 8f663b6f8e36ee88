/*
 * Coupon model that Gson fills using the JSON names in @SerializedName, and that extends DBFlow's
 * BaseModel. The three date fields go through AppSoupDateAdapter into Long values, and type goes
 * through SpecialCouponTypeConverter. equals and hashCode depend only on the two segment ids, so
 * coupons that differ in any other field still count as equal. Two helpers derive display state:
 * whether a daily coupon is already visible but not yet started, and whether the limited-stores UI
 * should show.
 */
package com.fendedex.delikatesycentrum.models.zenriBex

import com.fendedex.delikatesycentrum.functional.rest.adapters.AppSoupDateAdapter
import com.fendedex.delikatesycentrum.functional.rest.adapters.SpecialCouponTypeConverter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.raizlabs.android.dbflow.structure.BaseModel

class SpecialCoupon : BaseModel() {

    companion object {
        const val CLAUSE_CARD_NUMBER_PLACEHOLDER = "{card-number}"
    }

    @SerializedName("id")
    var id = -1

    @SerializedName("forcom_segment_id")
    var segmentId: String? = null

    @SerializedName("personalized_segment_id")
    var personalSegmentId: String? = null

    @SerializedName("name")
    var productName: String? = null

    @SerializedName("image")
    var bigImg: String? = null

    @SerializedName("small_image")
    var smallImg: String? = null

    @SerializedName("additional_description")
    var additionalDescription: String? = null
    @SerializedName("additional_description_2")
    var additionalDescription2: String? = null
    @SerializedName("additional_description_3")
    var additionalDescription3: String? = null

    @SerializedName("clause_1")
    var clauseForLoggedUser: String? = null

    @SerializedName("coupon_omnibus_price")
    var omnibusPrice: Double? = null

    @SerializedName("coupon_omnibus_price_unit")
    var omnibusPriceUnit: String? = null

    @SerializedName("clause_2")
    var clauseForNotLoggedUser: String? = null

    @SerializedName("measure")
    var measure: String? = null

    @JsonAdapter(AppSoupDateAdapter::class)
    @SerializedName("data_visible_from")
    var visibleFromDate: Long? = null

    @JsonAdapter(AppSoupDateAdapter::class)
    @SerializedName("start_date")
    var startDate: Long? = null

    @JsonAdapter(AppSoupDateAdapter::class)
    @SerializedName("validity_date")
    var validityDate: Long? = null

    @JsonAdapter(SpecialCouponTypeConverter::class)
    @SerializedName("type")
    var type: SpecialCouponType? = null

    @SerializedName("price")
    var price: Double? = null

    @SerializedName("price_unit")
    var priceUnit: String? = null

    @SerializedName("counter")
    var counter: String? = null

    @SerializedName("forcom_counter_id")
    var counterId: String? = null

    @SerializedName("shop_ids")
    var availableAtShops: List<String>? = null

    @SerializedName("badge")
    var badge: SpecialCouponBadge? = null

    @SerializedName("badge_daily_line_1")
    var dailyBadgeLine1: String? = null

    @SerializedName("badge_daily_line_2")
    var dailyBadgeLine2: String? = null

    @SerializedName("alcohol")
    var isAlcohol: Boolean? = null

    @SerializedName("beer")
    var isBeer: Boolean? = null

    @SerializedName("limited_stores")
    var isLimitedStores: Boolean? = null

    @SerializedName("show_limited_stores_ui")
    var isShowLimitedStoresUi: Boolean? = null

    @SerializedName("order")
    var order = 0

    /**
     * Equality ignores id, dates, prices and every other field, so any change here must be
     * mirrored in hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Exact class comparison means an instance of a subclass never equals a plain
        // SpecialCoupon.
        if (javaClass != other?.javaClass) {
            return false
        }

        other as SpecialCoupon

        if (segmentId != other.segmentId) {
            return false
        }
        if (personalSegmentId != other.personalSegmentId) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Combines the same two fields that equals compares, with 31 as the multiplier and 0 for
        // null, so coupons that are equal also hash equally.
        var result = segmentId?.hashCode() ?: 0
        result = 31 * result + (personalSegmentId?.hashCode() ?: 0)
        return result
    }

    /**
     * ts defaults to the current epoch milliseconds, and callers can pass another instant to
     * evaluate against.
     */
    fun isDailyCouponBeforeStartDate(
        ts: Long = System.currentTimeMillis()
    ): Boolean {
        // If any of the three dates is null, the coupon cannot be placed in time and the result is
        // false.
        val startDate = this.startDate ?: return false
        val visibleFromDate = this.visibleFromDate ?: return false
        val validityDate = this.validityDate ?: return false

        // Requires the coupon to be visible, not started, not yet past its validity date, and of
        // Daily type. Example with ts 100: visible from 50, start 150 and valid until 200 gives
        // true, and a start of exactly 100 also gives true because the start check is >=.
        return startDate >= ts
                && visibleFromDate < ts
                && validityDate > ts
                && type == SpecialCouponType.Daily
    }

    fun showLimitedStoresUi(): Boolean {
        // Both flags must be exactly true, and a null in either one counts as false.
        return isLimitedStores == true && isShowLimitedStoresUi == true
    }
}
