/*
 * Keeps a repository reference, assigned from outside after construction, in a ViewModel so it
 * outlives configuration changes of the screen that owns it. Alongside it sit eighteen private
 * live-data holders of untyped values.
 */
package com.fendedex.delikatesycentrum.prisalio.ui.quiz

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fendedex.delikatesycentrum.prisalio.model.interfaces.IPrisaLioRepository

class QuizCouponDetailsViewModel : ViewModel() {
    /**
     * Must be assigned before its first read, since reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var repository: IPrisaLioRepository

    /**
     * Each holder from here through couponStateEighteen accepts any value including null and
     * starts with no value. Being private, it can only be set or exposed by this class.
     */
    private val couponStateOne: MutableLiveData<Any?> = MutableLiveData()
    private val couponStateTwo: MutableLiveData<Any?> = MutableLiveData()
    private val couponStateThree: MutableLiveData<Any?> = MutableLiveData()
    private val couponStateFour: MutableLiveData<Any?> = MutableLiveData()
    private val couponStateFive: MutableLiveData<Any?> = MutableLiveData()
    private val couponStateSix: MutableLiveData<Any?> = MutableLiveData()
    private val couponStateSeven: MutableLiveData<Any?> = MutableLiveData()
    private val couponStateEight: MutableLiveData<Any?> = MutableLiveData()
    private val couponStateNine: MutableLiveData<Any?> = MutableLiveData()
    private val couponStateTen: MutableLiveData<Any?> = MutableLiveData()
    private val couponStateEleven: MutableLiveData<Any?> = MutableLiveData()
    private val couponStateTwelve: MutableLiveData<Any?> = MutableLiveData()
    private val couponStateThirteen: MutableLiveData<Any?> = MutableLiveData()
    private val couponStateFourteen: MutableLiveData<Any?> = MutableLiveData()
    private val couponStateFifteen: MutableLiveData<Any?> = MutableLiveData()
    private val couponStateSixteen: MutableLiveData<Any?> = MutableLiveData()
    private val couponStateSeventeen: MutableLiveData<Any?> = MutableLiveData()
    private val couponStateEighteen: MutableLiveData<Any?> = MutableLiveData()
}
