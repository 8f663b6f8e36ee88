/*
 * Adapts SpecialCouponBadgeBinding to CouponBadgeViews: infoText serves as the discount view,
 * valueText as the label, additionalInfoText as the price, and the badge icon is always null.
 */
package com.fendedex.delikatesycentrum.views.modules.custom_views.specialCouponBadge

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.binding2.SpecialCouponBadgeBinding

class SpecialCouponBadgeBindingWrapper(private val binding: SpecialCouponBadgeBinding) : CouponBadgeViews() {
	override fun getContainer(): ViewGroup = binding.container
	override fun getDiscountView(): TextView = binding.infoText
	/**
	 * With no icon, resetTexts' icon hiding has no effect for this layout.
	 */
	override fun getBadgeIcon(): ImageView? = null
	override fun getLabelView(): TextView = binding.valueText
	override fun getPriceView(): TextView? = binding.additionalInfoText

}
