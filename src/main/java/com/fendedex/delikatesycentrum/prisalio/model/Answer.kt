/*
 * Holds an immutable answer option: a string value and a flag saying whether it is correct.
 */
package com.fendedex.delikatesycentrum.prisalio.model

class Answer(
        val value: String,
        val isCorrect: Boolean
)
