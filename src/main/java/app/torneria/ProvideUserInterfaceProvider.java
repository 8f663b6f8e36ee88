/*
 * Pulls the UserInterfaceKt from the shared ApiServiceProvider, needing no module instance, and
 * throws if it is null.
 */
package app.torneria;

import com.fendedex.delikatesycentrum.functional.rest.interfaces.UserInterfaceKt;
import dagger.internal.Preconditions;


public abstract class ProvideUserInterfaceProvider {

    public static UserInterfaceKt get() {
        return Preconditions.checkNotNullFromProvides(ApiServiceProvider.INSTANCE.getUserInterface());
    }
}
