/*
 * Manages in-app messages: it fetches them from the web service, stores them in the cache, and
 * lets callers list, mark read or unread, dismiss and display them. fetchNewMessages loads the
 * cache and asks the base class whether a refresh is due. A successful response goes to
 * storeFetchedMessages, which records the fetch time, parses the JSON, sends a received event for
 * each message, stores the list and announces it through a local broadcast and an observer event.
 * The other methods look messages up in the cache by id and save it only when a flag actually
 * changes.
 */
package com.melvarel.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;

import org.json.JSONArray;

class InAppMessageManager extends InAppManager {

    public InAppMessageManager() {
        super("SMInAppMessage");
    }

    /**
     * Nothing is filtered when callback is null, though the cache is still loaded.
     */
    void getUsableMessages(final Context context, final GlobalCallback callback) {
        getSdkManager().getCacheManager().loadInAppMessages(context, result -> {
            if (callback != null) {
                ArrayList<SMInAppMessage> messages = getSdkManager().getCacheManager().getInAppMessages();

                ArrayList<SMInAppMessage> usableMessages = new ArrayList<SMInAppMessage>();

                long now = getCurrentTime();
                for (SMInAppMessage message : messages) {
                    // Keeps messages that are not dismissed and that either never expire (0) or
                    // expire at or after now, so an expiration equal to now still counts as
                    // usable.
                    if (!message.dismissed && (message.expirationTime == 0 || message.expirationTime >= now)) {
                        usableMessages.add(message);
                    }
                }

                // Sorts by creationTime in ascending order, so the oldest message comes first;
                // messages with equal times keep their relative order because Collections.sort is
                // stable.
                Collections.sort(usableMessages, new Comparator<SMInAppMessage>() {
                    @Override
                    public int compare(SMInAppMessage m1, SMInAppMessage m2) {
                        if (m1.creationTime < m2.creationTime) return -1;
                        else if (m1.creationTime == m2.creationTime) return 0;
                        else return 1;
                    }
                });

                callback.onAfterProcess(usableMessages);
            }
        });
    }

    /**
     * The cached instance is the one that gets saved, and the passed instance may be a separate
     * object, so both get the flag. The save happens only when the cached flag changes, and an id
     * missing from the cache updates only the passed object.
     */
    void markMessageRead(Context context, SMInAppMessage message) {
        SMInAppMessage realMessage = getSdkManager().getCacheManager().getInAppMessage(message.id);

        if (realMessage != null && !realMessage.read) {
            realMessage.read = true;
            getSdkManager().getCacheManager().saveInAppMessages(context);
        }
        message.read = true;
    }

    void markMessageUnread(Context context, SMInAppMessage message) {
        SMInAppMessage realMessage = getSdkManager().getCacheManager().getInAppMessage(message.id);

        if (realMessage != null && realMessage.read) {
            realMessage.read = false;
            getSdkManager().getCacheManager().saveInAppMessages(context);
        }
        message.read = false;
    }

    void dismissMessage(Context context, String messageId) {
        CacheManager inappCacheManager = getSdkManager().getCacheManager();
        SMInAppMessage message = inappCacheManager.getInAppMessage(messageId);

        if (message != null && !message.dismissed) {
            message.dismissed = true;
            inappCacheManager.saveInAppMessages(context);
        }
    }

    /**
     * Marks every listed id that is cached and not yet dismissed, then saves at most once; unknown
     * ids and ids already dismissed are skipped.
     */
    void dismissMessages(Context context, String[] messageIds) {
        boolean needSave = false;
        CacheManager inappCacheManager = getSdkManager().getCacheManager();
        SMInAppMessage cachedMessage;

        for (String messageId : messageIds) {
            cachedMessage = inappCacheManager.getInAppMessage(messageId);

            if (cachedMessage != null && !cachedMessage.dismissed) {
                needSave = true;
                cachedMessage.dismissed = true;
            }
        }

        if (needSave) {
            inappCacheManager.saveInAppMessages(context);
        }
    }

    void showMessage(String messageId, Activity activity) {
        // Null or empty ids are logged and ignored; an id that is not in the cache is logged and
        // nothing is displayed.
        if(messageId == null || messageId.equals("")){
            SMLog.i("SM_SDK", "Message id is null, nothing will be done");
            return;
        }

        SMInAppMessage message = getSdkManager().getCacheManager().getInAppMessage(messageId);
        if(message != null){
            NotificationMessageDisplayer displayer = createMessageDisplayer();
            displayer.displayMessage(activity, message);
        }else{
            SMLog.i("SM_SDK", "The InApp Message '" + messageId + "' was not found in the SDK cache");
        }
    }

    NotificationMessageDisplayer createMessageDisplayer() {
        return new NotificationMessageDisplayer();
    }

    void fetchNewMessages(final Context context) {
        getSdkManager().getCacheManager().loadInAppMessages(context, result -> {
            long lastFetch = getFetchStartTime(context, SMManager.inAppMessageRefreshType);
            final long now = getCurrentTime();

            if (lastFetch != NO_FETCH_NEEDED) {

                getWebServiceManager().fetchInAppMessages(context, 0, new SMCallback() {
                    @Override
                    public void onSuccess(String response) {
                        SMLog.i("SM_SDK", "Messages retrieved from the server");
                        storeFetchedMessages(context, response, now);
                    }

                    @Override
                    public void onError(int errorCode, Exception error) {
                        SMLog.d("SM_SDK", "Could not retrieve the messages from the server");
                    }
                });

            } else {
                SMLog.d("SM_SDK", "In-App messages: no fetch needed");
            }
        });
    }

    void storeFetchedMessages(final Context context, String strMessages, long now) {
        saveLastFetch(context, now);

        if (strMessages == null || "".equals(strMessages)) {
            return;
        }

        ArrayList<SMInAppMessage> messages = new ArrayList<SMInAppMessage>();
        try {
            JSONArray messagesJson = new JSONArray(strMessages);

            // The same messages go into a list for the cache and into an array, which is the
            // Serializable payload of the broadcast and of the observer event.
            SMInAppMessage[] messagesArray = new SMInAppMessage[messagesJson.length()];

            SMInAppMessage message;
            for (int i = 0; i < messagesJson.length(); i++) {
                message = new SMInAppMessage(messagesJson.get(i).toString());
                messages.add(message);
                messagesArray[i] = message;
                // A received event is sent for each message as it is parsed, so if a later element
                // fails to parse, the earlier events have already been sent but nothing is stored
                // or broadcast.
                getWebServiceManager().sendEvent(context, createEvent(message.id, message.data));
            }

            getSdkManager().getCacheManager().storeInAppMessages(context, messages);

            sendBroadcast(context, "SMReceivedInAppMessage", "SMDataInAppMessages", messagesArray);
            getSdkManager().getObserverManager().getInAppMessagesEvent().postValue(messagesArray);
        }catch(Exception e){
            SMLog.e("SM_SDK", "An error occurred while parsing the messages", e);
        }
    }

    @Override
    Intent createIntent(String broadcastName) {
        return new Intent(broadcastName);
    }

    SMEventPushReceived createEvent(String token, Hashtable data) {
        return new SMEventPushReceived(token, BaseMessage.LogicalType.inAppMessage, data);
    }
}
