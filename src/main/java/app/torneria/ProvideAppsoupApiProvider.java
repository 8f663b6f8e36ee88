package app.torneria;

import com.fendedex.delikatesycentrum.functional.rest.interfaces.AppsoupApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class ProvideAppsoupApiProvider implements Factory {

    /**
     * Takes no module. The API is read from ApiServiceProvider.INSTANCE.
     */
    public static AppsoupApi get() {
        return (AppsoupApi) Preconditions.checkNotNullFromProvides(ApiServiceProvider.INSTANCE.getAppsoupApi());
    }
}
