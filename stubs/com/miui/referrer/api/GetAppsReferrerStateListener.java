package com.miui.referrer.api;

/**
 * Stand-in (stubs/) for the Xiaomi app store's install-referrer service, which AppsFlyer asks for when it is present.
 * The store is a device service that isn't here: see GetAppsReferrerClient.
 */
public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
