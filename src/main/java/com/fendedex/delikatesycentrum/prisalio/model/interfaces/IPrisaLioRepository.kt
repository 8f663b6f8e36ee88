/*
 * Suspending source for seasonal coupons and the quiz: it loads coupons for a period and login
 * state, loads coupon data or one coupon by segment and id, and activates a coupon after a quiz
 * answer.
 */
package com.fendedex.delikatesycentrum.prisalio.model.interfaces

import com.fendedex.delikatesycentrum.prisalio.model.QuestionCard
import com.fendedex.delikatesycentrum.prisalio.model.QuizModel
import com.fendedex.delikatesycentrum.base.utils.SeasonalPeriod

import app.prisalio.SeasonalCouponsResult

interface IPrisaLioRepository {
    suspend fun fetchSeasonalCoupons(period: SeasonalPeriod, isUserLoggedIn: Boolean): SeasonalCouponsResult
    suspend fun fetchSeasonalCouponData(): SeasonalCouponsResult
    suspend fun fetchCouponById(segmentId: String?, specialCouponId: Int)

    suspend fun melvarelActivateCoupon(questionCard: QuestionCard, questionCorrect: Boolean)

    /**
     * Return type is nullable, so callers must handle a missing quiz model.
     */
    suspend fun provideQuizModule() : QuizModel?
}
