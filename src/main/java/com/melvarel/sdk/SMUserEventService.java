/*
 * Sends queued user events to the web service one at a time, on a background HandlerThread, as a
 * start-only service. Each start posts a null message, which moves one event from the event
 * manager's shared queue into userEventQueue and sends the head if no send is active. A success or
 * a 4xx response posts sendNext, which drops the head and sends the next event. A 5xx response
 * resends the same head 2 seconds later, up to three sends in all. After that it saves the events,
 * flags them for reload on the next creation, records the failure time and stops.
 */
package com.melvarel.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.ConcurrentLinkedQueue;

public class SMUserEventService extends Service {
    private WebServiceManager webServiceManager;

    /**
     * Created in onCreate on the service's own HandlerThread, so handleMessage and everything it
     * calls run off the main thread; it must exist before sendMessage is used.
     */
    ServiceHandler serviceHandler;

    /**
     * FIFO of events waiting to be sent. Its head is the event in flight and stays at the head
     * through retries until sendNext removes it; it is set to null in onDestroy.
     */
    ConcurrentLinkedQueue<SMEvent> userEventQueue;

    /**
     * True while a head event is being sent, so further start messages only enqueue and never
     * begin a second concurrent send.
     */
    boolean processing = false;
    /**
     * Counts the sends made for the current head: it is reset to 1 before each first send and
     * raised in onError, capping a run at three sends.
     */
    int retryCount;

    /**
     * A null operation means take one event from the shared queue; the non-null values choose a
     * retry or advancing to the next event.
     */
    private void sendMessage(@Nullable ServiceOperation operation) {
        Message msg = serviceHandler.obtainMessage();
        msg.obj = operation;
        serviceHandler.sendMessage(msg);
    }

    WebServiceManager getWebServiceManager() {
        if (webServiceManager == null) {
            webServiceManager = new WebServiceManager();
        }
        return webServiceManager;
    }

    class ServiceHandler extends Handler {

