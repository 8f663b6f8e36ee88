package com.fendedex.delikatesycentrum.models.easter

import coupon.CouponState
import tl.c_2

/**
 * Every field has a default, so an absent value becomes an empty string, zero, false or an empty
 * list rather than null. Dates are kept as unparsed strings.
 */
data class CustomerOffer(
    @c_2("ActivationActions")
    val activationActions: List<ActivationAction> = listOf(),
    @c_2("ActivationBeginDate")
    val activationBeginDate: String = "",
    @c_2("ActivationEndDate")
    val activationEndDate: String = "",
    @c_2("AllowMultiplication")
    val allowMultiplication: Boolean = false,
    @c_2("AvailabilityOnSelectedDaysOfWeek")
    val availabilityOnSelectedDaysOfWeek: AvailabilityOnSelectedDaysOfWeek = AvailabilityOnSelectedDaysOfWeek(),
    @c_2("DisplayBeginDate")
    val displayBeginDate: String = "",
    @c_2("DisplayEndDate")
    val displayEndDate: String = "",
    @c_2("ExternalId")
    val externalId: String = "",
    @c_2("Id")
    val id: String = "",
    @c_2("Limits")
    val limits: List<Limit> = listOf(),
    @c_2("Message")
    val message: String = "",
    @c_2("Name")
    val name: String = "",
    @c_2("Position")
    val position: Int = 0,
    @c_2("RevealCondition")
    val revealCondition: String = "",
    @c_2("Scope")
    val scope: String = "",
    @c_2("Status")
    val status: String = "",
    @c_2("TransactionUsageCount")
    val transactionUsageCount: Int = 0,
    @c_2("Type")
    val type: String = "",
    @c_2("ValidityBeginDate")
    val validityBeginDate: String = "",
    @c_2("ValidityEndDate")
    val validityEndDate: String = "",
    @c_2("Variables")
    val variables: List<Variable> = listOf(),
    @c_2("Visibility")
    val visibility: String = ""
) {

    // Value of the first "ChangeCounter" activation action, or 0 when there is none.
    fun getIncrementBy(): Int =
        this.activationActions.firstOrNull { action -> action.type == "ChangeCounter" }?.value?.toInt() ?: 0

    /**
     * Decided by status alone; the activation, display and validity dates and the limits play no
     * part here.
     */
    fun isCouponAllowedInMobileApp(): Boolean = CouponState.MOBILE.isActive(this.status)

    /**
     * Reads only status, never the allowMultiplication flag.
     */
    fun isCouponPossibleToAMultiply(): Boolean = CouponState.MOBILE.allowedToIncrease(this.status)
}
