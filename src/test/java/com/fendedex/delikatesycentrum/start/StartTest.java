package com.fendedex.delikatesycentrum.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.core.AppConfig;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.backend.BackendStandIn;
import com.fendedex.delikatesycentrum.models.database.user.User;
import com.fendedex.delikatesycentrum.views.activities.MainActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import settingsdialog.PermissionDialog;

/** The start chain: launcher -> SplashActivity -> MainActivity -> its first screen; a deeplink, the notifications prompt. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = AppHost.beforeApplication();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        backend.shutdown();
    }

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String firstScreen(String deeplink) {
        AppHost host = new AppHost();
        host.launch(deeplink);
        Activity screen = host.runUntil(MainActivity.class, 60_000, 3_000);
        return ((MainActivity) screen).getCurrentFragment().getClass().getSimpleName();
    }

    @Test
    public void deeplinkWithRegulationDestinationOpensTheRegulations() {
        User.SEEN_WIZARD_INTRO.set(true);
        User.SELECTED_SHOP.set(1);
        assertEquals("RegulationsFragment", firstScreen("https://deli.example/app?destination=regulation"));
    }

    @Test
    public void launcherReachesTheIntroWizardOnFirstRun() {
        User.SEEN_WIZARD_INTRO.set(false);
        assertEquals("WizardFragment", firstScreen(null));
        // A second launch in the same process gets the splash animation's composition from Lottie's cache.
        assertEquals("WizardFragment", firstScreen(null));
    }

    @Test
    public void wizardsLastPageAsksForNotificationsAndAllowOpensTheAppSettings() {
        User.SEEN_WIZARD_INTRO.set(false);
        AppConfig.PermissionPrefs.permissionDialogShown.set(false);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        Intent settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + app.getPackageName()));
        ResolveInfo settingsApp = new ResolveInfo();
        settingsApp.activityInfo = new ActivityInfo();
        settingsApp.activityInfo.packageName = "com.android.settings";
        settingsApp.activityInfo.name = "AppDetails";
        settingsApp.activityInfo.applicationInfo = new ApplicationInfo();
        settingsApp.activityInfo.applicationInfo.packageName = "com.android.settings";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(settings, settingsApp);
        AppHost host = new AppHost();
        host.launch(null);
        MainActivity main = (MainActivity) host.runUntil(MainActivity.class, 60_000, 3_000);
        ViewPager2 pages = main.findViewById(R.id.viewPager);
        pages.setCurrentItem(pages.getAdapter().getItemCount() - 1, false);
        host.runUntil(null, 1_000, 0);
        PermissionDialog prompt = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PermissionDialog) prompt = (PermissionDialog) fragment;
        }
        prompt.requireView().findViewById(R.id.allow).performClick();
        assertEquals(settings.getAction(), shadowOf(main).getNextStartedActivity().getAction());
    }
}
