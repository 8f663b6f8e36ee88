package app.syvovik;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class ExtendedQuadaToDetailsViewModelNameResolver implements Factory {

    /**
     * Passes the literal name from ExtendedQuadaToDetailsViewModelClassName through
     * checkNotNullFromProvides and returns the result.
     */
    public static String getResolvedViewModelClassName() {
        return Preconditions.checkNotNullFromProvides(ExtendedQuadaToDetailsViewModelClassName.getViewModelClassName());
    }
}
