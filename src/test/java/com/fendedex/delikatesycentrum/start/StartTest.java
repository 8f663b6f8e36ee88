package com.fendedex.delikatesycentrum.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.barcode.DelicardBarcodeDialog;
import app.core.AppConfig;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.backend.BackendStandIn;
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository;
import com.fendedex.delikatesycentrum.models.database.user.User;
import com.fendedex.delikatesycentrum.views.activities.MainActivity;
import com.fendedex.delikatesycentrum.views.widgets.card.CardWidgetProvider;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import settingsdialog.PermissionDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The start chain: launcher -> SplashActivity -> MainActivity -> its first screen; a deeplink, the notifications
 * prompt, the loyalty card's barcode and its home-screen widget.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    private static BackendStandIn backend;
    private final List<AppHost> hosts = new ArrayList<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = AppHost.beforeApplication();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        backend.shutdown();
    }

    @After
    public void closeActivities() {
        for (AppHost host : hosts) {
            host.close();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AppHost newHost() {
        AppHost host = new AppHost();
        hosts.add(host);
        return host;
    }

    private String firstScreen(String deeplink) {
        AppHost host = newHost();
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
    public void launcherOpensTheShopsMapWhenTheIntroWasSeenAndNoShopIsChosen() {
        User.SEEN_WIZARD_INTRO.set(true);
        User.SELECTED_SHOP.set(-1);
        assertEquals("ShopsMapFragment", firstScreen(null));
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
        AppHost host = newHost();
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

    /** Signs the seed account in as the login screen does. */
    private static void logIn() throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) ->
                UserRepository.INSTANCE.loginAndFetchSession("500100200", "Secret123!", null, null, null, done));
    }

    private static String decode(Bitmap barcode) throws Exception {
        int[] pixels = new int[barcode.getWidth() * barcode.getHeight()];
        barcode.getPixels(pixels, 0, barcode.getWidth(), 0, 0, barcode.getWidth(), barcode.getHeight());
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(barcode.getWidth(), barcode.getHeight(), pixels)))).getText();
    }

    @Test
    public void desktopCardButtonShowsTheUsersCardNumberAsABarcode() throws Exception {
        User.SEEN_WIZARD_INTRO.set(true);
        User.SELECTED_SHOP.set(1);
        logIn();
        AppHost host = newHost();
        host.launch(null);
        MainActivity main = (MainActivity) host.runUntil(MainActivity.class, 60_000, 3_000);
        View button = main.findViewById(R.id.fragment_desktop_card_dialog);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        host.runUntil(null, 2_000, 0);
        View card = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DelicardBarcodeDialog) card = fragment.requireView();
        }
        assertEquals("2  900  000  000  018", ((TextView) card.findViewById(R.id.dialogDelicardBarcodeValue)).getText().toString());
        ImageView barcode = card.findViewById(R.id.dialogDelicardBarcode);
        assertEquals("2900000000018", decode(((BitmapDrawable) barcode.getDrawable()).getBitmap()));
    }

    @Test
    public void placedCardWidgetShowsTheCardOnceTheUserLogsIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int widget = shadowOf(AppWidgetManager.getInstance(app)).createWidget(CardWidgetProvider.class, R.layout.widget_card);
        logIn();
        View shown = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widget);
        TextView number = shown.findViewById(R.id.widget_card_number_text_view);
        for (int i = 0; i < 100 && number.getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, shown.findViewById(R.id.widget_card_not_logged_view).getVisibility());
        assertEquals("2  900  000  000  018", number.getText().toString());
    }
}
