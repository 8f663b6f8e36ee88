/*
 * Starts SMViewActivity from the given activity, with the message serialized into the extra that
 * MainActivity.initActivity reads back.
 */
package com.melvarel.sdk;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens an in-app message in SMViewActivity.
 */
class NotificationMessageDisplayer {
    void displayMessage(Activity activity, SMInAppMessage message) {
        Intent intent = new Intent(activity, SMViewActivity.class);
        intent.putExtra(MainActivity.EXTRA_IN_APP_MESSAGE, message);
        activity.startActivity(intent);
    }
}
