/*
 * Quiz card for a locked question that records only whether it was answered.
 */
package com.fendedex.delikatesycentrum.prisalio.model

data class LockedQuestionCard(
    val isAnswered: Boolean = false
) : QuizCard()
