package app.syvovik;

import qp.b_2;

import yq.a_2;

public abstract class ExtendedQuadaToDetailsViewModelNameResolver implements a_2 {

    /**
     * Passes the literal name from ExtendedQuadaToDetailsViewModelClassName through b_2.d
     * and returns the result.
     */
    public static String getResolvedViewModelClassName() {
        return (String) b_2.d(ExtendedQuadaToDetailsViewModelClassName.getViewModelClassName());
    }
}
