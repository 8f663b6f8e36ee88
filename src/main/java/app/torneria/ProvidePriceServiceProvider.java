package app.torneria;

import android.content.Context;

import app.analytics.MelvarelManager;
import app.model.DateHelper;
import app.model.ValueProvider;
import qp.b_2;

import yq.a_2;

public abstract class ProvidePriceServiceProvider implements a_2 {

    /**
     * Parameters arrive as context, prefs, then dateHelper, matching the order
     * createActivityAnalyticsTracker takes them.
     */
    public static MelvarelManager get(AnalyticsModule2 analyticsModule, Context context, ValueProvider prefs, DateHelper dateHelper) {
        return (MelvarelManager) b_2.d(analyticsModule.createActivityAnalyticsTracker(context, prefs, dateHelper));
    }
}
