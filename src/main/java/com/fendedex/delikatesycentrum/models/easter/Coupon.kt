package com.fendedex.delikatesycentrum.models.easter

import tl.c_2

/**
 * No property is nullable or defaulted, so every value, including digitalCouponData, must be
 * supplied; validity dates stay plain strings.
 */
data class Coupon(
    @c_2("Attributes")
    val attributes: List<Attribute>,
    @c_2("CouponType")
    val couponType: String,
    @c_2("Description")
    val description: String,
    @c_2("DigitalCouponData")
    val digitalCouponData: DigitalCouponData,
    @c_2("MinimumTransactionValue")
    val minimumTransactionValue: Double,
    @c_2("Name")
    val name: String,
    @c_2("Number")
    val number: String,
    @c_2("ValidityBeginDate")
    val validityBeginDate: String,
    @c_2("ValidityEndDate")
    val validityEndDate: String
)
