/*
 * Base for the in-app content and message managers, giving them shared access to the SDK
 * singleton, a lazily created web service manager, local broadcasts and persisted fetch timing.
 * Each subclass passes a type name that prefixes its storage key, so their last-fetch times are
 * stored separately. Fetchers call getFetchStartTime to decide whether to send a request, then
 * call saveLastFetch once a response arrives.
 */
package com.melvarel.sdk;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

abstract class InAppManager {
    final long DEFAULT_LAST_FETCH = 0;
    /**
     * getFetchStartTime returns this sentinel when no fetch is due; DEFAULT_LAST_FETCH (0) instead
     * means no fetch was ever recorded, and callers still fetch in that case.
     */
    final long NO_FETCH_NEEDED = -1;

    final private String inAppType;
    final private String LAST_FETCH = "LastFetch";

    private WebServiceManager webServiceManager;

    public InAppManager(String inAppType) {
        this.inAppType = inAppType;
    }

    SMManager getSdkManager() {
        return SMManager.getInstance();
    }

    SMLocalBroadcastManager createLocalBroadcastManager() {
        return new SMLocalBroadcastManager();
    }

    long getCurrentTime() {
        return System.currentTimeMillis();
    }

    StorageManager createStorageManager() {
        return new StorageManager();
    }

    WebServiceManager getWebServiceManager() {
        if(webServiceManager == null)
            webServiceManager = new WebServiceManager();
        return webServiceManager;
    }

    void sendBroadcast(Context context, String broadcastName, String content, Serializable data) {
        Intent intent = createIntent(broadcastName);
        intent.putExtra(content, data);

        SMLog.i("SM_SDK", "Sending broadcast "+broadcastName);

        createLocalBroadcastManager().sendBroadcast(context, intent);
    }

    Intent createIntent(String broadcastName) {
        return new Intent(broadcastName);
    }

    /**
     * Returns the last fetch time when a new fetch is due, DEFAULT_LAST_FETCH when nothing
     * was fetched yet, or NO_FETCH_NEEDED.
     */
    long getFetchStartTime(Context context, SMInAppRefreshType refreshType) {
        if (refreshType == null || refreshType == SMInAppRefreshType.None)
            return NO_FETCH_NEEDED;

        long delayBeforeUpdate;

        // Refresh types not listed here get a zero delay, so any positive time since the last
        // fetch makes a new fetch due.
        switch (refreshType) {
            case Minutely:
                delayBeforeUpdate = (1000 * 60);


                break;
            case Hourly:
                delayBeforeUpdate = (1000 * 60 * 60);
                break;
            case Daily:
                delayBeforeUpdate = (1000 * 60 * 60 * 24);
                break;
            default:
                delayBeforeUpdate = DEFAULT_LAST_FETCH;
                break;
        }

        String strLastFetch = createStorageManager().getString(context, inAppType+LAST_FETCH);
        // An empty stored value counts as never fetched; a non-numeric value makes Long.parseLong
        // throw NumberFormatException to the caller.
        long lastFetch = !("".equals(strLastFetch)) ? Long.parseLong(strLastFetch) : 0;

        if (lastFetch == DEFAULT_LAST_FETCH) {
            return DEFAULT_LAST_FETCH;
        }

        long now = getCurrentTime();
        long timeFromLastFetch = now - lastFetch;

        // For example, with Hourly and a last fetch 1,800,000 ms ago, 1,800,000 is not above
        // 3,600,000, so NO_FETCH_NEEDED is returned.
        if (timeFromLastFetch > delayBeforeUpdate) {
            return lastFetch;
        }
        return NO_FETCH_NEEDED;
    }

    void saveLastFetch(Context context, long lastFetch) {
        // The value is stored under the type name plus LastFetch, for example
        // SMInAppContentLastFetch, which is the key getFetchStartTime reads back.
        createStorageManager().putString(context, inAppType+LAST_FETCH, String.valueOf(lastFetch));
    }
}
