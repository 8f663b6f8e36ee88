package com.melvarel.sdk;

import android.util.Log;

/**
 * The SDK's log: written to Android's log while SMManager.DEBUG is on.
 */
class SMLog {
    static void i(String tag, String message) {
        if (SMManager.DEBUG) Log.i(tag, message);
    }

    static void d(String tag, String message) {
        if (SMManager.DEBUG) Log.d(tag, message);
    }

    static void e(String tag, String message, Throwable error) {
        if (SMManager.DEBUG) Log.e(tag, message, error);
    }
}
