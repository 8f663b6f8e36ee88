/*
 * Returns the class name from AwardViewModelClassName and fails through Dagger's provides check if
 * it is null.
 */
package app.ui.award;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class AwardViewModelClassLookup implements Factory {
    public static String resolveViewModelClassName() {
        return Preconditions.checkNotNullFromProvides(AwardViewModelClassName.getViewModelClassName());
    }
}
