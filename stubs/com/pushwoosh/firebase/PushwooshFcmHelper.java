package com.pushwoosh.firebase;

import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;

/**
 * Pushwoosh stand-in (stubs/): recognises Pushwoosh's own push messages (they carry "pw_msg")
 * and takes them; showing them is the push service's part, which does not run here.
 */
public final class PushwooshFcmHelper {
    private PushwooshFcmHelper() {
    }

    public static boolean isPushwooshMessage(RemoteMessage remoteMessage) {
        return remoteMessage.getData().containsKey("pw_msg");
    }

    public static boolean onMessageReceived(Context context, RemoteMessage remoteMessage) {
        if (!isPushwooshMessage(remoteMessage)) {
            return false;
        }
        Log.d("Pushwoosh", "message " + remoteMessage.getData());
        return true;
    }

    /** A new FCM token; the push service that would receive it does not run here. */
    public static void onTokenRefresh(String token) {
        Log.d("Pushwoosh", "token refreshed");
    }
}
