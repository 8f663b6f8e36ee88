/*
 * Base for coupon badge views that reach their text views through the CouponBadgeViews returned by
 * getWrapper. setParamsForMode sets the LinearLayout weights and gravities of the discount and
 * label views by badge type, and setTextsColor gives both views, plus the price view when present,
 * one colour. SpecialCouponBadgeView calls both after it has filled the texts.
 */
package com.fendedex.delikatesycentrum.views.modules.custom_views.specialCouponBadge

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.fendedex.delikatesycentrum.models.zenriBex.SpecialCouponBadge

abstract class BaseSpecialCouponBadgeView(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  abstract fun getWrapper() : CouponBadgeViews

  protected fun setParamsForMode(type: String?) {
    // Both casts require the discount and label views to sit in a LinearLayout; any other parent
    // type throws here.
    val infoTextParams = getWrapper().discountView.layoutParams as LinearLayout.LayoutParams
    val valueTextParams = getWrapper().labelView.layoutParams as LinearLayout.LayoutParams

    // TYPE_ONLY_EXTENDED gets a 1:2 weight split with both centred; TYPE_ONLY and every other
    // type, null included, get 2:3 with the texts pushed toward each other or apart.
    when (type) {
      SpecialCouponBadge.TYPE_ONLY_EXTENDED -> {
        infoTextParams.weight = 1f
        valueTextParams.weight = 2f

        getWrapper().discountView.gravity = Gravity.CENTER
        getWrapper().labelView.gravity = Gravity.CENTER
      }
      SpecialCouponBadge.TYPE_ONLY -> {
        infoTextParams.weight = 2f
        valueTextParams.weight = 3f

        getWrapper().discountView.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        getWrapper().labelView.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
      }
      else -> {
        infoTextParams.weight = 2f
        valueTextParams.weight = 3f

        getWrapper().discountView.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        getWrapper().labelView.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
      }
    }

    // Reassigning the params makes the view lay out again with the new weights.
    getWrapper().discountView.layoutParams = infoTextParams
    getWrapper().labelView.layoutParams = valueTextParams
  }

  protected fun setTextsColor(@ColorRes colorRes: Int) {
    val color = ResourcesCompat.getColor(context.resources!!, colorRes, null)

    getWrapper().discountView.setTextColor(color)
    getWrapper().labelView.setTextColor(color)
    // Skipped when the layout has no price view.
    getWrapper().priceView?.setTextColor(color)
  }
}
