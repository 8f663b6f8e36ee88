package com.fendedex.delikatesycentrum.views.pages.desktop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fendedex.delikatesycentrum.base.viewmodel.AppBaseViewModel
import com.fendedex.delikatesycentrum.models.other.Result
import com.fendedex.delikatesycentrum.models.scratchcard.ScratchCardType
import com.fendedex.delikatesycentrum.views.appvent.repository.AppventRepository
import com.fendedex.delikatesycentrum.views.easter_2023.repositories.EasterActionManager
import app.scratch2.ScratchRepository
import com.fendedex.delikatesycentrum.views.modules.scratch_v3.GarmeBex
import scratch2.ScratchConfig
import com.fendedex.delikatesycentrum.views.modules.scratch_v3.observeGarmeBex
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class DesktopViewModel: AppBaseViewModel() {
    /**
     * These must be assigned before any method below is called, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scratchRepository: ScratchRepository
    lateinit var appventRepository: AppventRepository
    lateinit var easterManager: EasterActionManager

    private val garmeBex = MutableLiveData<GarmeBex>()
    val garmeBexLive: LiveData<GarmeBex> = garmeBex

    fun fetchNoticeDialogBanner(onSuccess: (message: String) -> Unit) {
        viewModelScope.launch {
            val banner = easterManager.fetchNoticeBanner()
            // onSuccess runs only for a non-null banner with non-null text. Nothing is reported
            // otherwise.
            banner?.text?.let {
                onSuccess(it)
            }
        }
    }

    fun initialize() {
        viewModelScope.launch {
            // Collection runs until the view model is cleared, and each call starts another
            // collector.
            observeGarmeBex(scratchRepository).collect {
                // Setting value directly works because viewModelScope runs on the main dispatcher.
                garmeBex.value = it
            }
        }
    }

    fun userHasFreeScratchAsync(): Deferred<Boolean> {
        return viewModelScope.async {
            val userId = ScratchConfig.scratchUserId.get()
            // An error and an empty card list both give false, so callers cannot tell a failure
            // from having no free card.
            when (val result = scratchRepository.fetchScratchCards(userId, ScratchConfig.userNormalScratchWalletId.get())) {
                is Result.Success -> result.value.any { it.type == ScratchCardType.FREE }
                is Result.Error -> false
            }
        }
    }
}
