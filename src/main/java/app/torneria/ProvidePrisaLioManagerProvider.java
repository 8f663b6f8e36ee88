package app.torneria;

import com.fendedex.delikatesycentrum.prisalio.model.interfaces.IPrisaLioManager;
import com.fendedex.delikatesycentrum.functional.rest.interfaces.AppsoupApi;

import app.model.DateHelper;
import app.prefs.Preferences;
import qp.b_2;

import yq.a_2;

public abstract class ProvidePrisaLioManagerProvider implements a_2 {

    /**
     * Builds the manager from preferences, a date helper and the Appsoup API. The repository and
     * navigation providers take it as input.
     */
    public static IPrisaLioManager get(PrisaLioModule prisaLioModule, Preferences sharedPrefs, DateHelper dateHelper, AppsoupApi api) {
        return (IPrisaLioManager) b_2.d(prisaLioModule.createPrisaLioManager(sharedPrefs, dateHelper, api));
    }
}
