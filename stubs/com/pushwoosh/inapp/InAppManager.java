package com.pushwoosh.inapp;

import android.util.Log;

/** Pushwoosh stand-in (stubs/): in-app events are logged; no in-app message service runs here. */
public final class InAppManager {
    private static final InAppManager INSTANCE = new InAppManager();

    private InAppManager() {
    }

    public static InAppManager getInstance() {
        return INSTANCE;
    }

    public void postEvent(String event) {
        Log.d("Pushwoosh", "in-app event " + event);
    }
}
