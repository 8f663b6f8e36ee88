package app.scratch.state

import com.fendedex.delikatesycentrum.views.modules.scratch_v3.ScratchPeriod

/** Where the scratch campaign stands for the user: its period, login, card and card number. */
data class ScratchCardState(
    val period: ScratchPeriod,
    val isUserLoggedIn: Boolean,
    val isCardAvailable: Boolean,
    val delicardNumber: String,
)
