/*
 * Handles a tap on a notification action button whose action is simple. It removes the posted
 * notification, reports the push as opened, and then reports which button was clicked. The intent
 * comes from SMNotificationManager.createPendingIntent, which copies the full message bundle into
 * the extras and adds NotificationId and buttonId.
 */
package com.melvarel.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;

/**
 * BroadcastReceiver used to execute the actions of the buttons contained in the Push Notification
 */
public class SMNotificationButtonActionReceiver extends BroadcastReceiver{
    private NotificationManagerCompat notificationManager;
    private WebServiceManager webServiceManager;

    NotificationManagerCompat getNotificationManager(Context context) {
        if (notificationManager == null) {
            notificationManager = NotificationManagerCompat.from(context);
        }
        return notificationManager;
    }

    WebServiceManager getWebServiceManager() {
        if (webServiceManager == null) {
            webServiceManager = new WebServiceManager();
        }
        return webServiceManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        Bundle extras = intent.getExtras();
        NotificationMessage message = new NotificationMessage(extras);
        String notificationId = intent.getStringExtra("NotificationId");
        String buttonId = intent.getStringExtra("buttonId");
        NotificationManagerCompat notificationManager = getNotificationManager(context);
        // The tag is the message id and the id is 0, which is the same pair showNotification posts
        // with, so this removes that exact notification.
        notificationManager.cancel(notificationId,0);

        getWebServiceManager().sendEvent(context, new SMEventPushOpened(message.id, message.logicalType, message.data));

        // Only the first button whose id equals buttonId is reported as clicked; if no button
        // matches, only the opened event is sent.
        for (SMNotificationButton button:message.notificationButtons) {

            if (button.id.equals(buttonId)){
                SMEventButtonClick event = new SMEventButtonClick(buttonId, button.label, message.id, BaseMessage.LogicalType.push, message.data, button.data);
                getWebServiceManager().sendEvent(context, event);
                break;
            }
        }
    }
}
