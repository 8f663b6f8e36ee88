/*
 * Builds and posts push notifications and keeps the notification channel in line with the SDK
 * settings. displayNotification returns early unless notifications may be posted and are enabled.
 * It then fills a builder with icons, text, up to three action buttons and a content intent, and
 * either posts at once or, for media type "3", downloads a Bitmap and posts from the AfterDownload
 * callback. createPendingIntent decides where each tap goes, and notifBuilder keeps the last
 * builder made.
 */
package com.melvarel.sdk;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.work.ListenableWorker;

class SMNotificationManager {
    /**
     * This channel is used for the builder only when displayNotification gets a non-null
     * pendingIntentId; both public display methods pass null, so they use getChannelId().
     */
    final String channelId;

    /**
     * Overwritten by every displayNotification call and read by getNotifBuilder; the download
     * callback holds its own reference instead.
     */
    private NotificationCompat.Builder notifBuilder;

    SMNotificationManager() {
        this.channelId = "SMChannel002";
    }

    /**
     * Returns null when the notification was posted, skipped or failed. Returns the AfterDownload
     * callback when posting waits for a download; that callback then sets the completer, if any,
     * after posting.
     */
    private AfterDownload displayNotification(final Context context,
                                              final NotificationMessage message,
                                              final Bundle fullMessageBundle,
                                              final String pendingIntentId,
                                              final CallbackToFutureAdapter.Completer completer) {
        int sdkVersion = createDeviceManager().getSdkVersion();
        // API 33 and later need the POST_NOTIFICATIONS runtime permission; without it nothing
        // would appear, so no builder is made.
        if (sdkVersion > 32 && !createPermissionManager().hasPermissions(context, new String[]{Manifest.permission.POST_NOTIFICATIONS})) {
            SMLog.d("SM_SDK", "The permission to post notifications was not granted, therefore the notification will not be created as it will not display anyway");
            return null;
        }

        SMManager manager = getSMManager();
        if (!manager.notificationsEnabled) {
            SMLog.d("SM_SDK", "Notifications are disabled, therefore the notification will not be created");
            return null;
        }
        final String title = message.notificationTitle;
        final String text = message.notificationBody;
        final String mediaUrl = message.mediaUrl;
        final String mediaType = message.mediaType;
        Bitmap largeIcon = manager.getNotificationLargeIcon();
        // A hash of the message id, used as the content intent's request code and in the log; the
        // notification itself is posted under message.id as tag with id 0. Example: id "a" hashes
        // to 97.
        final int notificationId = message.id.hashCode();
        int iconColor = manager.getNotificationIconColor();
        AfterDownload onImageDownloaded = null;

        try {
            // Reflection probe: if the support library lacks the (Context, String) constructor,
            // this throws and the builder without a channel is used.
            NotificationCompat.Builder.class.getConstructor(Context.class, String.class);
            if (pendingIntentId != null) {
                notifBuilder = createBuilderWithChannel(context, channelId);
            } else {
                notifBuilder = createBuilderWithChannel(context, getChannelId());
            }
        } catch (Exception e) {
            try {
                notifBuilder = createBuilder(context);
            } catch (Exception e2) {
                SMLog.e("SM_SDK", "An error occurred while creating the notification", e2);
                return null;
            }
        }


        try {

            notifBuilder.setSmallIcon(manager.getNotificationSmallIcon());

            if (largeIcon != null)
                notifBuilder.setLargeIcon(largeIcon);

            notifBuilder.setContentTitle(title);
            notifBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(text));
            notifBuilder.setContentText(text);

            if (iconColor != 0)
                notifBuilder.setColor(iconColor);


            // Before Android O there are no channels, so lights, vibration and sound go on the
            // builder. From O on, the channel made in ensureNotificationChannel carries the same
            // green light and vibration pattern. Lights are on 1000 ms and off 500 ms; vibration
            // waits 0 ms, then runs 250 ms.
            if (pendingIntentId == null && createDeviceManager().getSdkVersion() < Build.VERSION_CODES.O){
                notifBuilder.setLights(Color.GREEN, 1000, 500);

                notifBuilder.setVibrate(new long[]{0, 250});

                // Any non-empty sound value selects the default sound; the value itself is not
                // used.
                if (message.sound != null && !message.sound.equals("")) {
                    notifBuilder.setDefaults(Notification.DEFAULT_SOUND);
                }
            }

            SMNotificationButton[] notificationButtons = message.notificationButtons;
            if (notificationButtons != null) {
                // At most three buttons become actions; with five buttons, only the first three in
                // array order are added.
                int index = 0;
                for(SMNotificationButton button : notificationButtons) {
                    if (index >= 3)
                        break;
                    // The request code comes from button.id.hashCode(), so buttons with different
                    // hashes get separate PendingIntents instead of one replacing the other's
                    // extras under FLAG_UPDATE_CURRENT.
                    notifBuilder.addAction(0, button.label, createPendingIntent(context, true, button.id.hashCode(), button, message, fullMessageBundle));
                    index++;
                }
            }

            // Tapping the body uses the message's main action, which may be null; in that case
            // createPendingIntent opens the notification activity.
            notifBuilder.setContentIntent(createPendingIntent(context, false, notificationId, message.mainAction, message, fullMessageBundle));
            notifBuilder.setAutoCancel(true);

            if (mediaUrl != null && !mediaUrl.equals("")) {
                // Only media type "3" starts a download; any other type falls through, and the
                // text notification is posted below.
                switch (mediaType.toLowerCase()) {
                    case "3": {
                        // A local copy, so the callback posts this builder even if a later display
                        // call replaces notifBuilder.
                        final NotificationCompat.Builder builder = notifBuilder;
                        onImageDownloaded = new AfterDownload() {

                            @Override
                            public void onAfterDownload(Bitmap result) {
                                SMLog.i("SM_SDK", "onAfterDownload...");
                                // If the download returns null, the text-only notification is
                                // posted, and the completer is still set.
                                if (result != null) {
                                    SMLog.i("SM_SDK", "Image downloaded correctly");
                                    NotificationCompat.BigPictureStyle bigPictureStyle = createBigPictureStyle();
                                    bigPictureStyle.bigPicture(result);
                                    // The expanded view shows the SDK large icon (none if it is
                                    // null), while the collapsed view uses the downloaded picture
                                    // as its large icon.
                                    bigPictureStyle.bigLargeIcon(largeIcon);
                                    builder.setLargeIcon(result);
                                    builder.setStyle(bigPictureStyle);
                                    showNotification(context, builder, message.id, notificationId);
                                } else {
                                    showNotification(context, builder, message.id, notificationId);
                                }
                                if (completer != null) {
                                    completer.set(ListenableWorker.Result.success());
                                }
                            }
                        };

                        DownloadImage downloadImage = createDownloadImage();
                        downloadImage.execute(message.mediaUrl, onImageDownloaded);
                        break;
                    }
                }
            }
            // A non-null callback means the download path posts later; posting here as well would
            // first show the text version under the same tag and id.
            if (onImageDownloaded == null) {
                showNotification(context, notifBuilder, message.id, notificationId);
            }
        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while creating the notification", e);
        }


