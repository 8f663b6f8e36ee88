package com.fendedex.delikatesycentrum.views.modules.custom_views.specialCouponBadge

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

/**
 * The views a badge layout must supply; badgeIcon and priceView are nullable for layouts that lack
 * them.
 */
abstract  class CouponBadgeViews {
	abstract val container : ViewGroup
	abstract val discountView: TextView
	abstract val badgeIcon: ImageView?
	abstract val labelView: TextView
	abstract val priceView: TextView?
}
