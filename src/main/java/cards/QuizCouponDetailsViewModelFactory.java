package cards;

import com.fendedex.delikatesycentrum.prisalio.ui.quiz.QuizCouponDetailsViewModel;

import yq.a_2;

public abstract class QuizCouponDetailsViewModelFactory implements a_2 {

    /**
     * Each call builds a new view model, and nothing is cached here.
     */
    public static QuizCouponDetailsViewModel create() {
        return new QuizCouponDetailsViewModel();
    }
}
