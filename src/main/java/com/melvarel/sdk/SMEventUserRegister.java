package com.melvarel.sdk;

import java.util.Hashtable;

/**
 * Registers the user of the device on the server; the user's id travels in the params.
 */
public class SMEventUserRegister extends SMEvent {
    public SMEventUserRegister(Hashtable<String, String> params, SMCallback callback) {
        super("UserRegister", "USER_REGISTER", params, callback);
    }
}
