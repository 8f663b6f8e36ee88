package app.ui.award;

import qp.b_2;

import yq.a_2;

public abstract class AwardViewModelClassLookup implements a_2 {
    public static String resolveViewModelClassName() {
        // The result is cast to String; any other type would throw ClassCastException.
        return (String) b_2.d(AwardViewModelClassName.getViewModelClassName());
    }
}
