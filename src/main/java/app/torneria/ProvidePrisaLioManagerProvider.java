/*
 * Creates the IPrisaLioManager from Preferences, DateHelper and AppsoupApi through PrisaLioModule,
 * keeping that argument order. The campaign, repository and quiz navigation providers here take
 * this manager as input, so it must exist before them.
 */
package app.torneria;

import com.fendedex.delikatesycentrum.prisalio.model.interfaces.IPrisaLioManager;
import com.fendedex.delikatesycentrum.functional.rest.interfaces.AppsoupApi;

import app.model.DateHelper;
import app.prefs.Preferences;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class ProvidePrisaLioManagerProvider implements Factory {

    public static IPrisaLioManager get(PrisaLioModule prisaLioModule, Preferences sharedPrefs, DateHelper dateHelper, AppsoupApi api) {
        return Preconditions.checkNotNullFromProvides(prisaLioModule.createPrisaLioManager(sharedPrefs, dateHelper, api));
    }
}
