package com.melvarel.sdk;

import android.content.Context;
import android.content.Intent;

/**
 * Sends the SDK's broadcasts to this app only.
 */
class SMLocalBroadcastManager {
    void sendBroadcast(Context context, Intent intent) {
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
