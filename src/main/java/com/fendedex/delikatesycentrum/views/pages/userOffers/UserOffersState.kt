/*
 * Lists what the offers screen can show: loading, empty, failure, or a list of rows with flags.
 */
package com.fendedex.delikatesycentrum.views.pages.userOffers

sealed class UserOffersState {

    object Loading : UserOffersState()
    object Empty : UserOffersState()
    object Failure : UserOffersState()

    /**
     * shouldRateApp is a var, so it can be changed after the state is built.
     */
    data class Success(
        val data: List<*>,
        val useDiffUtils: Boolean = false,
        var shouldRateApp: Boolean = false
    ) : UserOffersState()

}
