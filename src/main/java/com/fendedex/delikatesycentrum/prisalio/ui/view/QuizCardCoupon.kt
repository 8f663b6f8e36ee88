/*
 * Renders a quiz reward coupon from a PrisaLioModel and opens the offer through the injected
 * navigation when tapped. The init block puts every label, colour and badge into a neutral
 * default; setData then fills texts, loads the image and applies one of two styles chosen by
 * couponActive. Both style branches set the same header, image filter, colour and badge
 * properties, so binding the same view again to a different coupon leaves none of the previous
 * styling.
 */
package com.fendedex.delikatesycentrum.prisalio.ui.view

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.QuizCouponBinding
import com.fendedex.delikatesycentrum.R.color as AppColor
import app.ids.DrawableIds
import app.ids.StringResources
import app.image3.ImageLoadValue
import app.image3.ImageLoader
import app.image3.ImageRequest
import navigation.AppCatcherNavigation
import com.fendedex.delikatesycentrum.prisalio.model.PrisaLioModel
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class QuizCardCoupon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HiltQuizCardCouponLayout(context, attrs, defStyleAttr) {

    /**
     * Both injected fields are read only from setData and the click handler, so they must be set
     * before setData is first called or a lateinit access exception is thrown.
     */
    @Inject
    lateinit var navigation: AppCatcherNavigation

    @Inject
    lateinit var deliImageLoader: ImageLoader

    private val binding = QuizCouponBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        resetViews()
    }

    private fun resetViews() {
        binding.questionHeader.text = ""
        binding.questionHeader.setTextColor(ContextCompat.getColor(context, AppColor.black))
        binding.questionSubheader.visibility = INVISIBLE
        binding.questionSubheader.text = ""
        binding.productHeader.setTextColor(ContextCompat.getColor(context, AppColor.meat_encyclopedia_dark_grey))
        binding.productHeader.text = ""
        binding.productSubheader.setTextColor(ContextCompat.getColor(context, AppColor.meat_encyclopedia_dark_grey))
        binding.productSubheader.text = ""
        binding.trapezeBadge.setImageResource(DrawableIds.meat_trapeze)
        binding.amountLabel.setTextColor(ContextCompat.getColor(context, AppColor.meat_encyclopedia_dark_grey))
        binding.amountLabel.text = ""
    }

    /**
     * The clicked view is unused; the navigation call receives only the coupon captured when
     * setData registered the listener.
     */
    private fun onCouponClicked(coupon: PrisaLioModel, view: View) = with(navigation) { showOffer(coupon) }

    fun setData(coupon: PrisaLioModel) {
        // Replaces any listener from an earlier setData call, so a click always opens the most
        // recently bound coupon.
        binding.root.setOnClickListener { view -> onCouponClicked(coupon, view) }

        val onlyTodayLabel: String = resources.getString(StringResources.meat_only_today)
        // The pattern gives day and month with two digits each, for example a start date of 5
        // March yields "05.03", appended after the localized label with one space.
        val date = SimpleDateFormat("dd.MM", Locale.getDefault()).format(coupon.startDate)
        val badgeText = "$onlyTodayLabel $date"
        binding.trapezeBadgeText.text = badgeText

        deliImageLoader.load(
            context,
            binding.questionImage,
            ImageRequest(ImageLoadValue(url = coupon.image))
        )

        binding.productHeader.text = coupon.productName
        binding.productSubheader.text = coupon.measure
        binding.amountLabel.text = coupon.counter

        binding.promotionBadge.bindModel(coupon, coupon.couponActive)

        // Used coupons are greyed out: the header switches to the used-offer text, the subheader
        // is hidden and the photo is desaturated.
        if (!coupon.couponActive) {
            binding.questionHeader.text = context.getString(StringResources.meat_offer_used)
            binding.questionHeader.setTextColor(
                ContextCompat.getColor(
                    context,
                    AppColor.meat_encyclopedia_grey_not_active
                )
            )
            // The subheader text is left as it was; only its visibility hides it.
            binding.questionSubheader.visibility = INVISIBLE

            val matrix = ColorMatrix()
            matrix.setSaturation(0f) //0 means grayscale
            binding.questionImage.colorFilter = ColorMatrixColorFilter(matrix)

            binding.productHeader.setTextColor(
                ContextCompat.getColor(
                    context,
                    AppColor.meat_encyclopedia_grey_not_active
                )
            )
            binding.productSubheader.setTextColor(
                ContextCompat.getColor(
                    context,
                    AppColor.meat_encyclopedia_grey_not_active
                )
            )
            binding.trapezeBadge.setImageResource(DrawableIds.meat_trapeze_badge_grey)
            binding.amountLabel.setTextColor(
                ContextCompat.getColor(
                    context,
                    AppColor.meat_encyclopedia_grey_not_active
                )
            )
        } else {
            // Restores everything the inactive branch changed, including clearing the colour
            // filter, because a view once bound to a used coupon may later be bound to an active
            // one.
            binding.questionHeader.text = context.getString(StringResources.meat_applaud)
            binding.questionHeader.setTextColor(ContextCompat.getColor(context, AppColor.black))
            binding.questionSubheader.visibility = VISIBLE
            binding.questionImage.colorFilter = null
            binding.questionSubheader.text =
                context.getString(StringResources.meat_promotion_reward)
            binding.productHeader.setTextColor(
                ContextCompat.getColor(
                    context,
                    AppColor.meat_encyclopedia_dark_grey
                )
            )
            binding.productSubheader.setTextColor(
                ContextCompat.getColor(
                    context,
                    AppColor.meat_encyclopedia_dark_grey
                )
            )
            binding.trapezeBadge.setImageResource(DrawableIds.meat_trapeze)
            binding.amountLabel.setTextColor(
                ContextCompat.getColor(
                    context,
                    AppColor.meat_encyclopedia_dark_grey
                )
            )
        }
    }
}
