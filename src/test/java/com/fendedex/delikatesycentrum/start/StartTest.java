package com.fendedex.delikatesycentrum.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.fendedex.delikatesycentrum.backend.BackendStandIn;
import com.fendedex.delikatesycentrum.models.database.user.User;
import com.fendedex.delikatesycentrum.views.activities.MainActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start chain: launcher -> SplashActivity -> MainActivity -> its first screen, and a deeplink. */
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
}
