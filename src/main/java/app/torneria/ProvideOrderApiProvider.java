package app.torneria;

import app.analytics.AnalyticsManager;
import app.analytics2.EventLogger;
import qp.b_2;

import yq.a_2;

public abstract class ProvideOrderApiProvider implements a_2 {

    /**
     * The EventLogger is created from an AnalyticsManager, so that manager must exist first.
     */
    public static EventLogger get(AnalyticsModule2 analyticsModule, AnalyticsManager analyticsManager) {
        return (EventLogger) b_2.d(analyticsModule.createAnalyticsTracker(analyticsManager));
    }
}
