/*
 * Factory methods for the analytics objects. They build a base AnalyticsManager from the date
 * helper and value provider, an EventLogger that wraps that manager in ToggleableAnalytics with
 * the flag set to true, and a MelvarelManager.
 */
package app.torneria

import android.content.Context
import app.analytics.AnalyticsManager
import app.analytics.MelvarelManager
import app.analytics.ToggleableAnalytics
import app.analytics2.EventLogger
import app.model.DateHelper
import app.model.ValueProvider
import java.lang.ref.WeakReference

class AnalyticsTrackerModule {
    fun createBaseAnalyticsManager(timeEngine: DateHelper, userRepository: ValueProvider): AnalyticsManager {
        return AnalyticsManager(
            timeEngine,
            userRepository
        )
    }

    fun createAnalyticsTracker(baseAnalyticsManager: AnalyticsManager): EventLogger {
        return ToggleableAnalytics(
            baseAnalyticsManager,
            true
        )
    }

    fun createActivityAnalyticsTracker(
        context: Context,
        userRepository: ValueProvider,
        timeEngine: DateHelper
    ): MelvarelManager {
        // The context is held through a WeakReference, so this manager doesn't keep it from being
        // garbage collected.
        return MelvarelManager(
            WeakReference(context),
            userRepository,
            timeEngine,
            true
        )
    }
}
