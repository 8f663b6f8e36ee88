/*
 * Holds the quiz cards and banner; sort returns a copy with the cards reordered by coupon type and
 * start date.
 */
package com.fendedex.delikatesycentrum.prisalio.model

data class QuizModel(
    val quizCards: List<QuizCard>,
    val banner: TriviaModel
) {
    fun sort(): QuizModel {
        // sortedBy is stable, so equal keys keep input order; non-required coupons starting at 5
        // and 9 get keys -5 and -9, so the 9 card comes first.
        val quizCardsSorted = quizCards.sortedBy { card ->
            when {
                card is CouponCard && card.isRequired -> Long.MIN_VALUE
                // sort by start date to get recent first
                card is CouponCard && !card.isRequired -> -card.prisaLioModel.startDate
                else -> 10_000L
            }
        }
        return this.copy(quizCards = quizCardsSorted)
    }
}
