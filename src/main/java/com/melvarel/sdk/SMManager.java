/*
 * Holds the SDK's process-wide state as one lazily created instance plus static settings that
 * start copies from SMSettings. start must run first: it records the application context, reads or
 * creates the device id, loads unsent user events, ensures the notification channel and fetches
 * in-app messages. Until then, sendSMEvent, getInAppMessages and setNotificationMessageAsSeen
 * check for the context and skip their work or return an empty list. Events go either to the queue
 * drained by SMUserEventService or straight to WebServiceManager. Observers hear of events and the
 * device id through SMObserverManager.
 */
package com.melvarel.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Entry point of the SDK: started once by the app with its settings, it sends the app's events,
 * keeps the in-app messages and shows them, and reads the notifications it posted.
 */
public class SMManager {
    /**
     * Gates all SMLog output.
     */
    public static boolean DEBUG = false;

    static SMWebViewNavigationOverride webViewNavigationOverride = null;
    static SMInAppRefreshType inAppMessageRefreshType = null;
    static String notificationChannelId = "SMChannel001";
    static String notificationChannelName = "SMDefaultChannel";
    static String notificationChannelDescription = "";
    /** The activity a tap on a notification opens: the app's launcher activity. */
    static Class<?> NOTIFICATION_ACTIVITY = SMViewActivity.class;
    /**
     * Set by EventManager.loadEvents when unsent user events were read from storage.
     */
    static boolean storedUserEventsPending = false;
    static long lastUserEventFailureTime = 0;

    /**
     * Created by getInstance under the class lock.
     */
    private static SMManager instance;

    private final SMObserverManager observerManager = new SMObserverManager();
    private final CacheManager cacheManager = new CacheManager();
    private final EventManager eventManager = new EventManager();
    private final InAppMessageManager inAppMessageManager = new InAppMessageManager();
    private final Configuration configuration = new Configuration();
    private Context context;
    private String deviceId;
    /**
     * Set from the settings by start and flipped by enableNotifications and disableNotifications.
     */
    boolean notificationsEnabled = false;
    /**
     * Android's info icon is used until setNotificationSmallIcon is called.
     */
    private int notificationSmallIcon = android.R.drawable.ic_dialog_info;

    /**
     * synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized SMManager getInstance() {
        if (instance == null) {
            instance = new SMManager();
        }
        return instance;
    }

    public void start(SMSettings settings, Application application) {
        context = application;
        StorageManager storage = new StorageManager();
        deviceId = storage.getString(application, "DeviceId");
        // When the stored id is empty, a random UUID is generated and saved, so later starts read
        // it back instead of making another.
        if ("".equals(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            storage.putString(application, "DeviceId", deviceId);
        }
        notificationsEnabled = settings.EnableNotifications;
        webViewNavigationOverride = settings.WebViewNavigationOverride;
        notificationChannelId = settings.NotificationChannelId;
        notificationChannelName = settings.NotificationChannelName;
        notificationChannelDescription = settings.NotificationChannelDescription;
        inAppMessageRefreshType = settings.InAppMessageRefreshType;
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        // If the launcher class can't be loaded, or the app has no launcher intent, the previous
        // value (SMViewActivity by default) is kept.
        if (launch != null && launch.getComponent() != null) {
            try {
                NOTIFICATION_ACTIVITY = Class.forName(launch.getComponent().getClassName());
            } catch (ClassNotFoundException e) {
                SMLog.e("SM_SDK", "Launcher activity not found", e);
            }
        }
        eventManager.loadEvents(application);
        new SMNotificationManager().ensureNotificationChannel(application);
        // Posted only after the id is settled, so observers never receive a value that is replaced
        // in this start.
        observerManager.getDeviceIdEvent().postValue(deviceId);
        inAppMessageManager.fetchNewMessages(application);
    }

    /**
     * Only the flag changes; the notification channel is left as it is.
     */
    public void enableNotifications() {
        notificationsEnabled = true;
    }

