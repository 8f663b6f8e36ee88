package com.melvarel.sdk;

/**
 * Answer of SMManager.retrieveNotificationMessage for an intent that a notification started.
 */
public interface OnSMNotificationMessageRetrieved {
    void onSuccess(SMNotificationMessage smNotificationMessage);

    void onError(Exception e);
}
