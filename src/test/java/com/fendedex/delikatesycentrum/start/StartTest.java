/*
 * Drives the app from launch to its first screen under Robolectric's native graphics. Each test
 * first sets the User preferences (intro seen, chosen shop), and may also sign in, before
 * launching; the splash then routes from those values. firstScreen runs the host until
 * MainActivity's nav host shows the expected page, and page and dialog read the fragment managers
 * to find that page and the shown dialogs. The notifications test registers an app-settings
 * activity with Robolectric's package manager, so the intent sent by the dialog's allow button can
 * be read back. The card test decodes the rendered barcode bitmap with ZXing.
 */
package com.fendedex.delikatesycentrum.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.barcode.DelicardBarcodeDialog;
import app.core.AppConfig;
import app.sync2.SyncManager;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository;
import com.fendedex.delikatesycentrum.local.shops.ShopsMapFragment;
import com.fendedex.delikatesycentrum.models.database.user.User;
import com.fendedex.delikatesycentrum.views.activities.MainActivity;
import com.fendedex.delikatesycentrum.views.pages.BackendJobsTest;
import com.fendedex.delikatesycentrum.views.pages.desktop.DesktopFragment;
import com.fendedex.delikatesycentrum.views.pages.intro_wizard.WizardFragment;
import com.fendedex.delikatesycentrum.views.pages.regulations.RegulationsFragment;
import com.fendedex.delikatesycentrum.views.widgets.card.CardWidgetProvider;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import settingsdialog.PermissionDialog;

import java.util.List;

