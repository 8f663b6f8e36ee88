/*
 * Holds the release build's fixed switches and picks the API, website, SSL and image environments
 * once, when the class loads. It also groups the app's keyed settings, each pairing a storage key
 * with a default, into nested holder classes. Several fields in different holders point at one
 * settings object, so a write through any of them is seen through all of them. Thumbor derives the
 * image host from whichever image environment is current at the moment of the call. CardWidget
 * asks the launcher to pin the card widget, and only when the platform allows it.
 */
package app.core;

import android.Manifest;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.os.Build;

import com.inverce.mod.core.IM;
import com.inverce.mod.core.configuration.shared.SharedBoolValue;
import com.inverce.mod.core.configuration.shared.SharedIntValue;
import com.inverce.mod.core.configuration.shared.SharedLongValue;
import com.inverce.mod.core.configuration.shared.SharedStringValue;

/**
 * Build switches of the release build, the backend environments and the app's stored settings.
 * Values that several screens read under different names are one stored value.
 */
public final class AppConfig {
    /**
     * These static final booleans have constant initializers, so they are compile-time constants:
     * code that reads them is compiled with the value written here, and changing one needs those
     * readers to be rebuilt.
     */
    public static final boolean DEBUG = false;
    public static final boolean LOG_FACEBOOK = false;
    public static final boolean timeLogging = false;
    public static final boolean crashlyticsLogging = false;
    public static final boolean showEnvironmentBadge = false;
    public static final boolean isEmulatorCheckEnabled = false;
    public static final boolean analyticsEnabled = true;
    /**
     * An alias of analyticsEnabled. It is still a constant expression, so it is true at compile
     * time as well.
     */
    public static final boolean enabled = analyticsEnabled;
    public static final boolean pinningEnabled = true;
    public static final boolean forceFullSync = false;
    public static final AppConfig INSTANCE;
    public static final ApiEnvironment apiEnvironment;
    /**
     * Not final, unlike sslEnvironment. It can be reassigned after loading, while sslEnvironment
     * keeps the value chosen at load time.
     */
    public static SslEnvironment activeSslEnvironment;
    /**
     * Also not final. Thumbor.getHost reads it on each call, so reassigning it changes the host
     * that later calls return.
     */
    public static ImageEnvironment imageEnvironment;
    private static final SslEnvironment sslEnvironment;
    public static final WebsiteEnvironment websiteEnvironment;
    /**
     * One shared instance. It has no state of its own and only reads imageEnvironment.
     */
    public static final Thumbor THUMBOR = new Thumbor();

    static {
        // Runs once at class load and fixes every environment. activeSslEnvironment starts equal
        // to sslEnvironment but, unlike it, can be reassigned later.
        INSTANCE = new AppConfig();
        apiEnvironment = ApiEnvironment.PROD_PIM;
        websiteEnvironment = WebsiteEnvironment.PROD;
        sslEnvironment = SslEnvironment.PROD_NEW;
        activeSslEnvironment = sslEnvironment;
        imageEnvironment = ImageEnvironment.PROD;
    }

    private AppConfig() {
    }

    /**
     * Empty on purpose: calling it only forces the class to load, which runs the static block
     * above.
     */
    public static final void initialize() {
    }

    /** The image (Thumbor) server of the active image environment, or the backend that the setting names. */
    public static final class Thumbor {
        public String getHost() {
            // Passes the current environment's baseUrl through backendUrl each time. Nothing is
            // cached, so the result follows the latest value of imageEnvironment.
            return com.fendedex.delikatesycentrum.functional.rest.modules.AppsoupModuleKt.backendUrl(imageEnvironment.baseUrl);
        }
    }

    public static final class Settings {
        public static final SharedBoolValue APP_FIRST_RUN = new SharedBoolValue("app.first_run", true);
        /**
         * A string value under key app.version, separate from Prefs.appVersion, which is an int
         * stored under a different key. Both share a field name but not storage.
         */
        public static final SharedStringValue appVersion = new SharedStringValue("app.version", "");
        public static final SharedBoolValue FORCE_FIREBASE_TOKEN_UPDATE = new SharedBoolValue("app.force_firebase_token_update", false);
        /** Set while the server does not hold the device's current push token. */
        public static final SharedBoolValue firebaseTokenUpdate = new SharedBoolValue("app.firebase_token_update", false);
    }

