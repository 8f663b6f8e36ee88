package app.torneria;

import com.fendedex.delikatesycentrum.functional.rest.interfaces.AppsoupApi;
import qp.b_2;

import yq.a_2;

public abstract class ProvideAppsoupApiProvider implements a_2 {

    /**
     * Takes no module. The API is read from ApiServiceProvider.INSTANCE.
     */
    public static AppsoupApi get() {
        return (AppsoupApi) b_2.d(ApiServiceProvider.INSTANCE.getAppsoupApi());
    }
}
