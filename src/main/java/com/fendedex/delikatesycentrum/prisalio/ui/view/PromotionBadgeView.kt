/*
 * Shows a promotion badge for a PrisaLioModel's meatCouponBadge, choosing from the badge type
 * which of three text views appear and what they hold. bindModel hides the whole view when the
 * badge, its type or line2 is missing. Otherwise it clears old texts, fills the views for the
 * matched type, then hides the top or description view if it is left blank. Finally the highlight
 * flag picks the badge image and one text color applied to all three views.
 */
package com.fendedex.delikatesycentrum.prisalio.ui.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.binding.PromotionBadgeBinding
import com.fendedex.delikatesycentrum.R.color as AppColor
import com.fendedex.delikatesycentrum.R.dimen as AppDimen
import app.ids.DrawableIds
import com.fendedex.delikatesycentrum.prisalio.model.PrisaLioModel
import com.fendedex.delikatesycentrum.prisalio.model.MeatSpecialCouponBadge

class PromotionBadgeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding = PromotionBadgeBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Resetting all three texts lets the blank checks at the end of bindModel hide views that a
     * type does not fill, even when this view was bound to another model before.
     */
    private fun clearTexts() {
        binding.textView.text = ""
        binding.priceView.text = ""
        binding.descriptionView.text = ""
    }

    /**
     * Joins the text and suffix with a space, uppercases the result and resizes the suffix with a
     * RelativeSizeSpan of the given factor. Example: "5" with "zł" gives "5 ZŁ"; the
     * case-insensitive search from the end finds the suffix at index 2, so characters 2 to 4 are
     * drawn at 0.6 of the normal size.
     */
    private fun setHighlightedBadgeText(textToSet: String, textToBold: String, sizeToSet: Float) {
        val spannable: Spannable = SpannableString(
            "$textToSet $textToBold".uppercase()
        )
        val boldSpan = RelativeSizeSpan(sizeToSet)
        val start = spannable.lastIndexOf("$textToBold", spannable.lastIndex, true)

        spannable.setSpan(
            boldSpan,
            start,
            start + textToBold.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        binding.priceView.text = spannable
    }

    /**
     * Takes a color resource id, resolves it without a theme and applies the same color to all
     * three texts.
     */
    private fun setTextColor(res: Int) {
        val color = ResourcesCompat.getColor(context.resources, res, null)
        binding.textView.setTextColor(color)
        binding.priceView.setTextColor(color)
        binding.descriptionView.setTextColor(color)
    }

    fun bindModel(model: PrisaLioModel?, isHighlighted: Boolean) {
        // A badge without a type or second line is not shown at all. Returning here skips the text
        // reset and the image update.
        if (model?.meatCouponBadge == null || model?.meatCouponBadge?.type == null || model?.meatCouponBadge?.line2 == null) {
            visibility = GONE
            return
        }

        visibility = VISIBLE
        clearTexts()

        // TYPE_ONLY shows line1 above line2 with no description, and line3 is not used.
        if (model?.meatCouponBadge?.type == MeatSpecialCouponBadge.TYPE_ONLY) {
            binding.textView.visibility = VISIBLE
            binding.priceView.visibility = VISIBLE
            binding.descriptionView.visibility = GONE

            binding.textView.text = model?.meatCouponBadge?.line1
            binding.priceView.text = model?.meatCouponBadge?.line2
        } else if (model?.meatCouponBadge?.type == MeatSpecialCouponBadge.TYPE_ONLY_EXTENDED) {
            binding.textView.visibility = VISIBLE
            binding.priceView.visibility = VISIBLE
            binding.descriptionView.visibility = VISIBLE

            binding.textView.text = model?.meatCouponBadge?.line1
            binding.priceView.text = model?.meatCouponBadge?.line2
            binding.descriptionView.text = model?.meatCouponBadge?.line3
        } else if (model?.meatCouponBadge?.type == MeatSpecialCouponBadge.TYPE_ONLY_EXTENDED_PERCENT) {
            binding.textView.visibility = VISIBLE
            binding.priceView.visibility = VISIBLE
            binding.descriptionView.visibility = VISIBLE

            binding.textView.text = model?.meatCouponBadge?.line1
            binding.priceView.text = model?.meatCouponBadge?.line2
            binding.descriptionView.text = model?.meatCouponBadge?.line3
            // Only this branch and the two cheaper branches set the description size, so other
            // types keep whatever size the view already had.
            binding.descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(AppDimen.badge_line3_text))
        } else if (model?.meatCouponBadge?.type == MeatSpecialCouponBadge.TYPE_PENNY) {
            binding.textView.visibility = GONE
            binding.priceView.visibility = VISIBLE
            binding.descriptionView.visibility = VISIBLE
            // The penny type puts line1 in the price view and line2 in the description, and the
            // cleared top text stays empty.
            binding.priceView.text = model?.meatCouponBadge?.line1
            binding.descriptionView.text = model?.meatCouponBadge?.line2
        } else if (model?.meatCouponBadge?.type == MeatSpecialCouponBadge.TYPE_CHEAPER) {
            binding.textView.visibility = GONE
            binding.priceView.visibility = VISIBLE
            binding.descriptionView.visibility = VISIBLE
            // Appends "zł" to line1 at 0.6 size; the percent branch below does the same with "%"
            // at 0.7.
            setHighlightedBadgeText(model?.meatCouponBadge?.line1.orEmpty(), "zł", 0.6f)
            binding.descriptionView.text = model?.meatCouponBadge?.line2
            binding.descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(AppDimen.badge_line3_text_bold))
        } else if (model?.meatCouponBadge?.type == MeatSpecialCouponBadge.TYPE_CHEAPER_PERCENT) {
            binding.textView.visibility = GONE
            binding.priceView.visibility = VISIBLE
            binding.descriptionView.visibility = VISIBLE
            setHighlightedBadgeText(model?.meatCouponBadge?.line1.orEmpty(), "%", 0.7f)
            binding.descriptionView.text = model?.meatCouponBadge?.line2
            binding.descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(AppDimen.badge_line3_text))
        }

        // These checks run after every branch, so a blank line hides its view even where the
        // branch set it visible. The price view is not checked. If the type matches no branch,
        // every text stays empty but the image and colors are still applied.
        binding.textView.visibility =
            if (binding.textView.text.isBlank()) GONE else VISIBLE
        binding.descriptionView.visibility =
            if (binding.descriptionView.text.isBlank()) GONE else VISIBLE

        // Unhighlighted badges use the gray image with white text, and highlighted ones use the
        // big image with yellow text.
        if (!isHighlighted) {
            binding.image.setImageResource(DrawableIds.meat_promotion_badge_gray)
            setTextColor(AppColor.white)
        } else {
            binding.image.setImageResource(DrawableIds.meat_promotion_badge_big)
            setTextColor(AppColor.meat_encyclopedia_yellow)
        }
    }
}
