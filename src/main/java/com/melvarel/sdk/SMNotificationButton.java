package com.melvarel.sdk;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * A button of a message, read from the message's JSON.
 */
public class SMNotificationButton implements Serializable {
    static final long serialVersionUID = 1L;

    String id;
    String label;
    SMLinkAction action;
    String value;
    Hashtable<String, String> data;
}
