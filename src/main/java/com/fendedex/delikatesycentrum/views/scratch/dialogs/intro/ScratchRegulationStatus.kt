/*
 * Outcome of a regulations check: accepted, not accepted, or the check itself failed.
 */
package com.fendedex.delikatesycentrum.views.scratch.dialogs.intro

import androidx.annotation.Keep

@Keep
enum class ScratchRegulationStatus {
    ACCEPTED,
    NOT_ACCEPTED,
    FAILURE,
}
