/*
 * Creates a new QuizCouponDetailsViewModel with no arguments; QuizCouponDetailsViewModelInjector
 * sets its repository afterwards.
 */
package cards;

import com.fendedex.delikatesycentrum.prisalio.ui.quiz.QuizCouponDetailsViewModel;

import dagger.internal.Factory;

public abstract class QuizCouponDetailsViewModelFactory implements Factory {

    public static QuizCouponDetailsViewModel create() {
        return new QuizCouponDetailsViewModel();
    }
}