/**
 * The start chain: launcher -> SplashActivity -> MainActivity -> its first screen; a deeplink, the notifications
 * prompt, the loyalty card's barcode and its home-screen widget.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends BackendJobsTest {
    /** The page MainActivity's nav host shows, once its view is created, or null. */
    private static Fragment page(Activity activity) {
        // Only MainActivity has the nav host. For any other activity, such as the splash, page
        // returns null, so firstScreen's wait keeps running.
        Fragment navHost = activity instanceof MainActivity
                ? ((MainActivity) activity).getSupportFragmentManager().findFragmentById(R.id.activity_main_fragment_container) : null;
        // The shown page is a child of the nav host fragment, not of the activity's manager, so
        // only the first child fragment is looked at.
        List<Fragment> pages = navHost == null ? List.of() : navHost.getChildFragmentManager().getFragments();
        // A page whose view is not yet created counts as not shown, so callers wait until its
        // onCreateView has run.
        return pages.isEmpty() || pages.get(0).getView() == null ? null : pages.get(0);
    }

    /**
     * Launches the app, with the deeplink if one is given, until MainActivity shows its first screen, the given page,
     * and its sync has ended.
     */
    private MainActivity firstScreen(Class<? extends Fragment> expected, String deeplink) {
        getHost().launch(deeplink);
        // The cast is reached only when the first test holds, and that needs page() to be
        // non-null, which happens only for a MainActivity. So the lambda cannot throw while the
        // splash is current.
        Activity screen = getHost().runUntil(() -> expected.isInstance(page(getHost().current()))
                && ((MainActivity) getHost().current()).getSyncManager().getState() == SyncManager.State.NOT_STARTED);
        // This check is repeated on the returned activity, so a run that ended without reaching
        // the page fails with a message naming the activity and the page it shows.
        assertTrue(screen + " shows " + page(screen), expected.isInstance(page(screen)));
        return (MainActivity) screen;
    }

    /** The view of the dialog of the given type that MainActivity shows, or null. */
    private static View dialog(MainActivity main, Class<? extends Fragment> type) {
        // Only the activity's own fragment manager is searched, not the nav host's children. The
        // view of the first fragment of the type is returned, and it is null until that fragment's
        // view exists.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.getView();
        }
        return null;
    }

    @Test
    public void deeplinkWithRegulationDestinationOpensTheRegulations() {
        // Both preferences are set before launch so the splash's routing reads them; the
        // deeplink's destination then picks the regulations page.
        User.SEEN_WIZARD_INTRO.set(true);
        User.SELECTED_SHOP.set(1);
        firstScreen(RegulationsFragment.class, "delicentrum://delicentrum?destination=regulation");
    }

    @Test
    public void launcherOpensTheShopsMapWhenTheIntroWasSeenAndNoShopIsChosen() {
        User.SEEN_WIZARD_INTRO.set(true);
        // -1 is the value this test uses for no chosen shop.
        User.SELECTED_SHOP.set(-1);
        firstScreen(ShopsMapFragment.class, null);
        assertScreenReadable();
    }

    @Test
    public void launcherReachesTheIntroWizardOnFirstRun() {
        User.SEEN_WIZARD_INTRO.set(false);
        firstScreen(WizardFragment.class, null);
        assertScreenReadable();
        // A second launch in the same process gets the splash animation's composition from Lottie's cache.
        firstScreen(WizardFragment.class, null);
    }

    @Test
    public void wizardsLastPageAsksForNotificationsAndAllowOpensTheAppSettings() {
        User.SEEN_WIZARD_INTRO.set(false);
        // Clearing this flag and turning off notifications below are both needed for the wizard's
        // last page to bring up the permission dialog.
        AppConfig.PermissionPrefs.permissionDialogShown.set(false);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        // The resolve info makes this exact intent resolve to a settings activity in Robolectric's
        // package manager.
        Intent settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + app.getPackageName()));
        ResolveInfo settingsApp = new ResolveInfo();
        settingsApp.activityInfo = new ActivityInfo();
        settingsApp.activityInfo.packageName = "com.android.settings";
        settingsApp.activityInfo.name = "AppDetails";
        settingsApp.activityInfo.applicationInfo = new ApplicationInfo();
        settingsApp.activityInfo.applicationInfo.packageName = "com.android.settings";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(settings, settingsApp);
        MainActivity main = firstScreen(WizardFragment.class, null);
        ViewPager2 pages = main.findViewById(R.id.viewPager);
        // false jumps to the last page without a smooth scroll, so no scroll animation has to run
        // first.
        pages.setCurrentItem(pages.getAdapter().getItemCount() - 1, false);
        // The dialog is added after the page change, not at once, so the test waits for it.
        awaitUntil(() -> dialog(main, PermissionDialog.class) != null);
        assertScreenReadable();
        // the last page's button shows the white background that the wizard sets on it, untinted
        assertNull(main.findViewById(R.id.start).getBackgroundTintList());
        dialog(main, PermissionDialog.class).findViewById(R.id.allow).performClick();
        // Only the action is compared; the package URI in the intent's data is not checked.
        assertEquals(settings.getAction(), shadowOf(main).getNextStartedActivity().getAction());
    }

    /** Signs the seed account in as the login screen does. */
    private static void logIn() throws InterruptedException {
        // Calls the suspend login from Java: runBlocking passes its continuation as done, the last
        // argument, and blocks until the login returns. The three nulls fill the remaining
        // optional parameters.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) ->
                UserRepository.INSTANCE.loginAndFetchSession("500100200", "Secret123!", null, null, null, done));
    }

    private static String decode(Bitmap barcode) throws Exception {
        // One ARGB int per pixel. getPixels uses a stride equal to the width, so row y starts at
        // index y * width.
        int[] pixels = new int[barcode.getWidth() * barcode.getHeight()];
        barcode.getPixels(pixels, 0, barcode.getWidth(), 0, 0, barcode.getWidth(), barcode.getHeight());
        // MultiFormatReader tries every format it supports and throws when it finds no code, which
        // fails the test.
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(barcode.getWidth(), barcode.getHeight(), pixels)))).getText();
    }

    @Test
    public void desktopCardButtonShowsTheUsersCardNumberAsABarcode() throws Exception {
        User.SEEN_WIZARD_INTRO.set(true);
        User.SELECTED_SHOP.set(1);
        logIn();
        MainActivity main = firstScreen(DesktopFragment.class, null);
        assertScreenReadable();
        View button = main.findViewById(R.id.fragment_desktop_card_dialog);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        // The dialog may exist before its image is set, so the wait also needs the ImageView to
        // hold a BitmapDrawable; the cast below relies on that.
        awaitUntil(() -> dialog(main, DelicardBarcodeDialog.class) != null && ((ImageView) dialog(main, DelicardBarcodeDialog.class)
                .findViewById(R.id.dialogDelicardBarcode)).getDrawable() instanceof BitmapDrawable);
        View card = dialog(main, DelicardBarcodeDialog.class);
        // The shown number is spaced into groups, while the barcode decodes to the same digits
        // with no spaces, so both forms are checked.
        assertEquals("2  900  000  000  018", ((TextView) card.findViewById(R.id.dialogDelicardBarcodeValue)).getText().toString());
        assertScreenReadable();
        ImageView barcode = card.findViewById(R.id.dialogDelicardBarcode);
        assertEquals("2900000000018", decode(((BitmapDrawable) barcode.getDrawable()).getBitmap()));
    }

    @Test
    public void desktopCardButtonAsksOnceToPinTheCardWidgetWhereTheLauncherPins() throws Exception {
        // Without this the shadow reports that pinning is unsupported, so the app's pin request
        // path would not be taken.
        shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).setRequestPinAppWidgetSupported(true);
        User.SEEN_WIZARD_INTRO.set(true);
        User.SELECTED_SHOP.set(1);
        logIn();
        MainActivity main = firstScreen(DesktopFragment.class, null);
        main.findViewById(R.id.fragment_desktop_card_dialog).performClick();
        // Exactly one CardWidgetProvider id after a single tap is what shows the widget was asked
        // for once.
        assertEquals(1, AppWidgetManager.getInstance(main).getAppWidgetIds(new ComponentName(main, CardWidgetProvider.class)).length);
    }

    @Test
    public void placedCardWidgetShowsTheCardOnceTheUserLogsIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The widget is placed before the login, so its first rendering is the logged-out state,
        // and the update comes from the login.
        int widget = shadowOf(AppWidgetManager.getInstance(app)).createWidget(CardWidgetProvider.class, R.layout.widget_card);
        logIn();
        View shown = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widget);
        TextView number = shown.findViewById(R.id.widget_card_number_text_view);
        // The widget update after the login is not immediate, so the test waits for any number
        // text before comparing it.
        awaitUntil(() -> number.getText().length() > 0);
        assertEquals(View.GONE, shown.findViewById(R.id.widget_card_not_logged_view).getVisibility());
        assertEquals("2  900  000  000  018", number.getText().toString());
    }
}
