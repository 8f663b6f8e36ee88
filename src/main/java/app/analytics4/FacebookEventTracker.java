/*
 * Sends login and content-view events to the Facebook app-events logger. Both methods return
 * without logging when AppConfig.analyticsEnabled is false.
 */
package app.analytics4;

import android.os.Bundle;

import com.inverce.mod.core.IM;

import app.core.AppConfig;
import com.facebook.appevents.AppEventsLogger;

/**
 * Service that allows tracking events in Facebook
 */
class FacebookEventTracker implements EventTracker {

    /**
     * Built once, when the class is first loaded, from whatever IM.context() returns at that
     * moment, and shared by every instance of this tracker.
     */
    private static AppEventsLogger facebookLogger = AppEventsLogger.newLogger(IM.context());

    @Override
    public void logLogin() {
        if (!AppConfig.analyticsEnabled)
            return;
        facebookLogger.logEvent("fb_mobile_app_login");
    }

    @Override
    public void logContentView(ContentCategory category) {
        if (!AppConfig.analyticsEnabled)
            return;
        Bundle parameters = new Bundle();
        // The category's label, not its enum name, becomes the fb_content parameter; a null
        // category throws NullPointerException here.
        parameters.putString("fb_content", category.getLabel());

        facebookLogger.logEvent("fb_mobile_content_view", parameters);

    }
}
