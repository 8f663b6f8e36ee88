package app.torneria;

import android.content.Context;

import app.prefs.Preferences;
import qp.b_2;

import yq.a_2;

public abstract class ProvidePrisaLioServiceProvider implements a_2 {

    /**
     * Builds Preferences through AnalyticsModule.createDcService for the given context.
     */
    public static Preferences get(AnalyticsModule module, Context context) {
        return (Preferences) b_2.d(module.createDcService(context));
    }
}
