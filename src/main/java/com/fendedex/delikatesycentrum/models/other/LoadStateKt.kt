/*
 * Adds helpers that branch on a LoadState. fold maps both cases to one result type, while
 * successOrElse returns the success value or a fallback built from the error details, which may be
 * null.
 */
@file:JvmName("LoadStateKt")

package com.fendedex.delikatesycentrum.models.other

fun <R, S, E> LoadState<S, E>.fold(onSuccess: (S) -> R, onError: (E?) -> R): R = when(this) {
    is LoadState.Success -> onSuccess(result)
    is LoadState.Error -> onError(details)
}

fun <T, S: T, E> LoadState<S, E>.successOrElse(error: (E?) -> T): T = when(this) {
    is LoadState.Success -> result
    is LoadState.Error -> error(details)
}
