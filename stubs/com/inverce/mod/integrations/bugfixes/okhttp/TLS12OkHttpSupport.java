package com.inverce.mod.integrations.bugfixes.okhttp;

import okhttp3.OkHttpClient;

/**
 * inverce integrations replacement (stubs/): turned TLS 1.2 on for Android 4.x; every SDK this
 * app runs on has it already, so the builder is handed back as it is.
 */
public final class TLS12OkHttpSupport {
    private TLS12OkHttpSupport() {
    }

    public static OkHttpClient.Builder enableTls12OnPreLollipop(OkHttpClient.Builder builder) {
        return builder;
    }
}
