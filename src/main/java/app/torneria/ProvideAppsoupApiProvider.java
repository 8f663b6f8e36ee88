/*
 * Fetches the AppsoupApi from the shared ApiServiceProvider and rejects a null result through
 * checkNotNullFromProvides.
 */
package app.torneria;

import com.fendedex.delikatesycentrum.functional.rest.interfaces.AppsoupApi;
import dagger.internal.Preconditions;


public abstract class ProvideAppsoupApiProvider {

    public static AppsoupApi get() {
        return Preconditions.checkNotNullFromProvides(ApiServiceProvider.INSTANCE.getAppsoupApi());
    }
}
