/*
 * Quiz card variant holding only an answered flag, which defaults to false.
 */
package com.fendedex.delikatesycentrum.prisalio.model

data class NotLoggedQuestionCard(
    val isAnswered: Boolean = false
) : QuizCard()
