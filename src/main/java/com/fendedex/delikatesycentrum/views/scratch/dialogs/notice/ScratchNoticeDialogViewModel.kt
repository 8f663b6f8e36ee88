/*
 * Backs the scratch notice dialog with one boolean result from the repository's scratch periods
 * fetch, alongside string flows of three ScratchConfig ids.
 */
package com.fendedex.delikatesycentrum.views.scratch.dialogs.notice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import app.scratch2.ScratchRepository

import com.fendedex.delikatesycentrum.models.other.LoadState

import javax.inject.Inject

import scratch2.ScratchConfig

@Suppress("EXPERIMENTAL_API_USAGE")
internal class ScratchNoticeDialogViewModel : ViewModel() {

    @Inject
    lateinit var repo: ScratchRepository

    private val pageState = ScratchConfig.stringFlow(ScratchConfig.lotterySegmentId)

    private val fallbackState = ScratchConfig.stringFlow(ScratchConfig.freeScratchId)

    private val otherState = ScratchConfig.stringFlow(ScratchConfig.userNormalScratchWalletId)

    /**
     * The liveData builder starts the fetch once the LiveData becomes active and emits a single
     * value: the success result, or false for any error, so observers never see the error details.
     */
    val noticeLiveData = liveData {
        val result = repo.fetchScratchPeriods()
        emit(
            when (result) {
                is LoadState.Success -> result.result
                is LoadState.Error -> {
                    val details = result.details as Throwable
                    false
                }
            }
        )
    }
}
