package com.fendedex.delikatesycentrum.start;

import android.app.Activity;

import com.fendedex.delikatesycentrum.backend.BackendStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (see README): runs the app under Robolectric from its launcher, with the
 * backend stand-in running, then prints the visible texts of the screen it reaches and writes a
 * PNG screenshot. Not part of the normal test run; start it with
 * {@code mvn -B -q test -Dtest=StartApp [-Ddeeplink=URI] [-Dstart.seconds=N] [-Dstart.png=FILE]}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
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
    public void start() throws Exception {
        AppHost host = new AppHost();
        host.launch(System.getProperty("deeplink"));
        long seconds = Long.getLong("start.seconds", 20);
        Activity screen = host.runUntil(null, seconds * 1000, 0);
        File png = new File(System.getProperty("start.png", "target/start/screen.png"));
        host.screenshot(png);
        System.out.println("Screen: " + screen.getClass().getName());
        for (String text : host.visibleTexts()) {
            System.out.println("  " + text);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
