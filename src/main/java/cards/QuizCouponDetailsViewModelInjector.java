/*
 * Assigns the repository field directly on the view model, which therefore holds no repository
 * from this path until the method runs.
 */
package cards;

import com.fendedex.delikatesycentrum.prisalio.model.interfaces.IPrisaLioRepository;
import com.fendedex.delikatesycentrum.prisalio.ui.quiz.QuizCouponDetailsViewModel;

public abstract class QuizCouponDetailsViewModelInjector {

    public static void injectRepository(QuizCouponDetailsViewModel viewModel, IPrisaLioRepository repository) {
        viewModel.repository = repository;
    }
}
