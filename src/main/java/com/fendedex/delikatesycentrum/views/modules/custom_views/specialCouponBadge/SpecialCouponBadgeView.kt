/*
 * Fills a special-coupon badge: bindCoupon hides the view when the badge, its type or line2 is
 * missing. Otherwise it clears the texts, orders and fills the discount, label and price views by
 * badge type, applies the base class's weights and gravity, hides blank views, and picks a gray or
 * normal background by coupon status. All views are reached through one wrapper built at
 * construction.
 */
package com.fendedex.delikatesycentrum.views.modules.custom_views.specialCouponBadge

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.zenriBex.SpecialCoupon
import com.fendedex.delikatesycentrum.models.zenriBex.SpecialCouponBadge
import com.fendedex.delikatesycentrum.views.pages.special_coupons.models.SpecialCouponStatus
import app.binding2.SpecialCouponBadgeBinding

class SpecialCouponBadgeView(
  context: Context,
  attrs: AttributeSet?
) : BaseSpecialCouponBadgeView(context, attrs) {

  private val wrapper: CouponBadgeViews = SpecialCouponBadgeBindingWrapper(
    SpecialCouponBadgeBinding.inflate(LayoutInflater.from(context), this, true)
  )

  override fun getWrapper(): CouponBadgeViews {
    return wrapper
  }

  /**
   * Runs before every bind so that a reused view keeps no text from a previous badge type.
   */
  private fun resetTexts() {
    getWrapper().discountView.text = ""
    getWrapper().labelView.text = ""
    getWrapper().priceView?.text = ""
    getWrapper().badgeIcon?.visibility = View.GONE
  }

  /**
   * Removing and re-adding at index 0 puts the view first in the container's child order.
   */
  private fun moveInfoTextToFront() {
    getWrapper().container.removeView(getWrapper().discountView)
    getWrapper().container.addView(getWrapper().discountView, 0)
  }

  private fun moveValueTextToFront() {
    getWrapper().container.removeView(getWrapper().labelView)
    getWrapper().container.addView(getWrapper().labelView, 0)
  }

  private fun setTextWithRelativeSpan(
    bigText: String,
    smallText: String,
    relativeSize: Float
  ) {
    // For example, bigText "10" and smallText "zł" give "10 ZŁ".
    val text: String = ("$bigText $smallText").uppercase()
    val spannableText = SpannableString(text)

    val relativeSpan = RelativeSizeSpan(relativeSize)

    // The search ignores case, so the lowercase smallText is found in the uppercased text; in "10
    // ZŁ" it starts at 3, and the span covers 3 to 5.
    val spanStartIndex = text.lastIndexOf(smallText, text.lastIndex, true)

    spannableText.setSpan(
      relativeSpan,
      spanStartIndex,
      spanStartIndex + smallText.length,
      Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )

    getWrapper().labelView.text = spannableText
  }

  fun bindCoupon(coupon: SpecialCoupon, specialCouponState: SpecialCouponStatus) {
    val badgeInfo = coupon.badge ?: run {
      visibility = View.GONE
      return
    }

    // line2 is needed by every type, so a badge without it is hidden as a whole.
    if (badgeInfo.type == null || badgeInfo.line2 == null) {
      visibility = View.GONE
      return
    }

    visibility = View.VISIBLE
    resetTexts()

    // A type not listed here leaves the texts empty but still gets weights, visibility and colours
    // below.
    when (badgeInfo.type) {

      SpecialCouponBadge.TYPE_CHEAPER -> {
        moveValueTextToFront()

        getWrapper().discountView.text = badgeInfo.line2
        getWrapper().priceView?.text = badgeInfo.line3

        getWrapper().priceView?.maxLines = 1

        // For example, line1 "5" shows as "5 ZŁ" with "ZŁ" at 60% size; a null line1 gives " ZŁ".
        setTextWithRelativeSpan(badgeInfo.line1.orEmpty(), "zł", 0.6f)
      }

      SpecialCouponBadge.TYPE_CHEAPER_PERCENT -> {
        moveValueTextToFront()

        getWrapper().discountView.text = badgeInfo.line2
        getWrapper().priceView?.text = badgeInfo.line3

        getWrapper().priceView?.maxLines = 1

        setTextWithRelativeSpan(badgeInfo.line1.orEmpty(), "%", 0.7f)
      }

      SpecialCouponBadge.TYPE_ONLY -> {
        moveInfoTextToFront()

        getWrapper().discountView.text = badgeInfo.line1
        getWrapper().labelView.text = badgeInfo.line2
        // TYPE_ONLY always clears the price, so the blank check below hides it.
        getWrapper().priceView?.text = ""

        getWrapper().priceView?.maxLines = 1
      }

      SpecialCouponBadge.TYPE_ONLY_EXTENDED -> {
        moveInfoTextToFront()

        getWrapper().discountView.text = badgeInfo.line1
        getWrapper().labelView.text = badgeInfo.line2
        getWrapper().priceView?.text = badgeInfo.line3.orEmpty()

        getWrapper().priceView?.maxLines = 2
      }

      SpecialCouponBadge.TYPE_PENNY -> {
        moveValueTextToFront()

        // Same slots as the cheaper types, but line1 goes into the label as plain text without a
        // size span.
        getWrapper().labelView.text = badgeInfo.line1
        getWrapper().discountView.text = badgeInfo.line2
        getWrapper().priceView?.text = badgeInfo.line3

        getWrapper().priceView?.maxLines = 1
      }
    }

    setParamsForMode(badgeInfo.type)

    // Checked after the texts are filled; a null or blank line2 or line3 hides its view, so no
    // empty space is left.
    getWrapper().discountView.visibility = if (getWrapper().discountView.text.isBlank()) View.GONE else View.VISIBLE
    getWrapper().priceView?.visibility = if (getWrapper().priceView?.text?.isBlank() == true) View.GONE else View.VISIBLE

    // A USED coupon gets the gray background with white text; any other status gets the normal
    // background and badge text colour.
    if (specialCouponState == SpecialCouponStatus.USED) {
      getWrapper().container.background = ContextCompat.getDrawable(context, R.drawable.special_coupon_badge_bg_gray)

      setTextsColor(R.color.white)
    } else {
      getWrapper().container.background = ContextCompat.getDrawable(context, R.drawable.special_coupon_badge_bg)

      setTextsColor(R.color.specialCouponBadgeText)
    }
  }
}
