/*
 * Fetches the regulations body in viewModelScope, emitting loading first, then error or success.
 * It uses an EventLiveData that is exposed to the fragment as plain LiveData. Each call starts a
 * new fetch and a new sequence of states.
 */
package com.fendedex.delikatesycentrum.views.pages.regulations

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.fendedex.delikatesycentrum.views.pages.regulations.RegulationsState.RegulationsErrorState
import com.fendedex.delikatesycentrum.views.pages.regulations.RegulationsState.RegulationsLoadingState
import com.fendedex.delikatesycentrum.views.pages.regulations.RegulationsState.RegulationsSuccessState
import app.coupons2.RegulationsRepository
import app.dialog.BaseViewModel
import livedata.EventLiveData
import kotlinx.coroutines.launch

class RegulationsViewModel : BaseViewModel() {
    private val state = EventLiveData<RegulationsState>()

    val stateLiveData: LiveData<RegulationsState>
        get() = state

    fun loadRegulations() {
        viewModelScope.launch {
            state.value = RegulationsLoadingState
            val body = RegulationsRepository.fetchRegulationsBody()
            // Null, empty and whitespace-only bodies all count as failure; for example "  " yields
            // RegulationsErrorState rather than an empty page.
            if (body.isNullOrBlank()) {
                state.value = RegulationsErrorState
            } else {
                state.value = RegulationsSuccessState(body)
            }
        }
    }
}
