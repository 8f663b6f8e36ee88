package com.fendedex.delikatesycentrum.views.modules;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.fendedex.delikatesycentrum.backend.BackendStandIn;
import com.fendedex.delikatesycentrum.models.database.user.User;
import com.fendedex.delikatesycentrum.views.activities.MainActivity;
import com.fendedex.delikatesycentrum.views.pages.desktop.DesktopFragment;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** J6: with a chosen shop, the app starts on the desktop with its modules and the bottom menu. */
@RunWith(RobolectricTestRunner.class)
public class DesktopModulesTest {
    private static BackendStandIn backend;
    private final List<ActivityController<? extends Activity>> activities = new ArrayList<>();

    /** Before the manifest's App is created, so its REST modules point at the stand-in. */
    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendStandIn.start();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        backend.shutdown();
    }

    @After
    public void closeActivities() {
        for (ActivityController<? extends Activity> activity : activities) {
            activity.pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void desktopOfTheChosenShopShowsItsModules() throws Exception {
        User.SEEN_WIZARD_INTRO.set(true);
        User.SELECTED_SHOP.set(1);
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<? extends Activity> splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        activities.add(splash);
        Intent[] next = new Intent[1];
        runUntil(() -> (next[0] = shadowOf(splash.get()).getNextStartedActivity()) != null);
        assertTrue("the splash opened nothing", next[0] != null);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next[0]);
        activities.add(controller);
        MainActivity main = controller.setup().get();
        List<String> texts = new ArrayList<>();
        runUntil(() -> {
            texts.clear();
            collectTexts(main.getWindow().getDecorView(), texts);
            return texts.contains("Discounts always cheap");
        });
        assertTrue(main.getCurrentFragment() instanceof DesktopFragment);
        assertTrue(texts.toString(), texts.contains("Discounts always cheap") && texts.contains("Menu more"));
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** Runs the main looper while the app's background work goes on, until the condition holds. */
    private static void runUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
