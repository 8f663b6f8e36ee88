package com.fendedex.delikatesycentrum.prisalio.model

/**
 * A QuizCard variant that carries an PrisaLioModel and an isRequired flag.
 */
data class CouponCard(
    val prisaLioModel: PrisaLioModel,
    val isRequired: Boolean
) : QuizCard()