        public ServiceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            Object messageObject = msg.obj;
            if (messageObject == null) {
                // Each start message moves only one event; once the shared queue is empty,
                // processing is cleared and the service stops.
                if (!getSMManager().getEventManager().eventQueue.isEmpty()) {
                    SMEvent toAdd = getSMManager().getEventManager().eventQueue.remove();
                    // contains relies on SMEvent equality, so an event already reloaded from
                    // storage in onCreate is not queued twice.
                    if (!userEventQueue.contains(toAdd)) {
                        userEventQueue.add(toAdd);
                    }

                    // If a send is already active, the new event just waits behind the current
                    // head.
                    if (!processing) {
                        processing = true;
                        SMEvent toSend = userEventQueue.peek();

                        if (toSend != null) {
                            // Holds back the head when it has failed more than three times and the
                            // last give-up was within 120000 ms (two minutes). For example, after
                            // two failed rounds its failureCount is 6, so it waits until two
                            // minutes have passed.
                            if (toSend.failureCount > 3 && System.currentTimeMillis() - SMManager.lastUserEventFailureTime <= 120000) {
                                processing = false;
                                stopSelf();
                            } else {
                                retryCount = 1;
                                sendEvent(toSend);
                            }
                        }
                    }
                } else {
                    processing = false;
                    stopSelf();
                }
            } else if (messageObject == ServiceOperation.retryAfter2Seconds) {
                // createHandler builds a Handler on the calling thread's looper, which here is the
                // service thread, so the resend also runs there after 2000 ms; the head is read
                // again at that time rather than captured.
                createHandler().postDelayed(() -> {
                    SMEvent toSend = userEventQueue.peek();
                    sendEvent(toSend);
                }, 2000);
            } else if (messageObject == ServiceOperation.sendNext) {
                // The head was either sent or skipped, so it is removed and the next event is sent
                // with a fresh retry count; an empty queue ends the run.
                if (!userEventQueue.isEmpty()) {
                    userEventQueue.remove();
                    retryCount = 1;
                    if (!userEventQueue.isEmpty()) {
                        SMEvent toSend = userEventQueue.peek();
                        sendEvent(toSend);
                    } else {
                        processing = false;
                        stopSelf();
                    }
                } else {
                    processing = false;
                    stopSelf();
                }
            }
        }
    }

    /**
     * Lets the send callbacks route each result back onto the service handler as a message.
     */
    static void sendOperation(SMUserEventService service, ServiceOperation operation) {
        service.sendMessage(operation);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start request enqueues one null message; START_NOT_STICKY stops the system from
        // restarting the service on its own after killing it.
        sendMessage(null);

        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service; binding is not supported.
        return null;
    }

    @Override
    public void onCreate() {
        SMLog.i("SM_SDK", "SMUserEventService is starting");
        userEventQueue = new ConcurrentLinkedQueue<>();

        // Saved events are reloaded only once per failure: clearing the flag prevents a later
        // creation from reloading them again unless another failure sets it.
        if (SMManager.storedUserEventsPending) {
            SMManager.storedUserEventsPending = false;

            // Check if user events were stored, and add these to queue
            for (SMEvent event : getSMManager().getEventManager().storedEvents) {
                if (event.type.toString().startsWith("User")) {
                    userEventQueue.add(event);
                }
            }
        }

        // Start up the thread running the service. Note that we create a
        // separate thread because the service normally runs in the process's
        // main thread, which we don't want to block.
        HandlerThread thread = new HandlerThread("SMUserEventService-thread", 5);
        thread.start();

        // Get the HandlerThread's Looper and use it for our Handler
        Looper serviceLooper = thread.getLooper();
        serviceHandler = new ServiceHandler(serviceLooper);
    }

    @Override
    public void onDestroy() {
        // Quitting the looper ends the HandlerThread, and any messages still queued on it,
        // including a pending 2-second retry, are dropped.
        serviceHandler.getLooper().quit();
        userEventQueue = null;
        SMLog.i("SM_SDK", "SMUserEventService is being destroyed");
    }

    Handler createHandler() {
        return new Handler();
    }

    SMManager getSMManager() {
        return SMManager.getInstance();
    }

    /**
     * Success advances the queue; the error codes are handled in onError below.
     */
    void sendEvent(SMEvent event) {
        getWebServiceManager().sendEvent(this, event, true, new SMCallback() {
            @Override
            public void onSuccess(String result) {
                sendOperation(SMUserEventService.this, ServiceOperation.sendNext);
            }

            @Override
            public void onError(int responseCode, Exception exception) {
                // Trace for repeated 5xx responses: retryCount goes 1→2 and 2→3, each scheduling a
                // retry; at 3 the event is given up. That makes three sends, and failureCount
                // rises by three.
                if (responseCode >= 500) {
                    if (retryCount < 3) {
                        retryCount = retryCount + 1;

                        event.failureCount = event.failureCount + 1;
                        sendOperation(SMUserEventService.this, ServiceOperation.retryAfter2Seconds);
                    } else {
                        // Tried 3 times to send the event, store the events for a later send
                        event.failureCount = event.failureCount + 1;
                        getSMManager().getEventManager().saveEvents(getApplicationContext());

                        // Flag the stored user events so the next service start reloads them
                        SMManager.storedUserEventsPending = true;
                        // Recording the time arms the two-minute hold-back that handleMessage
                        // checks before sending.
                        SMManager.lastUserEventFailureTime = System.currentTimeMillis();
                        stopSelf();
                    }
                } else if (responseCode >= 400) {
                    // For what ever reason the event doesn't exist or not able to send, skip
                    sendOperation(SMUserEventService.this, ServiceOperation.sendNext);
                } else {
                    // Any code below 400 saves and flags the events but neither raises
                    // failureCount nor records a failure time, so the hold-back is not armed by
                    // this path.
                    getSMManager().getEventManager().saveEvents(getApplicationContext());
                    SMManager.storedUserEventsPending = true;
                    stopSelf();
                }
            }
        });
    }

    /**
     * Non-null message payloads; a null payload means a new start request.
     */
    enum ServiceOperation {
        sendNext,
        retryAfter2Seconds
    }

}
