/*
 * Loads one special coupon for a segment, activates coupons, and turns repository results into
 * screen states published on two event streams. fetchSegment and loadCoupon each switch to the
 * main thread, raise the loading flag, call SpecialCouponRepository and pass the result to
 * mapToCouponState, whose outcome goes to couponStateLiveData. After a successful activation the
 * coupons are reloaded and the success state is flagged so the screen may prompt for an app
 * rating. Both calls share the two streams, and the getters expose them as plain LiveData.
 */
package com.fendedex.delikatesycentrum.views.pages.special_coupons.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.analytics2.EventLogger
import app.dialog.BaseViewModel
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.zenriBex.SpecialCoupon
import app.coupons2.SpecialCouponRepository
import app.coupons2.SpecialCouponRepository.ActivationResult
import app.coupons2.SpecialCouponRepository.CouponsResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.EventLiveData
import app.shop.ShopRepository

class SpecialCouponDetailsViewModel : BaseViewModel() {
    val loadingLiveData = EventLiveData<Boolean>()
    val couponStateLiveData = EventLiveData<SpecialCouponState>()
    private val shopHelper by lazy { ShopRepository.getInstance() }

    /**
     * Must be assigned before loadCoupon runs, since activation passes it to the repository;
     * fetchSegment does not read it.
     */
    lateinit var melvarelAnalytics: EventLogger

    suspend fun fetchSegment(couponSegmentId: String?, couponId: Int) {
        // Awaited so this suspend call returns only after the state is published; loading is then
        // cleared with postValue.
        viewModelScope.async {
            withContext(Dispatchers.Main) {
                loadingLiveData.value = true
                val loadResult = SpecialCouponRepository.loadCoupons(couponSegmentId, couponId)
                // Mapping failures fall back to the error state
                runCatching { mapToCouponState(loadResult) }.also {
                    if (it.isSuccess) {
                        couponStateLiveData.value = it.getOrThrow()
                    }
                    if (it.exceptionOrNull() != null) {
                        couponStateLiveData.value = SpecialCouponState.ErrorState
                    }
                }
            }
        }.await()
        loadingLiveData.postValue(false)
    }

    suspend fun loadCoupon(coupon: SpecialCoupon) {
        // Launched without waiting, so this call returns before activation finishes.
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                loadingLiveData.value = true
                val activationResult =
                    SpecialCouponRepository.activate(coupon, melvarelAnalytics)
                try {
                    when (activationResult) {
                        ActivationResult.Success -> {
                            // Reloaded after the activation, so that the coupon shows it.
                            publishResult(SpecialCouponRepository.loadCoupons(coupon.segmentId ?: ""))
                            loadingLiveData.value = false
                        }
                        else -> {
                            loadingLiveData.value = false
                            couponStateLiveData.value = SpecialCouponState.NotFoundState
                        }
                    }
                } catch (exception: Throwable) {
                    // Failures after activation end loading and are shown as the error state
                    loadingLiveData.value = false
                    // Cancellation is rethrown after loading is cleared, so the coroutine still
                    // cancels instead of showing an error.
                    if (exception is CancellationException) throw exception
                    couponStateLiveData.value = SpecialCouponState.ErrorState
                }
            }
        }
    }

    /**
     * Exposes the stream typed as read-only LiveData.
     */
    fun getCouponStateLiveData() = couponStateLiveData as LiveData<SpecialCouponState>

    fun getLoadingLiveData() = loadingLiveData as LiveData<Boolean>

    private fun publishResult(loadResult: SpecialCouponRepository.CouponsResult) {
        runCatching { mapToCouponState(loadResult) }.also {
            if (it.isSuccess) {
                val couponState = it.getOrThrow()
                if (couponState is SpecialCouponState.Success) {
                    // Set only here, so rating prompts follow activations and not plain loads.
                    couponState.shouldRateApp = true
                }
                couponStateLiveData.value = couponState
            }
            if (it.exceptionOrNull() != null) {
                couponStateLiveData.value = SpecialCouponState.ErrorState
            }
        }
    }

    /**
     * Only the first coupon counts: a Success whose list is empty, or whose first entry has a null
     * coupon, maps to EmptyState even when later entries have one, and Empty maps to ErrorState.
     * The card number is an empty string when no user is current.
     */
    private fun mapToCouponState(couponsResult: SpecialCouponRepository.CouponsResult): SpecialCouponState {
        return when (couponsResult) {
            CouponsResult.Empty -> SpecialCouponState.ErrorState

            is CouponsResult.Success -> {
                if (couponsResult.coupons.isNotEmpty() && couponsResult.coupons[0].coupon != null) {
                    val cardNumber = User.getCurrent()?.delicardNumber ?: ""
                    val shopAddress = shopHelper.formatShop(shopHelper.getCurrentShop())
                    SpecialCouponState.Success(
                        data = couponsResult.coupons[0],
                        cardNumber = cardNumber,
                        shopAddress = shopAddress
                    )
                } else {
                    SpecialCouponState.EmptyState
                }
            }
        }
    }
}
