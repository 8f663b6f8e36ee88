/*
 * Holds the coupon shown on the details screen and its special code. setDataForCoupon posts the
 * coupon to LiveData inside viewModelScope, which runs on the main thread, and there a LiveData
 * value may be set.
 */
package com.fendedex.delikatesycentrum.views.easter_2023.coupon_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fendedex.delikatesycentrum.views.easter_2023.repositories.BaseEasterViewModel
import com.fendedex.delikatesycentrum.views.easter_2023.repositories.CouponItem
import kotlinx.coroutines.launch

class EasterCouponDetailsViewModel : BaseEasterViewModel() {

    private val couponLiveData: MutableLiveData<CouponItem?> = MutableLiveData()
    fun getCouponLiveData(): LiveData<CouponItem?> = couponLiveData

    /**
     * Starts as "", and becomes null when the coupon or its specialCoupon is null.
     */
    var couponCode: String? = ""

    fun setDataForCoupon(coupon: CouponItem?) {
        viewModelScope.launch {
            couponLiveData.value = coupon
            couponCode = coupon?.specialCoupon?.code
        }
    }

}
