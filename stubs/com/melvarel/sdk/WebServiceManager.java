/*
 * Stand-in for the marketing-automation SDK's link to its server, which can't be reached here.
 * The events it is given are kept in memory (delivered nowhere) and accepted; the server holds
 * no in-app messages for this device, so a fetch answers an empty list; there is no encryption
 * key to fetch. Only the members that the SDK's classes call are here.
 */
package com.melvarel.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

class WebServiceManager {
    static final List<SMEvent> receivedEvents = new ArrayList<>();

    void sendEvent(Context context, SMEvent event) {
        sendEvent(context, event, false, null);
    }

    void sendEvent(Context context, SMEvent event, boolean userEvent, SMCallback callback) {
        synchronized (receivedEvents) {
            receivedEvents.add(event);
        }
        if (callback != null) callback.onSuccess("");
        if (event.callback != null) event.callback.onSuccess(event.id);
    }

    void fetchInAppMessages(Context context, int offset, SMCallback callback) {
        callback.onSuccess("[]");
    }

    void fetchEncryptionKey(Context context, SMCallback callback) {
        callback.onError(0, new IllegalStateException("no marketing server: no encryption key"));
    }
}
