/*
 * Forwards events and screens to AnalyticsManager only when enabled was true at construction;
 * otherwise every call is dropped.
 */
package app.analytics

import app.analytics2.Event
import app.analytics2.EventLogger
import app.analytics2.Param
import app.analytics2.Screen

class ToggleableAnalytics(
    private val analyticsManager: AnalyticsManager,
    private val enabled: Boolean
) : EventLogger {
    override fun logEvents(eventType: Event, vararg params: Pair<Param, String>) {
        if (enabled) {
            // mapOf keeps the last value when pairs repeat a Param.
            analyticsManager.trackEvent(eventType, mapOf(*params))
        }
    }

    override fun logScreens(pageType: Screen, vararg params: Pair<Param, String>) {
        if (enabled) {
            analyticsManager.trackPageView(pageType, mapOf(*params))
        }
    }
}
