package cards;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class QuizCouponDetailsViewModelNameResolver implements Factory {

    /**
     * Passes the literal name from QuizCouponDetailsViewModelClassName through
     * checkNotNullFromProvides and returns the result.
     */
    public static String getResolvedViewModelClassName() {
        return Preconditions.checkNotNullFromProvides(QuizCouponDetailsViewModelClassName.getViewModelClassName());
    }
}
