package com.raizlabs.android.dbflow.config;

import android.util.Log;

/** DBFlow replacement (stubs/): the library's logging. */
public class FlowLog {
    private static final String TAG = "FlowLog";

    /** Log levels. */
    public enum Level {
        V, D, I, W, E, WTF
    }

    public static void log(Level level, String message) {
        log(level, message, null);
    }

    public static void log(Level level, String message, Throwable throwable) {
        // Every level is written here, unlike DBFlow's FlowLog, which skips levels below its
        // minimum (E by default).
        Log.println(level == Level.WTF ? Log.ASSERT : Log.VERBOSE + level.ordinal(), TAG, message
                + (throwable == null ? "" : "\n" + Log.getStackTraceString(throwable)));
    }

    public static void logError(Throwable throwable) {
        log(Level.E, "", throwable);
    }

    public static void logWarning(Throwable throwable) {
        log(Level.W, "", throwable);
    }
}
