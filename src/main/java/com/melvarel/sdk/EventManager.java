package com.melvarel.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * User events waiting for SMUserEventService (eventQueue) and those kept on the device after they
 * could not be sent (storedEvents, saved to a file).
 */
class EventManager {
    static final String EVENTS_FILE = "SMEvents";

    final ConcurrentLinkedQueue<SMEvent> eventQueue = new ConcurrentLinkedQueue<>();
    final ArrayList<SMEvent> storedEvents = new ArrayList<>();

    StorageManager createStorageManager() {
        return new StorageManager();
    }

    /**
     * Loads the events a previous run could not send; SMUserEventService sends them first.
     */
    @SuppressWarnings("unchecked")
    void loadEvents(Context context) {
        createStorageManager().runGlobalTask(context, EVENTS_FILE, result -> {
            if (result instanceof ArrayList && !((ArrayList<SMEvent>) result).isEmpty()) {
                storedEvents.addAll((ArrayList<SMEvent>) result);
                SMManager.storedUserEventsPending = true;
            }
        });
    }

    /**
     * Keeps every user event not yet sent (stored ones and those still queued) for a later run.
     */
    void saveEvents(Context context) {
        for (SMEvent event : eventQueue) {
            if (!storedEvents.contains(event)) storedEvents.add(event);
        }
        eventQueue.clear();
        createStorageManager().saveObject(context, EVENTS_FILE, new ArrayList<>(storedEvents));
    }
}
