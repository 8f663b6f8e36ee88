package com.melvarel.sdk;

/**
 * Result of a call to the SDK's server: the response text, or the HTTP code and the error.
 */
public interface SMCallback {
    void onSuccess(String result);

    void onError(int errorCode, Exception exception);
}
