/*
 * Quiz card holding one question with its answers, coupon segment ID and quiz ID.
 */
package com.fendedex.delikatesycentrum.prisalio.model

data class QuestionCard(
    val couponSegmentId: String,
    val question: String,
    val answers: List<Answer>,
    val isRequired: Boolean,
    val quizId: String
) : QuizCard()
