/*
 * Builds the EventLogger from an existing AnalyticsManager through AnalyticsTrackerModule, so the
 * manager must be provided first; a null result throws.
 */
package app.torneria;

import app.analytics.AnalyticsManager;
import app.analytics2.EventLogger;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class ProvideOrderApiProvider implements Factory {

    public static EventLogger get(AnalyticsTrackerModule analyticsModule, AnalyticsManager analyticsManager) {
        return Preconditions.checkNotNullFromProvides(analyticsModule.createAnalyticsTracker(analyticsManager));
    }
}
