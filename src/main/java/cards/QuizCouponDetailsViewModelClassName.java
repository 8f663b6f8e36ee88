/*
 * Returns the fully qualified QuizCouponDetailsViewModel class name as a fixed string.
 */
package cards;

public abstract class QuizCouponDetailsViewModelClassName {

    public static String getViewModelClassName() {
        return "com.fendedex.delikatesycentrum.prisalio.ui.quiz.QuizCouponDetailsViewModel";
    }
}
