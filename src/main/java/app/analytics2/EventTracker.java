/*
 * Contract that Analytics forwards each logging call to. Analytics.getInstance checks isEnabled to
 * decide whether to rebuild its tracker.
 */
package app.analytics2;

import analytics.events.AnalyticsEvent;
import analytics.events.ScreenName;
import com.fendedex.delikatesycentrum.models.zenriBex.SpecialCoupon;

public interface EventTracker {

    void logSelectContent(AnalyticsEvent event);

    void logViewItem(ScreenName screenName);

    void logEvent(AnalyticsEvent event);

    void logSanitizedEvent(AnalyticsEvent event);

    void logScreen(ScreenName screen);

    void logCouponEvent(AnalyticsEvent event, SpecialCoupon coupon);

    void logScreenView(ScreenName screen);

    void logCouponDisplay(AnalyticsEvent event, SpecialCoupon coupon);

    /**
     * Receives the raw double. Rounding is left to the implementation.
     */
    void logSelectContentWithValue(AnalyticsEvent analyticsEvent, double roundedDouble);

    /**
     * False makes Analytics.getInstance discard this tracker and build a new one.
     */
    boolean isEnabled();

}
