package com.google.firebase.perf.network;

import java.io.IOException;
import java.net.URL;

/**
 * Stand-in (stubs/) for Firebase Performance's URL connection wrapper (not served): opens the
 * connection without measuring it.
 */
public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }

    public static Object getContent(URL url) throws IOException {
        return url.getContent();
    }
}
