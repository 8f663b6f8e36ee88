/*
 * Stand-in for the marketing-automation SDK's link to its server, which can't be reached here.
 * The events it is given are kept in memory (delivered nowhere) and accepted; the in-app messages
 * it holds for this device (one HTML message is seeded) answer the SDK's fetches, from the
 * requested offset on; there is no encryption key to fetch. Only the members that the SDK's
 * classes call are here.
 */
package com.melvarel.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

class WebServiceManager {
    static final List<SMEvent> receivedEvents = new ArrayList<>();
    /** The in-app messages held for this device, each in the server's JSON form. */
    static final List<String> inAppMessages = new ArrayList<>(List.of("{\"id\":\"deli-welcome\","
            + "\"title\":\"Welcome to Deli Centre\",\"type\":3,\"creation\":\"2026-01-01T08:00:00\","
            + "\"body\":\"<h2>Welcome to Deli Centre</h2><p>Activate your coupons before you shop:"
            + " the discounts are taken off at the till when you show your card.</p>\"}"));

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
        String answer;
        synchronized (inAppMessages) {
            answer = "[" + String.join(",", inAppMessages.subList(Math.min(offset, inAppMessages.size()), inAppMessages.size())) + "]";
        }
        callback.onSuccess(answer);
    }

    void fetchEncryptionKey(Context context, SMCallback callback) {
        callback.onError(0, new IllegalStateException("no marketing server: no encryption key"));
    }
}
