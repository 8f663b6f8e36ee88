/*
 * Represents the screen's loading, empty, error or success phase; success carries the items and a
 * mutable rate-app flag.
 */
package com.fendedex.delikatesycentrum.views.pages.special_coupons.module

sealed class ScreenState {
    object LoadingState : ScreenState()
    object EmptyState : ScreenState()
    data class Success(val data: List<Any>, var shouldRateApp: Boolean = false) : ScreenState()
    object ErrorState : ScreenState()
}
