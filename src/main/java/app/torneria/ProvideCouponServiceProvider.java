package app.torneria;

import android.content.Context;

import app.analytics2.EventLogger;
import deeplink.DeeplinkNavigation;
import qp.b_2;

import yq.a_2;

public abstract class ProvideCouponServiceProvider implements a_2 {

    /**
     * Forwards the context first and then the event logger, in the order createMelvarelAnalytics
     * takes them.
     */
    public static DeeplinkNavigation get(AnalyticsModule module, Context context, EventLogger analyticsTracker) {
        return (DeeplinkNavigation) b_2.d(module.createMelvarelAnalytics(context, analyticsTracker));
    }
}
