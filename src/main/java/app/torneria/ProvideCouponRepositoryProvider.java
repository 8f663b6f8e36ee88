/*
 * Returns CoreModule's ValueProvider, a new SessionProvider on each call, after a non-null check.
 */
package app.torneria;

import app.model.ValueProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class ProvideCouponRepositoryProvider implements Factory {

    public static ValueProvider get(CoreModule coreModule) {
        return Preconditions.checkNotNullFromProvides(coreModule.createValueProvider());
    }
}
