package com.google.firebase.crashlytics;

import android.util.Log;

/**
 * Stand-in (stubs/) for Firebase Crashlytics, which is not served and whose service can't be
 * reached here: breadcrumbs and recorded exceptions go to the log, nothing is sent.
 */
public final class FirebaseCrashlytics {
    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.d(TAG, message);
    }

    public void recordException(Throwable throwable) {
        Log.w(TAG, "recorded exception", throwable);
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
    }
}
