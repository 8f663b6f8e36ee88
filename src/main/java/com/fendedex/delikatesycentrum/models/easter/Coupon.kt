/*
 * Describes one coupon as Gson reads it from JSON, with its attribute list and digital data held
 * in their own types.
 */
package com.fendedex.delikatesycentrum.models.easter

import com.google.gson.annotations.SerializedName

/**
 * The validity dates stay as unparsed strings, and none of the fields has a default.
 */
data class Coupon(
    @SerializedName("Attributes")
    val attributes: List<Attribute>,
    @SerializedName("CouponType")
    val couponType: String,
    @SerializedName("Description")
    val description: String,
    @SerializedName("DigitalCouponData")
    val digitalCouponData: DigitalCouponData,
    @SerializedName("MinimumTransactionValue")
    val minimumTransactionValue: Double,
    @SerializedName("Name")
    val name: String,
    @SerializedName("Number")
    val number: String,
    @SerializedName("ValidityBeginDate")
    val validityBeginDate: String,
    @SerializedName("ValidityEndDate")
    val validityEndDate: String
)
