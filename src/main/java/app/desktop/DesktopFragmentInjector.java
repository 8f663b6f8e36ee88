/*
 * Static setters that assign each dependency to its field on a DesktopFragment. Each method only
 * stores its argument, so a null argument simply leaves that field null. The target fields are
 * navigationHelper, meatEncyclopediaManager, dataStore, perspectiveDataUtil, melvarelAnalytics,
 * configManager and syncManager, filled respectively from an ImageLoader, an IPrisaLioManager, an
 * AppCatcherNavigation, a UserCallback, an EventLogger, a Preferences and a SyncManager.
 */
package app.desktop;

import com.fendedex.delikatesycentrum.prisalio.model.interfaces.IPrisaLioManager;
import com.fendedex.delikatesycentrum.views.pages.desktop.DesktopFragment;

import app.analytics2.EventLogger;
import navigation.AppCatcherNavigation;
import app.image3.ImageLoader;
import app.prefs.Preferences;
import app.session.UserCallback;
import app.sync2.SyncManager;

public abstract class DesktopFragmentInjector {

    public static void injectRouter(DesktopFragment target, ImageLoader navigationHelper) {
        target.navigationHelper = navigationHelper;
    }

    public static void injectPrisaLioManager(DesktopFragment target, IPrisaLioManager meatEncyclopediaManager) {
        target.meatEncyclopediaManager = meatEncyclopediaManager;
    }

    public static void injectAnalytics(DesktopFragment target, AppCatcherNavigation dataStore) {
        target.dataStore = dataStore;
    }

    public static void injectPreferences(DesktopFragment target, UserCallback perspectiveDataUtil) {
        target.perspectiveDataUtil = perspectiveDataUtil;
    }

    public static void injectRepository(DesktopFragment target, EventLogger melvarelAnalytics) {
        target.melvarelAnalytics = melvarelAnalytics;
    }

    public static void injectSession(DesktopFragment target, Preferences configManager) {
        target.configManager = configManager;
    }

    public static void injectConfig(DesktopFragment target, SyncManager syncManager) {
        target.syncManager = syncManager;
    }
}
