/*
 * Holds one customer offer read from JSON, with each property bound to the capitalised JSON key
 * named in its SerializedName annotation. Every property has a default, so an offer missing a key
 * gets an empty string, zero, false or empty list. Dates are kept as unparsed strings. The helper
 * methods read only the activation actions and the status, and coupon eligibility is left to
 * CouponState, which gets the status string alone.
 */
package com.fendedex.delikatesycentrum.models.easter

import app.coupons.CouponState
import com.google.gson.annotations.SerializedName

/**
 * Since every parameter has a default, Kotlin also emits a no-argument constructor, which Gson can
 * use so that absent keys keep these defaults.
 */
data class CustomerOffer(
    @SerializedName("ActivationActions")
    val activationActions: List<ActivationAction> = listOf(),
    @SerializedName("ActivationBeginDate")
    val activationBeginDate: String = "",
    @SerializedName("ActivationEndDate")
    val activationEndDate: String = "",
    @SerializedName("AllowMultiplication")
    val allowMultiplication: Boolean = false,
    @SerializedName("AvailabilityOnSelectedDaysOfWeek")
    val availabilityOnSelectedDaysOfWeek: AvailabilityOnSelectedDaysOfWeek = AvailabilityOnSelectedDaysOfWeek(),
    @SerializedName("DisplayBeginDate")
    val displayBeginDate: String = "",
    @SerializedName("DisplayEndDate")
    val displayEndDate: String = "",
    @SerializedName("ExternalId")
    val externalId: String = "",
    @SerializedName("Id")
    val id: String = "",
    @SerializedName("Limits")
    val limits: List<Limit> = listOf(),
    @SerializedName("Message")
    val message: String = "",
    @SerializedName("Name")
    val name: String = "",
    @SerializedName("Position")
    val position: Int = 0,
    @SerializedName("RevealCondition")
    val revealCondition: String = "",
    @SerializedName("Scope")
    val scope: String = "",
    @SerializedName("Status")
    val status: String = "",
    @SerializedName("TransactionUsageCount")
    val transactionUsageCount: Int = 0,
    @SerializedName("Type")
    val type: String = "",
    @SerializedName("ValidityBeginDate")
    val validityBeginDate: String = "",
    @SerializedName("ValidityEndDate")
    val validityEndDate: String = "",
    @SerializedName("Variables")
    val variables: List<Variable> = listOf(),
    @SerializedName("Visibility")
    val visibility: String = ""
) {

    // Value of the first "ChangeCounter" activation action, or 0 when there is none.
    fun getIncrementBy(): Int =
        this.activationActions.firstOrNull { action -> action.type == "ChangeCounter" }?.value?.toInt() ?: 0

    // Passes the raw status string to the MOBILE entry of CouponState, and the rule that decides
    // the answer lives there.
    fun isCouponAllowedInMobileApp(): Boolean = CouponState.MOBILE.isActive(this.status)

    // Decided by CouponState from the status alone, without reading the allowMultiplication field.
    fun isCouponPossibleToAMultiply(): Boolean = CouponState.MOBILE.allowedToIncrease(this.status)
}
