package com.google.android.gms.auth.api.phone;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in (stubs/) for Play services' SMS Retriever, which needs the device's Google services:
 * the client accepts the request; no SMS is read here, so no SMS_RETRIEVED broadcast follows.
 */
public final class SmsRetriever {
    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    public static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";

    private SmsRetriever() {
    }

    public static SmsRetrieverClient getClient(Activity activity) {
        return new SmsRetrieverClient(activity);
    }

    public static SmsRetrieverClient getClient(Context context) {
        return new SmsRetrieverClient(context);
    }
}
