/*
 * Writes injected dependencies directly into App fields: setTracker fills imageLoader, setSession
 * fills melvarelManager and setPreferences fills timeEngine, each storing its argument as given,
 * null included.
 */
package app.core;

import com.fendedex.delikatesycentrum.App;

import app.image3.ImageLoader;
import app.analytics.MelvarelManager;
import app.model.DateHelper;

public abstract class AppFieldInjector {
    public static void setTracker(App app, ImageLoader imageLoader) {
        app.imageLoader = imageLoader;
    }

    public static void setSession(App app, MelvarelManager melvarelManager) {
        app.melvarelManager = melvarelManager;
    }

    public static void setPreferences(App app, DateHelper timeEngine) {
        app.timeEngine = timeEngine;
    }
}