        return onImageDownloaded;
    }

    /**
     * Sets FLAG_AUTO_CANCEL on the built notification and posts it with messageId as tag and 0 as
     * id, the pair SMNotificationButtonActionReceiver cancels. A second message with the same id
     * replaces the first. Failures are logged and not rethrown.
     */
    void showNotification(Context context,
                          NotificationCompat.Builder builder,
                          String messageId,
                          int notificationId) {
        try {
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            Notification notification = builder.build();
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            SMLog.d("SM_SDK", "Displaying the notification " + notificationId);
            notificationManager.notify(messageId, 0, notification);
        } catch (Exception e1) {
            SMLog.e("SM_SDK", "Error while trying to display the notification", e1);
        }
    }


    /**
     * Creates the channel named by getChannelId() if it does not exist; otherwise updates its name
     * and description from SMManager when they differ. Does nothing before Android O or when the
     * NotificationChannel class cannot be loaded.
     */
    void ensureNotificationChannel(Context context) {
        if (createDeviceManager().getSdkVersion() < Build.VERSION_CODES.O)
            return;

        boolean didUpdate = false;

        // Check that the NotificationChannel class is available
        boolean canUpdateChannel = false;
        try {
            createDeviceManager().loadClass("android.app.NotificationChannel");
            canUpdateChannel = true;
        } catch (Exception ignored) {}

        if (canUpdateChannel) {
            String channelId = getChannelId();
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channelId);

            if (notificationChannel == null) {
                String defaultNotificationChannelName = "SMDefaultChannel";
                // A null or empty configured name falls back to SMDefaultChannel.
                String notificationChannelName = SMManager.notificationChannelName;
                if (notificationChannelName == null || "".equals(notificationChannelName)) {
                    notificationChannelName = defaultNotificationChannelName;
                }

                NotificationChannel channel = buildNotificationChannel(
                        channelId,
                        notificationChannelName,
                        NotificationManager.IMPORTANCE_DEFAULT);
                channel.enableLights(true);
                channel.setLightColor(Color.GREEN);
                channel.enableVibration(true);
                channel.setVibrationPattern(new long[]{0, 250});
                // Lights, vibration and importance are set only at creation; the update branch
                // below changes only the name and description.
                channel.setDescription(SMManager.notificationChannelDescription);

                notificationManager.createNotificationChannel(channel);
            } else {
                // Check if the notification channel needs to be updated
                String notificationChannelName = notificationChannel.getName() != null ? notificationChannel.getName().toString() : "";
                String notificationChannelDescription = SMManager.notificationChannelDescription;
                String currentNotificationChannelDescription = notificationChannel.getDescription();
                // Here currentNotificationChannelName holds the configured name from SMManager,
                // and notificationChannelName holds the name stored on the existing channel.
                String currentNotificationChannelName = SMManager.notificationChannelName;
                // Renames only to a non-empty configured name, other than SMDefaultChannel, that
                // differs from the stored one. Example: stored SMDefaultChannel and configured
                // Promotions, so the channel is renamed; a configured SMDefaultChannel never
                // renames a channel called Promotions back.
                if (currentNotificationChannelName != null && !"".equals(currentNotificationChannelName) && !"SMDefaultChannel".equals(currentNotificationChannelName) && !notificationChannelName.equals(currentNotificationChannelName) ) {
                    notificationChannel.setName(currentNotificationChannelName);
                    didUpdate = true;
                }
                if (notificationChannelDescription != null && !"".equals(notificationChannelDescription) && (currentNotificationChannelDescription == null || !currentNotificationChannelDescription.equals(notificationChannelDescription))) {
                    didUpdate = true;
                    notificationChannel.setDescription(notificationChannelDescription);
                }

                if (didUpdate) {
                    // Registering a channel with an existing id updates its name and description,
                    // which applies the changes.
                    notificationManager.createNotificationChannel(notificationChannel);
                }
            }
        }

    }

    void onRelease() {
    }

    AfterDownload displayNotificationAsync(final Context context,
                                           final NotificationMessage message,
                                           final Bundle fullMessageBundle,
                                           final CallbackToFutureAdapter.Completer completer) {
        return displayNotification(context, message, fullMessageBundle, null, completer);
    }

    void displayNotificationNow(final Context context,
                                final NotificationMessage message,
                                final Bundle fullMessageBundle) {
        // There is no completer, and the returned callback is dropped; posting still happens,
        // either now or after the download.
        displayNotification(context, message, fullMessageBundle, null, null);
    }

    /**
     * Builds the tap target. A simple button fires a broadcast to
     * SMNotificationButtonActionReceiver; a deeplink button or main action opens button.value with
     * ACTION_VIEW. Anything else opens SMManager.NOTIFICATION_ACTIVITY, wrapped in a task stack
     * when the configuration asks for it.
     */
    PendingIntent createPendingIntent(Context context,
                                      boolean fromButton,
                                      int id,
                                      SMNotificationButton button,
                                      NotificationMessage message,
                                      Bundle fullMessageBundle) {
        Intent intent = createIntent();
        // True for a body tap with no display type, or for any tap when the type is ShowInApp.
        // Example: a button tap with displayType null gives false.
        intent.putExtra("DisplayMessage", (!fromButton && message.displayType == null) || message.displayType == NotificationMessage.DisplayType.ShowInApp);
        intent.putExtra("NotificationId", message.id);
        // Added after NotificationId and DisplayMessage, so bundle keys with those names replace
        // them; buttonId is set afterwards and wins.
        intent.putExtras(fullMessageBundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        int flags;
        // FLAG_IMMUTABLE exists from API 23 (M). FLAG_ONE_SHOT lets each PendingIntent be sent
        // once, and FLAG_UPDATE_CURRENT refreshes the extras of an existing one with the same
        // request code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        } else {
            flags = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT;
        }

        if (fromButton && button != null) {
            intent.putExtra("buttonId", button.id);
        }

        PendingIntent pendingIntent;

        if (fromButton && button != null && button.action == SMLinkAction.simple) {
            intent.setClass(context, SMNotificationButtonActionReceiver.class);
            pendingIntent = PendingIntent.getBroadcast(context, id, intent, flags);
        } else {
            if (button != null && button.action == SMLinkAction.deeplink) {
                // No explicit class is set here, so the system resolves the link to an activity
                // that handles the URI.
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(button.value));
            } else {
                intent.setClass(context, SMManager.NOTIFICATION_ACTIVITY);
            }

            if (getSMManager().getConfiguration().useTaskStack()) {
                TaskStackBuilder stackBuilder = createTaskStackBuilder(context);
                stackBuilder.addNextIntent(intent);
                pendingIntent = stackBuilder.getPendingIntent(id, flags);
            } else {
                pendingIntent = PendingIntent.getActivity(context, id, intent, flags);
            }
        }

        return pendingIntent;
    }

    NotificationCompat.BigPictureStyle createBigPictureStyle() {
        return new NotificationCompat.BigPictureStyle();
    }

    String getChannelId() {
        String currentChannelId = SMManager.notificationChannelId;
        // Returns the configured channel id, or SMChannel001 when it is null or empty, which
        // matches the SMSettings default.
        return currentChannelId != null && !"".equals(currentChannelId) ? currentChannelId : "SMChannel001";
    }

    /**
     * The factory methods from here on create a new object on each call; overriding them replaces
     * the collaborator without changing the logic above.
     */
    DeviceManager createDeviceManager() {
        return new DeviceManager();
    }

    DownloadImage createDownloadImage() {
        return new DownloadImage();
    }

    NotificationChannel buildNotificationChannel(String channelId,
                                                 String channelName,
                                                 int importance) {
        return new NotificationChannel(channelId, channelName, importance);
    }

    NotificationCompat.Builder createBuilder(Context context) {
        return new NotificationCompat.Builder(context);
    }

    NotificationCompat.Builder createBuilderWithChannel(Context context,
                                                        String notificationChannelId) {
        return new NotificationCompat.Builder(context, notificationChannelId);
    }

    Intent createIntent() {
        return new Intent();
    }

    PermissionManager createPermissionManager() {
        return new PermissionManager();
    }

    SMManager getSMManager() {
        return SMManager.getInstance();
    }

    TaskStackBuilder createTaskStackBuilder(Context context) {
        return TaskStackBuilder.create(context);
    }

    /**
     * Returns the builder from the most recent displayNotification call that created one, or null
     * if none has yet.
     */
    static NotificationCompat.Builder getNotifBuilder(SMNotificationManager manager) {
        return manager.notifBuilder;
    }

}
