/*
 * Holds the validation state of the coupon-quantity dialog. applyCoupon must run first, because it
 * builds the validator and publishes the result for a count of 1. Until then, increment, decrement
 * and onTextChanged do nothing. Each later step publishes a new ValidationResult to result.
 */
package com.fendedex.delikatesycentrum.views.easter_2023.multiplicity_dialog

import androidx.lifecycle.MutableLiveData
import com.fendedex.delikatesycentrum.views.easter_2023.repositories.BaseEasterViewModel
import com.fendedex.delikatesycentrum.views.easter_2023.repositories.CouponItem
import com.fendedex.delikatesycentrum.views.easter_2023.repositories.CouponMultiplicityValidator
import com.fendedex.delikatesycentrum.views.easter_2023.repositories.ValidationResult

class EasterCouponMultiplicityDialogViewModel : BaseEasterViewModel() {

    private lateinit var validator: CouponMultiplicityValidator
    private val mutableResult = MutableLiveData<ValidationResult>()
    /**
     * The same instance as mutableResult, so readers and writers share one LiveData.
     */
    val result: MutableLiveData<ValidationResult> = mutableResult

    fun increment() {
        if (::validator.isInitialized) validator.let {
            // Starts from the last published count, or 0 if nothing is published yet.
            mutableResult.value = it.increment(result.value?.count() ?: 0)
        }
    }

    fun decrement() {
        if (::validator.isInitialized) validator.let {
            mutableResult.value = it.decrement(result.value?.count() ?: 0)
        }
    }

    fun onTextChanged(text: String) {
        if (::validator.isInitialized) mutableResult.value = validator.onTextChanged(text)
    }

    fun applyCoupon(mergedData: CouponItem) {
        val yourCouponCount = mergedData.quantity()
        // When couponValue is null, this returns without changing the validator or the result.
        val couponValue = mergedData.couponValue() ?: return
        val maxCountMultiplicity = easterCouponRepository.maxQuantity(mergedData)
        val couponMaxCount = couponValue.amount()

        // Arguments in order: 1, the repository's maxQuantity, the coupon amount and the held
        // quantity.
        val validator = CouponMultiplicityValidator(1, maxCountMultiplicity, couponMaxCount, yourCouponCount)
        this.validator = validator
        mutableResult.value = validator.validate(1)
    }



}
