package app.torneria;

import com.fendedex.delikatesycentrum.functional.rest.interfaces.UserInterfaceKt;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class ProvideUserInterfaceProvider implements Factory {

    /**
     * Takes no module. The user interface is read from ApiServiceProvider.INSTANCE.
     */
    public static UserInterfaceKt get() {
        return (UserInterfaceKt) Preconditions.checkNotNullFromProvides(ApiServiceProvider.INSTANCE.getUserInterface());
    }
}
