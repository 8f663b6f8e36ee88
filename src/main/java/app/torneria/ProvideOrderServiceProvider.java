/*
 * Creates the AnalyticsManager from a DateHelper and a ValueProvider through
 * AnalyticsTrackerModule. ProvideOrderApiProvider takes this manager as input, and a null result
 * throws.
 */
package app.torneria;

import app.analytics.AnalyticsManager;
import app.model.DateHelper;
import app.model.ValueProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class ProvideOrderServiceProvider implements Factory {

    public static AnalyticsManager get(AnalyticsTrackerModule analyticsModule, DateHelper dateHelper, ValueProvider prefs) {
        return Preconditions.checkNotNullFromProvides(analyticsModule.createBaseAnalyticsManager(dateHelper, prefs));
    }
}
