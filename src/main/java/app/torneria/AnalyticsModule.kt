/*
 * Factory methods that build a preferences store under a fixed name and a deeplink navigation
 * object from a context and event logger.
 */
package app.torneria

import android.content.Context
import app.analytics2.EventLogger
import app.prefs.Preferences
import app.prefs.PreferencesStore
import deeplink.DeeplinkNavigation

class AnalyticsModule {

    fun createDcService(context: Context): Preferences {
        return PreferencesStore(context, "DC_V2");
    }

    fun createMelvarelAnalytics(context: Context, melvarelAnalyticsInterface: EventLogger): DeeplinkNavigation {
        return DeeplinkNavigation(context, melvarelAnalyticsInterface)
    }
}
