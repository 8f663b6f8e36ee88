/*
 * Returns the Factoria view model class name after Dagger's null check for provided values.
 */
package app.factoria;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class FactoriaLPViewModelResolver implements Factory {
    public static String resolveClassName() {
        return Preconditions.checkNotNullFromProvides(FactoriaLPViewModelClassName.getClassName());
    }
}
