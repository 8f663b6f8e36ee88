/*
 * Mutable banner state: an image string and whether its button shows.
 */
package com.fendedex.delikatesycentrum.prisalio.model

data class TriviaModel(
    var image: String = "",
    var isButtonVisible: Boolean = false
)
