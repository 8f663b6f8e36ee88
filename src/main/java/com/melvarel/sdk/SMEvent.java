package com.melvarel.sdk;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * An event sent to the SDK's server. Events whose type starts with "User" are sent in order by
 * SMUserEventService and kept on the device while they can't be sent.
 */
public class SMEvent implements Serializable {
    static final long serialVersionUID = 1L;

    final String id;
    final String type;
    final Hashtable<String, String> params;
    transient SMCallback callback;
    int failureCount = 0;

    public SMEvent(String id, Hashtable<String, String> params, SMCallback callback) {
        this("Custom", id, params, callback);
    }

    SMEvent(String type, String id, Hashtable<String, String> params, SMCallback callback) {
        this.type = type;
        this.id = id;
        this.params = params != null ? params : new Hashtable<>();
        this.callback = callback;
    }

    boolean isUserEvent() {
        return type.startsWith("User");
    }
}
