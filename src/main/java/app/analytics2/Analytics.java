/*
 * Central entry point for analytics: one lazily created instance holds an EventTracker, built as a
 * FirebaseEventTracker, and passes every logging call to it unchanged. getInstance rebuilds the
 * instance whenever the held tracker reports itself disabled, so callers should fetch it through
 * getInstance on each use rather than keep a reference.
 */
package app.analytics2;

import analytics.events.AnalyticsEvent;
import analytics.events.ScreenName;
import com.fendedex.delikatesycentrum.models.zenriBex.SpecialCoupon;

public class Analytics {
    private EventTracker tracker;
    private static Analytics instance;

    private Analytics() {
        tracker = new FirebaseEventTracker();
    }

    private boolean hasEnabledTracker() {
        return tracker != null && tracker.isEnabled();
    }

    public static Analytics getInstance() {
        // A new Analytics, with a new tracker, is built on first use and again on any call where
        // the current tracker is disabled. While the tracker stays enabled, the same instance is
        // returned.
        if (instance == null || !instance.hasEnabledTracker()) {
            instance = new Analytics();
        }
        return instance;
    }

    public void logSanitizedEvent(AnalyticsEvent event) {
        tracker.logSanitizedEvent(event);
    }

    public void logSelectContentWithValue(AnalyticsEvent analyticsEvent, double roundedDouble) {
        tracker.logSelectContentWithValue(analyticsEvent, roundedDouble);
    }

    public void logEvent(AnalyticsEvent event) {
        tracker.logEvent(event);
    }

    public void logSelectContent(AnalyticsEvent event) {
        tracker.logSelectContent(event);
    }

    public void logViewItem(ScreenName screenName) {
        tracker.logViewItem(screenName);
    }

    public void logCouponDisplay(AnalyticsEvent analyticsEvent, SpecialCoupon specialCoupon) {
        tracker.logCouponDisplay(analyticsEvent, specialCoupon);

    }

    public void logCouponEvent(AnalyticsEvent analyticsEvent, SpecialCoupon specialCoupon) {
        tracker.logCouponEvent(analyticsEvent, specialCoupon);
    }

    public void logScreenView(ScreenName screenName) {
        tracker.logScreenView(screenName);
    }

    public void logScreen(ScreenName screenName) {
        tracker.logScreen(screenName);
    }
}
