/*
 * Shows a special-offer coupon with its image, badge and countdown timer. bindCoupon chooses the
 * image, badge texts and colour filter from the coupon state and start date. startTimer updates
 * the timer view on each emission of a timer flow. The four lateinit collaborators must be
 * assigned before bindCoupon or startTimer runs, because reading an unset lateinit throws. A Used
 * binding leaves a greyscale filter that only resetImageFilter removes.
 */
package com.fendedex.delikatesycentrum.prisalio.ui.view

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.fendedex.delikatesycentrum.R.color as AppCatcherColorRes
import com.fendedex.delikatesycentrum.R.string as AppCatcherStringRes
import app.ids.TimeModule
import com.fendedex.delikatesycentrum.prisalio.model.PrisaLioModel
import core.TimeEngine
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository
import app.coupons.CouponState
import databinding.AppCatcherSpecialOfferBinding
import app.image3.ImageLoader
import app.image3.ImageRequest
import app.image3.ImageLoadValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import util.TimerState
import util.formatLabel
import util.launchTimer

class PrisaLioSpecialOfferView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PrisaLioBaseView(context, attrs, defStyleAttr) {

    private val binding = AppCatcherSpecialOfferBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds the running countdown so that a later startTimer or cancelTimer can stop it.
     */
    private var timerJob: Job? = null

    lateinit var timeModule: TimeModule
    lateinit var timeEngine: TimeEngine
    lateinit var userRepository: UserRepository
    lateinit var deliImageLoader: ImageLoader

    init {
        // timerJob is still null during construction, so this cancel does nothing. The filter
        // reset starts the image in full colour.
        cancelTimer()
        resetImageFilter()
    }

    fun bindCoupon(coupon: PrisaLioModel, reduce: Boolean) {
        binding.timerView.visibility = View.VISIBLE
        binding.offerGroup.visibility = View.VISIBLE
        binding.badgeView.visibility = View.VISIBLE
        // The branch uses the enum from the stored state value. Neither branch clears a colour
        // filter, so a view that showed a Used coupon stays grey until resetImageFilter is called.
        when (CouponState.fromValue(coupon.couponState)) {
            CouponState.Activated -> {
                // If the coupon has already started, it shows the second image and the two-part
                // tomorrow badge. Otherwise it shows the main image and the three-part activated
                // badge.
                if (timeEngine.isStarted(coupon.startDate)) {
                    deliImageLoader.load(
                        context,
                        binding.catcherOfferImage,
                        ImageRequest(ImageLoadValue(url = coupon.image2))
                    )

                    binding.badgeView.setTomorrowLabel(
                        AppCatcherStringRes.catcher_offer_badge_conditional_coupon_active_tomorrow_part_1,
                        AppCatcherStringRes.catcher_offer_badge_conditional_coupon_active_tomorrow_part_2
                    )
                } else {
                    deliImageLoader.load(
                        context,
                        binding.catcherOfferImage,
                        ImageRequest(ImageLoadValue(url = coupon.image))
                    )
                    binding.badgeView.setActivatedLabels(
                        AppCatcherStringRes.catcher_offer_badge_conditional_part_1_activated,
                        AppCatcherStringRes.catcher_offer_badge_conditional_part_2_activated,
                        AppCatcherStringRes.catcher_offer_badge_conditional_part_3_activated,
                    )
                }
            }

            CouponState.Used -> {
                binding.badgeView.setRedeemedLabels(
                    AppCatcherStringRes.catcher_offer_badge_conditional_part_1_redeemed,
                    AppCatcherStringRes.catcher_offer_badge_conditional_part_2_redeemed,
                    AppCatcherStringRes.catcher_offer_badge_conditional_part_3_redeemed,
                    AppCatcherStringRes.catcher_offer_badge_conditional_part_4_redeemed
                )
                deliImageLoader.load(
                    context,
                    binding.catcherOfferImage,
                    ImageRequest(ImageLoadValue(url = coupon.image))
                )
                // Redeemed offers are shown in greyscale
                val matrix = ColorMatrix()
                // Saturation 0 maps every pixel to its grey value.
                matrix.setSaturation(0f)
                binding.catcherOfferImage.colorFilter = ColorMatrixColorFilter(matrix)
            }
        }
    }

    fun resetImageFilter() {
        // Full opacity plus a saturation-1 matrix leaves the colours as they are, which undoes the
        // greyscale set in the Used branch.
        binding.catcherOfferImage.alpha = 1.0f
        val matrix = ColorMatrix()
        matrix.setSaturation(1.0f)
        binding.catcherOfferImage.colorFilter = ColorMatrixColorFilter(matrix)
    }

    fun startTimer(scope: CoroutineScope?, timerFlow: Flow<TimerState>, coupon: PrisaLioModel) {
        // Cancelling first means at most one job from this view updates the timer when the view is
        // rebound.
        cancelTimer()
        val timer = timeModule.createTimer(coupon)
        // The lambda reads coupon.couponState on each emission, so the text colour can follow
        // state changes made to the same coupon object.
        timerJob = timerFlow.launchTimer(scope, timer) { state ->
            val couponState = CouponState.fromValue(coupon.couponState)
            if (couponState == CouponState.Activated) {
                binding.timerView.setState(state)
                // If remaining() gives null, the text becomes empty rather than the literal
                // "null". The null colour argument is passed for Activated coupons, while Used
                // coupons get the red timer colour resource.
                binding.timerView.setText(true, timer.remaining()?.formatLabel(context) ?: "", null)
            } else if (couponState == CouponState.Used) {
                binding.timerView.setState(state)
                binding.timerView.setText(
                    true,
                    timer.remaining()?.formatLabel(context) ?: "",
                    AppCatcherColorRes.easter_red_timer_text_label
                )
            }
        }
    }

    fun cancelTimer() {
        // Cancelling a job that is already finished or cancelled has no effect, so this can be
        // called repeatedly. The reference is not cleared.
        timerJob?.cancel()
    }
}
