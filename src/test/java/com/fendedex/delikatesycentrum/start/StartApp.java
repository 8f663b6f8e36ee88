package com.fendedex.delikatesycentrum.start;

import android.app.Activity;

import com.fendedex.delikatesycentrum.views.pages.BackendJobsTest;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (see README): runs the app under Robolectric from its launcher, with the
 * backend stand-in running, then prints the visible texts of the screen it reaches and writes a
 * PNG screenshot. Not part of the normal test run; start it with
 * {@code mvn -B -q test -Dtest=StartApp [-Ddeeplink=URI] [-Dstart.seconds=N] [-Dstart.png=FILE]
 * [-Dstart.taps=TEXT|TEXT...]}: each tap is the user's tap on the visible view showing that text, after which
 * the screen reached is printed and shot again (FILE-1.png, FILE-2.png, ...).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends BackendJobsTest {
    @Test
    public void start() throws Exception {
        AppHost host = getHost();
        host.launch(System.getProperty("deeplink"));
        long seconds = Long.getLong("start.seconds", 20);
        String png = System.getProperty("start.png", "target/start/screen.png");
        show(host, host.runFor(seconds), new File(png));
        int step = 0;
        for (String text : System.getProperty("start.taps", "").split("\\|")) {
            if (text.isEmpty()) continue;
            System.out.println("Tap: " + text);
            host.tap(text);
            show(host, host.runFor(seconds), new File(png.replaceFirst("(\\.png)?$", "-" + ++step + ".png")));
        }
    }

    private static void show(AppHost host, Activity screen, File png) throws Exception {
        host.screenshot(png);
        System.out.println("Screen: " + screen.getClass().getName());
        for (String text : host.visibleTexts()) {
            System.out.println("  " + text);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
