package app.torneria;

import android.content.Context;

import app.analytics2.EventLogger;
import deeplink.DeeplinkNavigation;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class ProvideCouponServiceProvider implements Factory {

    /**
     * Forwards the context first and then the event logger, in the order createMelvarelAnalytics
     * takes them.
     */
    public static DeeplinkNavigation get(AnalyticsModule module, Context context, EventLogger analyticsTracker) {
        return Preconditions.checkNotNullFromProvides(module.createMelvarelAnalytics(context, analyticsTracker));
    }
}
