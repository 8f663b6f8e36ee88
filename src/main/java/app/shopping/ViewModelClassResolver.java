/*
 * Supplies the view model class name. Dagger's checkNotNullFromProvides throws if the supplier
 * returns null.
 */
package app.shopping;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ViewModelClassResolver implements Factory {

    public static String resolveViewModelClassName() {
        return Preconditions.checkNotNullFromProvides(ViewModelClassNames.getViewModelClassName());
    }
}
