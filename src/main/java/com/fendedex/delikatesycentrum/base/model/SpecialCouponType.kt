/*
 * Names the kinds of special coupon; @Keep keeps the enum from being removed or renamed during
 * code shrinking.
 */
package com.fendedex.delikatesycentrum.base.model

import androidx.annotation.Keep

@Keep
enum class SpecialCouponType {
	Unspecified,
	Basic,
	Daily,
	Appvent,
	AppventSpecial,
	ActionSpecial
}
