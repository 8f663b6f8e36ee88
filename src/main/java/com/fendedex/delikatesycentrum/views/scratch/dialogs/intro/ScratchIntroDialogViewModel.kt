/*
 * Holds state for the scratch intro dialog: a string flow of the lottery segment id from
 * ScratchConfig, plus event live data for the regulation status and for plain signals.
 */
package com.fendedex.delikatesycentrum.views.scratch.dialogs.intro

import app.dialog.BaseViewModel
import livedata.EventLiveData
import app.scratch2.ScratchRepository

import javax.inject.Inject

import scratch2.ScratchConfig

internal class ScratchIntroDialogViewModel : BaseViewModel() {

    @Inject
    lateinit var repo: ScratchRepository

    private val cardState = ScratchConfig.stringFlow(ScratchConfig.lotterySegmentId)

    private val introState = EventLiveData<ScratchRegulationStatus>()
    private val introEvents = EventLiveData<Unit>()
}