    public void disableNotifications() {
        notificationsEnabled = false;
    }

    /**
     * With a context, messages are fetched right away. Before start, only the refresh type is
     * kept, and start later overwrites it from the settings.
     */
    public void enableInAppMessages(SMInAppRefreshType refreshType) {
        inAppMessageRefreshType = refreshType;
        if (context != null) {
            inAppMessageManager.fetchNewMessages(context);
        }
    }

    public void setNotificationSmallIcon(int icon) {
        notificationSmallIcon = icon;
    }

    int getNotificationSmallIcon() {
        return notificationSmallIcon;
    }

    /**
     * Always null and 0: no large icon and no icon color are supplied.
     */
    Bitmap getNotificationLargeIcon() {
        return null;
    }

    int getNotificationIconColor() {
        return 0;
    }

    /**
     * Empty text before start.
     */
    public String getDeviceId() {
        return deviceId != null ? deviceId : "";
    }

    /**
     * User events go through SMUserEventService, one at a time and in order; any other event is
     * sent at once.
     */
    public void sendSMEvent(SMEvent event) {
        // Observers are told first, so they hear of the event even when the SDK is not started and
        // nothing is sent.
        observerManager.getEvent().postValue(event);
        if (context == null) {
            SMLog.d("SM_SDK", "The SDK is not started, event " + event.id + " is not sent");
            return;
        }
        // Example: SMEventUserLogin has the type "UserLogin" and joins the queue, while
        // SMEventButtonClick ("ButtonClick") is sent at once.
        if (event.isUserEvent()) {
            eventManager.eventQueue.add(event);
            context.startService(new Intent(context, SMUserEventService.class));
        } else {
            new WebServiceManager().sendEvent(context, event, false, null);
        }
    }

    /**
     * Succeeds for the intents of this SDK's notifications, which carry the message's id.
     */
    public void retrieveNotificationMessage(Intent intent, OnSMNotificationMessageRetrieved listener) {
        Bundle extras = intent != null ? intent.getExtras() : null;
        // Only the presence of the "NotificationId" extra is checked. An intent without it, or a
        // null intent, gets onError with an IllegalArgumentException.
        if (extras != null && extras.getString("NotificationId") != null) {
            listener.onSuccess(new SMNotificationMessage(extras));
        } else {
            listener.onError(new IllegalArgumentException("Not a notification of the SDK"));
        }
    }

    public void setNotificationMessageAsSeen(SMNotificationMessage message) {
        // No PushOpened event is sent before start or for a message without an id.
        if (context != null && message.id != null) {
            new WebServiceManager().sendEvent(context, new SMEventPushOpened(message.id, BaseMessage.LogicalType.push, message.data));
        }
    }

    public SMObserverManager getObserverManager() {
        return observerManager;
    }

    /**
     * Hands the callback the messages that are neither dismissed nor expired, oldest first.
     */
    public void getInAppMessages(GlobalCallback<ArrayList<SMInAppMessage>> callback) {
        // Before start the callback gets an empty list rather than an error.
        if (context == null) {
            callback.onAfterProcess(new ArrayList<>());
            return;
        }
        inAppMessageManager.getUsableMessages(context, callback);
    }

    public void setInAppMessageAsSeen(SMInAppMessage message) {
        inAppMessageManager.markMessageRead(context, message);
    }

    public void displayInAppMessage(String messageId, Activity activity) {
        inAppMessageManager.showMessage(messageId, activity);
    }

    void fetchEncryptionKey(SMCallback callback) {
        new WebServiceManager().fetchEncryptionKey(context, callback);
    }

    CacheManager getCacheManager() {
        return cacheManager;
    }

    EventManager getEventManager() {
        return eventManager;
    }

    Configuration getConfiguration() {
        return configuration;
    }

    /**
     * Settings that notification code asks for, answered with fixed values.
     */
    static class Configuration {
        /** Notifications open their activity on its own, not through a task stack. */
        boolean useTaskStack() {
            return false;
        }
    }
}
