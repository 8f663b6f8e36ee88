/*
 * Represents a load result as either a Success that carries a value or an Error whose details may
 * be null.
 */
package com.fendedex.delikatesycentrum.models.other

sealed class LoadState<out S, out E> {
    data class Success<out S>(val result: S) : LoadState<S, Nothing>()
    data class Error<out E>(val details: E?) : LoadState<Nothing, E>()
}
