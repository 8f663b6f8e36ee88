package com.inverce.mod.core;

import com.inverce.mod.core.interfaces.LogListener;

import java.util.Locale;

/**
 * inverce core replacement (stubs/): logging to android.util.Log. A listener sees every line
 * first and may consume it; in "debug mode" off, only warnings and errors are printed.
 */
public final class Log {
    private static final String DEFAULT_TAG = "IM";
    private static LogListener listener;
    private static boolean debugMode = true;

    private Log() {
    }

    public static void setListener(LogListener logListener) {
        listener = logListener;
        IM.application();
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    private static void log(int level, String tag, String format, Object... args) {
        String message = args.length == 0 ? format : String.format(Locale.US, format, args);
        if (listener != null && listener.handleMsg(level, tag, message)) {
            return;
        }
        if (debugMode || level >= android.util.Log.WARN) {
            android.util.Log.println(level, tag, message);
        }
    }

    public static void v(String message) {
        log(android.util.Log.VERBOSE, DEFAULT_TAG, message);
    }

    public static void v(String tag, String message) {
        log(android.util.Log.VERBOSE, tag, message);
    }

    public static void v(String format, Object... args) {
        log(android.util.Log.VERBOSE, DEFAULT_TAG, format, args);
    }

    public static void v(String tag, String format, Object... args) {
        log(android.util.Log.VERBOSE, tag, format, args);
    }

    public static void d(String message) {
        log(android.util.Log.DEBUG, DEFAULT_TAG, message);
    }

    public static void d(String tag, String message) {
        log(android.util.Log.DEBUG, tag, message);
    }

    public static void d(String format, Object... args) {
        log(android.util.Log.DEBUG, DEFAULT_TAG, format, args);
    }

    public static void d(String tag, String format, Object... args) {
        log(android.util.Log.DEBUG, tag, format, args);
    }

    public static void i(String message) {
        log(android.util.Log.INFO, DEFAULT_TAG, message);
    }

    public static void i(String tag, String message) {
        log(android.util.Log.INFO, tag, message);
    }

    public static void i(String format, Object... args) {
        log(android.util.Log.INFO, DEFAULT_TAG, format, args);
    }

    public static void i(String tag, String format, Object... args) {
        log(android.util.Log.INFO, tag, format, args);
    }

    public static void w(String message) {
        log(android.util.Log.WARN, DEFAULT_TAG, message);
    }

    public static void w(String tag, String message) {
        log(android.util.Log.WARN, tag, message);
    }

    public static void w(String format, Object... args) {
        log(android.util.Log.WARN, DEFAULT_TAG, format, args);
    }

    public static void w(String tag, String format, Object... args) {
        log(android.util.Log.WARN, tag, format, args);
    }

    public static void e(String message) {
        log(android.util.Log.ERROR, DEFAULT_TAG, message);
    }

    public static void e(String tag, String message) {
        log(android.util.Log.ERROR, tag, message);
    }

    public static void e(String format, Object... args) {
        log(android.util.Log.ERROR, DEFAULT_TAG, format, args);
    }

    public static void e(String tag, String format, Object... args) {
        log(android.util.Log.ERROR, tag, format, args);
    }

    /** Logs an exception with its stack trace. */
    public static void ex(Throwable throwable) {
        ex(DEFAULT_TAG, throwable);
    }

    /** Logs an exception with its stack trace under the given tag. */
    public static void ex(String tag, Throwable throwable) {
        String message = String.valueOf(throwable.getMessage());
        if (listener != null && listener.handleExc(android.util.Log.ERROR, tag, message, throwable)) {
            return;
        }
        android.util.Log.e(tag, message, throwable);
    }

    /** Logs an exception that was handled ("silent"): a warning. */
    public static void exs(Throwable throwable) {
        String message = String.valueOf(throwable.getMessage());
        if (listener != null && listener.handleExc(android.util.Log.WARN, DEFAULT_TAG, message, throwable)) {
            return;
        }
        android.util.Log.w(DEFAULT_TAG, message, throwable);
    }
}
