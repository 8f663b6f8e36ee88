/*
 * Immutable snapshot of a ScratchPeriod, login and card availability flags and an optional card
 * number; toString lists all four fields.
 */
package garmebex

import com.fendedex.delikatesycentrum.views.modules.scratch_v3.ScratchPeriod

data class CurrentGarmeBex(
    val period: ScratchPeriod,
    val isUserLoggedIn: Boolean,
    val cardAvailable: Boolean,
    val cardNumber: String?
) {
    override fun toString() =
        "CurrentGarmeBex(period=$period, isUserLoggedIn=$isUserLoggedIn, cardAvailable=$cardAvailable, cardNumber=$cardNumber)"
}