    public static final class Flags {
        /**
         * UPDATE_FIREBASE_TOKEN, firebaseTokenRefreshNeeded and tokenSyncFailed are three names
         * for the same Settings.firebaseTokenUpdate object. Setting any one of them to true makes
         * all three read true.
         */
        public static final SharedBoolValue UPDATE_FIREBASE_TOKEN = Settings.firebaseTokenUpdate;
        public static final SharedBoolValue firebaseTokenRefreshNeeded = Settings.firebaseTokenUpdate;
        public static final SharedBoolValue tokenSyncFailed = Settings.firebaseTokenUpdate;
        public static final SharedBoolValue HAS_NAVIGATED = new SharedBoolValue("app.has_navigated", false);
        public static final SharedBoolValue registrationPushPending = new SharedBoolValue("app.registration_push_pending", false);
        public static final SharedBoolValue showAnimation = new SharedBoolValue("app.shopping_lists_show_animation", true);
    }


    public static final class Prefs {
        /** Android version code the server reports as current. */
        public static final SharedIntValue appVersion = new SharedIntValue("app.server_app_version", 0);
        public static final SharedLongValue availabilitySyncInterval = new SharedLongValue("app.availability_sync_interval", 0L);
        public static final SharedBoolValue newCertificate = new SharedBoolValue("app.new_certificate", true);
        public static final SharedBoolValue registerProcessInProgress = new SharedBoolValue("app.register_process_in_progress", false);
    }

    public static final class Sync {
        /**
         * The same object as Prefs.availabilitySyncInterval. Its default of 0 is shared by both
         * names.
         */
        public static final SharedLongValue PRODUCT_AVAILABILITY_SYNC_INTERVAL = Prefs.availabilitySyncInterval;
    }

    public static final class Store {
        public static final SharedIntValue availability = new SharedIntValue("app.card_availability", 0);
    }

    public static final class SharedValues {
        public static final SharedBoolValue SHOW_SCANNER_POPUP = new SharedBoolValue("app.show_scanner_popup", true);
    }

    public static final class Features {
        public static final SharedBoolValue appUpdateDialogEnabled = new SharedBoolValue("app.app_update_dialog_enabled", false);
    }

    public static final class PushState {
        public static final SharedLongValue lastVisitSyncTime = new SharedLongValue("app.push_last_visit_sync_time", 0L);
    }

    public static final class PermissionPrefs {
        public static final SharedBoolValue permissionDialogShown = new SharedBoolValue("app.permission_dialog_shown", false);
    }

    public static final class Tutorials {
        public static final class Bulletins {
            public static final SharedBoolValue wasShown = new SharedBoolValue("app.tutorial_bulletins_shown", false);
        }
    }

    public static final class Permissions {
        public static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        public static final String[] CAMERA = {Manifest.permission.CAMERA};
    }

    /** Pinning the loyalty-card widget to the launcher (API 26+). */
    public static final class CardWidget {
        /** The widget's provider, named so that this class does not load the widget's code. */
        static final String WIDGET_PROVIDER = "com.fendedex.delikatesycentrum.views.widgets.card.CardWidgetProvider";

        public static boolean isSupported() {
            // The SDK check runs first, and && stops evaluation when it is false.
            // isRequestPinAppWidgetSupported, an API 26 method, is therefore never called on older
            // devices.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    && AppWidgetManager.getInstance(IM.context()).isRequestPinAppWidgetSupported();
        }

        public static void requestPin() {
            // Does nothing when pinning is unsupported. The two nulls pass no extras and no
            // success callback, so the caller is not notified of the user's choice.
            if (isSupported()) {
                AppWidgetManager.getInstance(IM.context()).requestPinAppWidget(
                        new ComponentName(IM.context(), WIDGET_PROVIDER), null, null);
            }
        }
    }
}
