/*
 * Loads a user's coupons from SpecialCouponRepository and exposes them to the fragment as
 * UserOffersState LiveData, along with a loading flag. loadOffers fetches and posts the list.
 * loadSpecialCoupon first activates a coupon, then posts the fetched list only if activation
 * succeeded. Both paths map the repository result through toUiState and set the loading flag true
 * before fetching and false after. melvarelAnalytics must be assigned before loadSpecialCoupon
 * runs.
 */
package com.fendedex.delikatesycentrum.views.pages.userOffers

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.analytics2.EventLogger
import app.coupons2.SpecialCouponRepository
import app.dialog.BaseViewModel
import com.fendedex.delikatesycentrum.views.pages.special_coupons.models.SpecialCouponState
import livedata.EventLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserOffersFragmentViewModel : BaseViewModel() {

    /**
     * Only this class writes these holders; the fragment sees them through the read-only LiveData.
     */
    private val uiState = EventLiveData<UserOffersState>()
    val uiStateLiveData: LiveData<UserOffersState> = uiState

    private val loadingState = EventLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> = loadingState

    /**
     * loadSpecialCoupon passes this to activate, so reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var melvarelAnalytics: EventLogger

    private fun postResult(result: SpecialCouponRepository.CouponsResult) {
        // An exception thrown while mapping is caught and shown as Loading.
        runCatching { result.toUiState() }
            .onSuccess { state ->
                if (state is UserOffersState.Success) {
                    // Only states posted here, after an activation, get the rate-app flag;
                    // loadOffers leaves it unset.
                    state.shouldRateApp = true
                }
                uiState.value = state
            }
            .onFailure {
                uiState.value = UserOffersState.Loading
            }
    }

    private fun SpecialCouponRepository.CouponsResult.toUiState(): UserOffersState {

        return when (val state = this) {
            is SpecialCouponRepository.CouponsResult.Success -> {
                val coupons = state.coupons
                // A Success carrying a null or empty list becomes Failure.
                if (coupons.isNullOrEmpty()) {
                    UserOffersState.Failure
                } else {
                    // Coupons are framed by a header item and a trailing separator item
                    coupons.toMutableList<Any>().apply {
                        add(0, UserOffersAdapter.HeaderItem)
                        add(UserOffersAdapter.SeparatorItem)
                    }.let {
                        // For example, three coupons give five items: the header, the three
                        // coupons, then the separator.
                        UserOffersState.Success(it)
                    }
                }
            }
            SpecialCouponRepository.CouponsResult.Empty -> UserOffersState.Loading
        }
    }

    suspend fun loadSpecialCoupon(specialCouponData: SpecialCouponState) {
        // Activation finishes before the fetch below is started.
        val result = withContext(Dispatchers.Main) {
            SpecialCouponRepository.activate(specialCouponData.coupon, melvarelAnalytics)
        }

        // The fetch starts at once and raises the loading flag; it is awaited only inside the
        // launch below.
        val contentFromServer = viewModelScope.async {
            loadingState.value = true
            SpecialCouponRepository.loadCouponsForUser()
        }

        // loadSpecialCoupon returns once this coroutine is launched, without waiting for the state
        // to be posted.
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                if (result !is SpecialCouponRepository.ActivationResult.Success) {
                    uiState.value = UserOffersState.Empty
                    loadingState.value = false
                    return@withContext
                }

                // Coupons are awaited and posted only after a successful activation; otherwise
                // Empty is posted, which keeps the list and tells of the failed activation, and the
                // loading flag is cleared.
                val data = contentFromServer.await()

                postResult(data)
                loadingState.value = false
            }
        }
    }

    suspend fun loadOffers() {

        // The work runs in viewModelScope but is awaited, so loadOffers suspends until the state
        // is set.
        viewModelScope.async {

            runCatching {
                withContext(Dispatchers.Main) {
                    loadingState.value = true

                    SpecialCouponRepository.loadCouponsForUser()
                }
            }.onSuccess { result ->
                uiState.value = result.toUiState()
            }.onFailure {
                uiState.value = UserOffersState.Loading
            }
        }.await()

        // The flag is cleared after success or failure alike; postValue queues the change for the
        // main thread.
        loadingState.postValue(false)
    }
}
