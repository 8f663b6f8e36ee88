/*
 * Connects the AppsFlyer SDK and forwards analytics events to it, skipping both when
 * AppConfig.enabled is false. initialize registers a listener with the key and application
 * context, then starts tracking; logEvent2 reports through the same AppsFlyerLib singleton.
 */
package app.analytics3

import android.app.Application
import app.core.AppConfig
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.inverce.mod.core.IM

object AppsFlyerTracker {
    @JvmStatic
    fun initialize(app: Application) {
        if (!AppConfig.enabled) return
        // All four attribution callbacks are empty, so conversion and attribution results are
        // received but discarded.
        val appsFlyerConversionListener: AppsFlyerConversionListener =
            object : AppsFlyerConversionListener {
                override fun onConversionDataSuccess(
                    conversionData: MutableMap<String, Any>?,
                ) {
                }

                override fun onConversionDataFail(
                    errorMessage: String?,
                ) {
                }

                override fun onAppOpenAttribution(
                    attributionData: MutableMap<String, String>?,
                ) {
                }

                override fun onAttributionFailure(
                    errorMessage: String?,
                ) {
                }
            }

        AppsFlyerLib.getInstance().init(
            "YOUR_APPSFLYER_DEV_KEY",
            appsFlyerConversionListener,
            app.applicationContext
        )
        // Runs after init so tracking starts with the key and listener already set.
        AppsFlyerLib.getInstance().start(app)
    }

    fun logEvent2(event: AnalyticsEvent) {
        if (!AppConfig.enabled) return
        val eventValues = HashMap<String, Any>()
        // Only the event label is sent, because the value map stays empty.
        AppsFlyerLib.getInstance().logEvent(IM.context(), event.label, eventValues)
    }
}
