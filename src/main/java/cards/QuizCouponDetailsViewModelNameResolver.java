package cards;

import qp.b_2;

import yq.a_2;

public abstract class QuizCouponDetailsViewModelNameResolver implements a_2 {

    /**
     * Passes the literal name from QuizCouponDetailsViewModelClassName through b_2.d and returns
     * the result.
     */
    public static String getResolvedViewModelClassName() {
        return (String) b_2.d(QuizCouponDetailsViewModelClassName.getViewModelClassName());
    }
}
