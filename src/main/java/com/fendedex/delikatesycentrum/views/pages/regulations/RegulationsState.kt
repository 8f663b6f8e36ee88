package com.fendedex.delikatesycentrum.views.pages.regulations

/**
 * States of the regulations screen: loading, error, or success carrying the HTML body, which
 * success's toString prints as Success(regulation=...).
 */
sealed class RegulationsState {
    data class RegulationsSuccessState(val regulation: String) : RegulationsState() {
        override fun toString() = "Success(regulation=$regulation)"
    }

    object RegulationsErrorState : RegulationsState()

    object RegulationsLoadingState : RegulationsState()
}
