/*
 * Holds the in-app message list in memory and mirrors it to a file through StorageManager.
 * loadInAppMessages fills the list from storage on first use. storeInAppMessages replaces it with
 * a fetched list and carries over the read and dismissed flags. saveInAppMessages writes a copy
 * back. The inAppMessagesLoaded flag is shared by the load and store paths, so a list set by
 * storeInAppMessages is not replaced by the file's content afterwards.
 */
package com.melvarel.sdk;

import android.content.Context;

import java.util.ArrayList;

/**
 * The in-app messages kept on the device: loaded once from their file, saved after each change.
 */
class CacheManager {
    static final String IN_APP_MESSAGES_FILE = "SMInAppMessages";

    private ArrayList<SMInAppMessage> inAppMessages = new ArrayList<>();
    private boolean inAppMessagesLoaded = false;

    /**
     * Every storage call gets a fresh StorageManager from here, so a subclass can substitute its
     * own.
     */
    StorageManager createStorageManager() {
        return new StorageManager();
    }

    @SuppressWarnings("unchecked")
    void loadInAppMessages(Context context, GlobalCallback callback) {
        // On later calls the in-memory list is handed back without touching the file.
        if (inAppMessagesLoaded) {
            callback.onAfterProcess(inAppMessages);
            return;
        }
        createStorageManager().runGlobalTask(context, IN_APP_MESSAGES_FILE, result -> {
            // A result that is not an ArrayList leaves the current list in place. If
            // storeInAppMessages already set a list before this callback runs, that list is kept.
            if (result instanceof ArrayList && !inAppMessagesLoaded) {
                inAppMessages = (ArrayList<SMInAppMessage>) result;
            }
            // Set even when nothing usable was read, so a missing file is not read again.
            inAppMessagesLoaded = true;
            callback.onAfterProcess(inAppMessages);
        });
    }

    ArrayList<SMInAppMessage> getInAppMessages() {
        return inAppMessages;
    }

    /**
     * Linear search by id; a null id or no match gives null.
     */
    SMInAppMessage getInAppMessage(String id) {
        if (id == null) return null;
        for (SMInAppMessage message : inAppMessages) {
            if (id.equals(message.id)) return message;
        }
        return null;
    }

    /**
     * The fetched list replaces the cached one; a message already cached keeps whether it was
     * read or dismissed.
     */
    void storeInAppMessages(Context context, ArrayList<SMInAppMessage> messages) {
        // The flags are copied before the swap, because getInAppMessage still searches the old
        // list. Example: cached "a" has read=true and the fetch has "a" and "b", so the new "a"
        // becomes read and "b" stays unread. Cached messages absent from the fetch are dropped.
        for (SMInAppMessage message : messages) {
            SMInAppMessage cached = getInAppMessage(message.id);
            if (cached != null) {
                message.read = cached.read;
                message.dismissed = cached.dismissed;
            }
        }
        inAppMessages = messages;
        inAppMessagesLoaded = true;
        saveInAppMessages(context);
    }

    void saveInAppMessages(Context context) {
        // A copy is handed to storage, so later changes to inAppMessages don't alter the object
        // being written.
        createStorageManager().saveObject(context, IN_APP_MESSAGES_FILE, new ArrayList<>(inAppMessages));
    }
}
