/*
 * Sets up process-wide services on application start and exposes the running instance through a
 * static getter. onCreate runs one fixed sequence: it stores the instance, preloads a Lottie
 * asset, configures Crashlytics and the database, builds three REST modules, and installs itself
 * as the Log listener. It then registers for push and connectivity changes and starts the survey
 * helper and the analytics manager. The injected fields are lateinit, so they must be set before
 * onCreate reaches melvarelManager.init.
 */
package com.fendedex.delikatesycentrum

import android.content.IntentFilter
import android.net.ConnectivityManager
import app.analytics3.AppsFlyerTracker
import com.airbnb.lottie.LottieCompositionFactory
import app.core.AppConfig
import app.core.BaseApplication
import app.image3.ImageLoader
import com.github.piasy.biv.BigImageViewer
import app.prefs.CoilViewerImageLoader
import app.analytics.MelvarelManager
import app.messaging.PushTagsProvider
import androidx.multidex.MultiDex
import app.model.DateHelper
import com.fendedex.delikatesycentrum.functional.rest.NetworkReceiver
import com.fendedex.delikatesycentrum.functional.rest.modules.AppsoupModule
import com.fendedex.delikatesycentrum.functional.rest.modules.DelicardModule
import com.fendedex.delikatesycentrum.functional.rest.modules.ForcomModule
import com.facebook.FacebookSdk
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.inverce.mod.core.Log
import com.inverce.mod.core.configuration.shared.SharedLongValue
import com.inverce.mod.core.interfaces.LogListener
import com.raizlabs.android.dbflow.config.FlowManager
import survey.SurveyHelper
import javax.inject.Inject

class App : BaseApplication(), LogListener {
    companion object {
        private var instance: App? = null

        /**
         * Returns null until onCreate has assigned the instance.
         */
        val app: App?
            get() = instance
    }

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var timeEngine: DateHelper

    @Inject
    lateinit var melvarelManager: MelvarelManager
    /**
     * Aliases the injected manager, so reading it before injection throws just like the backing
     * field.
     */
    val manager: MelvarelManager
        get() = melvarelManager

    val lastAppOpenTs = SharedLongValue("app.last_app_open_ts")

    override fun onCreate() {
        super.onCreate()
        instance = this

        // Loads the composition under the cache key "emoji" so later lookups can reuse it; the
        // returned task is not kept.
        LottieCompositionFactory.fromAsset(this, "emoji-lottie.json", "emoji")

        with(FirebaseCrashlytics.getInstance()) {
            // Crash collection is on only in debug builds, and handleMsg uses the same flag.
            setCrashlyticsCollectionEnabled(AppConfig.DEBUG)
        }

        FlowManager.init(this)

        AppConfig.initialize()
        AppsoupModule.build()
        ForcomModule.build()
        DelicardModule.build()

        // Routes library log calls through this object's handleMsg and handleExc.
        Log.setListener(this)
        Log.setDebugMode(AppConfig.DEBUG)

        PushTagsProvider.getInstance().registerForPush()
        FacebookSdk.setAutoInitEnabled(AppConfig.LOG_FACEBOOK)
        FacebookSdk.setAutoLogAppEventsEnabled(AppConfig.LOG_FACEBOOK)

        BigImageViewer.initialize(CoilViewerImageLoader(this))
        MultiDex.install(this)

        // The receiver is registered on the application context, so it lasts for the life of the
        // process.
        registerReceiver(NetworkReceiver(), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        AppsFlyerTracker.initialize(this)

        SurveyHelper.start(this)

        melvarelManager.init(this)
        melvarelManager.setDebug(false)
    }

    /**
     * Returns false for every exception and does nothing with the throwable.
     */
    override fun handleExc(simpleLvl: Int, tag: String, msg: String, o: Throwable): Boolean = false

    // Forwards log messages to Crashlytics when collection is enabled
    override fun handleMsg(lvl: Int, tag: String, msg: String): Boolean {
        if (AppConfig.DEBUG) FirebaseCrashlytics.getInstance().log("$tag: $msg")
        return false
    }

    /**
     * Stores the DateHelper's current millisecond time under the key "app.last_app_open_ts".
     */
    fun saveLastAppOpen() = lastAppOpenTs.set(timeEngine.nowMillis())
}
