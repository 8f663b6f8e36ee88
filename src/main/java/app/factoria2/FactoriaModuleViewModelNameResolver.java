/*
 * Passes the view model class name through Dagger's null check for provided values, which throws
 * instead of returning null.
 */
package app.factoria2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

abstract public class FactoriaModuleViewModelNameResolver implements Factory {
    public static String resolveViewModelClassName() {
        return Preconditions.checkNotNullFromProvides(FactoriaModuleViewModelClassName.getViewModelClassName());
    }
}
