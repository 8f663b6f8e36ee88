package com.fendedex.delikatesycentrum.start;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.fendedex.delikatesycentrum.backend.BackendStandIn;
import com.fendedex.delikatesycentrum.views.activities.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start chain: launcher -> SplashActivity -> MainActivity -> its first screen. */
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

    @Test
    public void launcherReachesTheIntroWizardOnFirstRun() {
        AppHost host = new AppHost();
        host.launch(null);
        Activity screen = host.runUntil(MainActivity.class, 60_000, 1_000);
        assertEquals("WizardFragment", ((MainActivity) screen).getCurrentFragment().getClass().getSimpleName());
    }
}
