/*
 * Gets the Preferences that AnalyticsModule.createDcService builds from the Context;
 * ProvidePrisaLioManagerProvider takes these Preferences as input.
 */
package app.torneria;

import android.content.Context;

import app.prefs.Preferences;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class ProvidePrisaLioServiceProvider implements Factory {

    public static Preferences get(AnalyticsModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.createDcService(context));
    }
}
