/*
 * Builds a MelvarelManager from the Context, ValueProvider and DateHelper. The module method takes
 * prefs before dateHelper, the reverse of this method's own parameter order. A null result throws.
 */
package app.torneria;

import android.content.Context;

import app.analytics.MelvarelManager;
import app.model.DateHelper;
import app.model.ValueProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class ProvidePriceServiceProvider implements Factory {

    public static MelvarelManager get(AnalyticsTrackerModule analyticsModule, Context context, ValueProvider prefs, DateHelper dateHelper) {
        return Preconditions.checkNotNullFromProvides(analyticsModule.createActivityAnalyticsTracker(context, prefs, dateHelper));
    }
}
