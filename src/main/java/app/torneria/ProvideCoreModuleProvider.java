/*
 * Obtains a new DateHelper from CoreModule and throws through checkNotNullFromProvides if the
 * module returns null.
 */
package app.torneria;

import app.model.DateHelper;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class ProvideCoreModuleProvider implements Factory {

    public static DateHelper get(CoreModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.createDateHelper());
    }
}
