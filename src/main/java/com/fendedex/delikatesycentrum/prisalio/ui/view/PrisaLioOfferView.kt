/*
 * Renders one coupon card: setData fills the texts, image, price badge and beer lock overlay, then
 * chooses click handling, the visible timer and grey-out styling from the coupon state. bindTimer
 * separately starts a timer whose ticks go to the active or the conditional timer view depending
 * on that same state, and cancelTimer stops it. resetViews restores default texts, text colours
 * and the red badge at construction and at the start of every setData, so a reused view does not
 * carry that styling over from an earlier coupon.
 */
package com.fendedex.delikatesycentrum.prisalio.ui.view

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import app.binding.CatcherOfferBinding
import com.fendedex.delikatesycentrum.R.color as AppColor
import app.ids.StringResources
import app.ids.TimeModule
import app.image3.ImageLoadValue
import app.image3.ImageLoader
import app.image3.ImageRequest
import app.model.ValueProvider
import navigation.AppCatcherNavigation
import app.coupons.CouponState
import app.time.resolveString
import app.time.startTimer
import com.fendedex.delikatesycentrum.prisalio.model.PrisaLioModel
import com.fendedex.delikatesycentrum.prisalio.model.MeatSpecialCouponBadge
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

@AndroidEntryPoint
class PrisaLioOfferView @JvmOverloads constructor(
	context: Context,
	attributeSet: AttributeSet? = null,
	defStyleAttr: Int = 0
) : HiltPrisaLioOfferViewLayout(context, attributeSet, defStyleAttr) {

	private val binding: CatcherOfferBinding

	/**
	 * Job from the most recent bindTimer call; cancelTimer cancels it and does nothing while it is
	 * null.
	 */
	private var timerJob: Job? = null

	@Inject
	lateinit var deliImageLoader: ImageLoader

	@Inject
	lateinit var userRepository: ValueProvider

	@Inject
	lateinit var navigation: AppCatcherNavigation

	@Inject
	lateinit var timeModule: TimeModule


	init {
		binding = CatcherOfferBinding.inflate(LayoutInflater.from(context), this, true)
		cancelTimer()
		resetViews()
	}

	private fun resetViews() {
		binding.offerHeader.text = ""
		binding.offerDescription.text = ""
		binding.offerLimit.text = ""
		binding.offerHeader.setTextColor(
			ContextCompat.getColor(context, AppColor.catcher_dark_grey)
		)
		binding.offerDescription.setTextColor(
			ContextCompat.getColor(context, AppColor.catcher_grey)
		)
		binding.offerLimit.setTextColor(
			ContextCompat.getColor(context, AppColor.catcher_grey)
		)
		binding.priceBadge.applyRedStyle()
	}

	/**
	 * Each tick re-reads the coupon's state: Activated and ToActivate feed timerActive and show
	 * the time source's label, which is empty when it has no label resource; every other state
	 * feeds timerConditional, which setData shows only for Used.
	 */
	fun bindTimer(
		scope: CoroutineScope?,
		timerFlow: Flow<Long>?,
		coupon: PrisaLioModel
	) {
		val timeSource = timeModule.timeSourceFor(coupon)

		timerJob = startTimer(timerFlow, scope, timeSource) {
			val state = CouponState.fromValue(coupon.couponState)

			if (state == CouponState.Activated || state == CouponState.ToActivate) {
				binding.timerActive.updateTimer(it)
				binding.timerActive.setOfferLabel(
					show = true,
					text = timeSource.labelResId()?.let { labelResId ->
						resolveString(labelResId, context)
					}.orEmpty()
				)
			} else {
				binding.timerConditional.updateTimer(it)
			}
		}
	}

	fun setData(coupon: PrisaLioModel) {
		resetViews()
		// Alpha and color filter are reset here because resetViews leaves them alone and the Used
		// and fallback branches below change them.
		binding.offerImage.alpha = 1f
		binding.offerImage.colorFilter = null
		binding.offerHeader.text = coupon.productName
		binding.offerDescription.text = coupon.measure
		binding.offerLimit.text = coupon.counter

		deliImageLoader.load(
			context,
			binding.offerImage,
			ImageRequest(
				ImageLoadValue(
					url = coupon.image
				)
			)
		)

		// The third line is shown, with 12 units of vertical padding, only for TYPE_ONLY_EXTENDED
		// coupons.
		binding.priceBadge.bindPrice(
			priceValue = "${coupon.line1}",
			priceUnit = "${coupon.line2}",
			line3 = "${coupon.line3}",
			hasLine3 = coupon.type == MeatSpecialCouponBadge.TYPE_ONLY_EXTENDED
		)

		// The lock overlay appears only for beer coupons while isEnabled is false; for example, a
		// disabled user with isBeer true gets VISIBLE on all three layers.
		val isBeerLocked =
			!userRepository.isEnabled() && coupon.isBeer

		binding.beerClosure.visibility = if (isBeerLocked) VISIBLE else GONE
		binding.beerClosureBackground.visibility = if (isBeerLocked) VISIBLE else GONE
		binding.beerClosureWhite.visibility = if (isBeerLocked) VISIBLE else GONE

		when (CouponState.fromValue(coupon.couponState)) {
			CouponState.ToActivate -> {
				binding.root.setOnClickListener {
					// isEnabled is checked at click time, so a user enabled after binding can open
					// the offer without a rebind.
					if (userRepository.isEnabled()) {
						navigation.showOffer(coupon)
					}
				}
				binding.timerActive.visibility = VISIBLE
				binding.timerActiveTopLabel.visibility = VISIBLE
				binding.infoBoxConditional.visibility = GONE
				binding.timerConditional.visibility = GONE
				binding.infoBoxRedeemed.visibility = GONE
			}
			CouponState.Used -> {
				// Used cards lose their click listener and fade the image to 30% opacity.
				binding.root.setOnClickListener(null)
				binding.timerActive.visibility = GONE
				binding.timerActiveTopLabel.visibility = GONE
				binding.infoBoxConditional.visibility = VISIBLE
				binding.timerConditional.visibility = VISIBLE
				binding.infoBoxRedeemed.visibility = GONE
				binding.offerImage.alpha = .3f
				binding.infoBoxConditional.setThreePartText(
					StringResources.catcher_offer_badge_conditional_part_1,
					StringResources.catcher_offer_badge_conditional_part_2,
					StringResources.catcher_offer_badge_conditional_part_3
				)
			}
			else -> {
				// Every other state, Activated included, is clickable like ToActivate but shows
				// the redeemed box and a greyed-out card.
				binding.root.setOnClickListener {
					if (userRepository.isEnabled()) {
						navigation.showOffer(coupon)
					}
				}
				binding.timerActive.visibility = VISIBLE
				binding.timerActiveTopLabel.visibility = VISIBLE
				binding.infoBoxConditional.visibility = GONE
				binding.timerConditional.visibility = GONE
				binding.infoBoxRedeemed.visibility = VISIBLE

				binding.offerImage.colorFilter =
					ColorMatrixColorFilter(
						ColorMatrix().apply {
							// Zero saturation renders the product image in greyscale.
							setSaturation(0f)
						}
					)

				val greyColor =
					ContextCompat.getColor(context, AppColor.meat_encyclopedia_grey_not_active)

				binding.offerHeader.setTextColor(greyColor)
				binding.offerDescription.setTextColor(greyColor)
				binding.offerLimit.setTextColor(greyColor)
				binding.priceBadge.applyGreyStyle()
				binding.infoBoxRedeemed.setTwoPartText(
					StringResources.catcher_offer_badge_redeemed_part_1,
					StringResources.catcher_offer_badge_redeemed_part_2
				)
			}
		}
	}

	/**
	 * Stops tick updates to the timer views, and has no effect before any timer was started.
	 */
	fun cancelTimer() {
		timerJob?.cancel()
	}
}
