package app.torneria;

import app.analytics.AnalyticsManager;
import app.model.DateHelper;
import app.model.ValueProvider;
import qp.b_2;

import yq.a_2;

public abstract class ProvideOrderServiceProvider implements a_2 {

    /**
     * The AnalyticsManager needs a DateHelper and a ValueProvider. The EventLogger provider in
     * turn needs this manager.
     */
    public static AnalyticsManager get(AnalyticsModule2 analyticsModule, DateHelper dateHelper, ValueProvider prefs) {
        return (AnalyticsManager) b_2.d(analyticsModule.createBaseAnalyticsManager(dateHelper, prefs));
    }
}
