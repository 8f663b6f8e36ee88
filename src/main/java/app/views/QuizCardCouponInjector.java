package app.views;

import com.fendedex.delikatesycentrum.prisalio.ui.view.QuizCardCoupon;

/**
 * Injection entry point for QuizCardCoupon, reached through HiltQuizCardCouponLayout.inject.
 */
public interface QuizCardCouponInjector {
    void injectQuizCardCoupon(QuizCardCoupon quizCardCoupon);
}
