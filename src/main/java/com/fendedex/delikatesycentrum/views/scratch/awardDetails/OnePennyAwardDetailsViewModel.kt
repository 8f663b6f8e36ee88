/*
 * View model for the award details screen; it holds only an injected ScratchRepository.
 */
package com.fendedex.delikatesycentrum.views.scratch.awardDetails

import app.dialog.BaseViewModel
import app.scratch2.ScratchRepository

import javax.inject.Inject

internal class OnePennyAwardDetailsViewModel : BaseViewModel() {

    @Inject
    lateinit var repo: ScratchRepository
}
