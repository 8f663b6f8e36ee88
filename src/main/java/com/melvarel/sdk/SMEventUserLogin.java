package com.melvarel.sdk;

import java.util.Hashtable;

/**
 * Tells the server which user uses the device; the user's id travels in the params.
 */
public class SMEventUserLogin extends SMEvent {
    public SMEventUserLogin(Hashtable<String, String> params, SMCallback callback) {
        super("UserLogin", "USER_LOGIN", params, callback);
    }
}
