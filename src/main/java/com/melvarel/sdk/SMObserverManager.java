package com.melvarel.sdk;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

/**
 * Holds one LiveEvent per kind of SDK event. Each event is created on first access, whether by a
 * publisher or an observer, and reused after that.
 */
public class SMObserverManager {

    /**
     * These stay null until their getter runs. Access them only through the getters so that
     * publishers and observers share one instance.
     */
    LiveEvent tokenEvent = null;
    LiveEvent deviceIdEvent = null;
    LiveEvent inAppMessagesEvent = null;
    LiveEvent inAppContentsEvent = null;
    LiveEvent clickedButtonEvent = null;
    LiveEvent displayedMessageEvent = null;
    LiveEvent dismissedMessageEvent = null;
    LiveEvent eventEvent = null;
    LiveEvent pushReceivedEvent = null;

    /**
     * Every getter follows the same rule. It creates the event once, through createLiveEvent, and
     * then returns that same instance on every later call.
     */
    LiveEvent getClickedButtonEvent() {
        if (clickedButtonEvent == null) {
            this.clickedButtonEvent = createLiveEvent();
        }
        return clickedButtonEvent;
    }

    LiveEvent getDeviceIdEvent() {
        if (deviceIdEvent == null) {
            this.deviceIdEvent = createLiveEvent();
        }
        return deviceIdEvent;
    }

    /**
     * Backs observeEvent, which fires each time an event is sent.
     */
    LiveEvent getEvent() {
        if (eventEvent == null) {
            this.eventEvent = createLiveEvent();
        }
        return eventEvent;
    }

    LiveEvent getInAppContentsEvent() {
        if (inAppContentsEvent == null) {
            this.inAppContentsEvent = createLiveEvent();
        }
        return inAppContentsEvent;
    }

    LiveEvent getInAppMessagesEvent() {
        if (inAppMessagesEvent == null) {
            this.inAppMessagesEvent = createLiveEvent();
        }
        return inAppMessagesEvent;
    }

    LiveEvent getDismissedMessageEvent() {
        if (dismissedMessageEvent == null) {
            this.dismissedMessageEvent = createLiveEvent();
        }
        return dismissedMessageEvent;
    }

    LiveEvent getDisplayedMessageEvent() {
        if (displayedMessageEvent == null) {
            this.displayedMessageEvent = createLiveEvent();
        }
        return displayedMessageEvent;
    }

    /**
     * Backs observePushReceived, which fires when a notification is received.
     */
    LiveEvent getPushReceivedEvent() {
        if (pushReceivedEvent == null) {
            this.pushReceivedEvent = createLiveEvent();
        }
        return pushReceivedEvent;
    }

    LiveEvent getTokenEvent() {
        if (tokenEvent == null) {
            this.tokenEvent = createLiveEvent();
        }
        return tokenEvent;
    }

    /**
     * Component that tracks whenever a button of a message is clicked
     * @param owner LifecycleOwner
     * @param observer Observer
     */
    public void observeClickedButton(@NonNull LifecycleOwner owner, @NonNull Observer observer) {
        // All two-argument overloads pass false for useBackgroundThread.
        observeClickedButton(owner, observer, false);
    }

    /**
     * Component that tracks whenever a device ID is changed
     * @param owner LifecycleOwner
     * @param observer Observer
     */
    public void observeDeviceId(@NonNull LifecycleOwner owner, @NonNull Observer observer) {
        observeDeviceId(owner, observer, false);
    }

    /**
     * Component that tracks whenever a message is dismissed
     * @param owner LifecycleOwner
     * @param observer Observer
     */
    public void observeDismissedMessage(@NonNull LifecycleOwner owner, @NonNull Observer observer) {
        observeDismissedMessage(owner, observer, false);
    }

    /**
     * Component that tracks whenever a message is displayed
     * @param owner LifecycleOwner
     * @param observer Observer
     */
    public void observeDisplayedMessage(@NonNull LifecycleOwner owner, @NonNull Observer observer) {
        observeDisplayedMessage(owner, observer, false);
    }

    /**
     * Component that tracks when an event is sent
     * @param owner LifecycleOwner
     * @param observer Observer
     */
    public void observeEvent(@NonNull LifecycleOwner owner, @NonNull Observer observer) {
        observeEvent(owner, observer, false);
    }

    /**
     * Component that tracks whenever the list of in-app contents is downloaded
     * @param owner LifecycleOwner
     * @param observer Observer
     */
    public void observeInAppContents(@NonNull LifecycleOwner owner, @NonNull Observer observer) {
        observeInAppContents(owner, observer, false);
    }


    /**
     * Component that tracks whenever the list of in-app messages is downloaded
     * @param owner LifecycleOwner
     * @param observer Observer
     */
    public void observeInAppMessages(@NonNull LifecycleOwner owner, @NonNull Observer observer) {
        observeInAppMessages(owner, observer, false);
    }

    /**
     * Component that tracks whenever a notification is received
     * @param owner LifecycleOwner
     * @param observer Observer
     */
    public void observePushReceived(@NonNull LifecycleOwner owner, @NonNull Observer observer) {
        observePushReceived(owner, observer, false);
    }

    /**
     * Component that tracks whenever a token is received
     * @param owner LifecycleOwner
     * @param observer Observer
     */
    public void observeToken(@NonNull LifecycleOwner owner, @NonNull Observer observer) {
        observeToken(owner, observer, false);
    }

    /**
     * Component that tracks whenever a button of a message is clicked
     * @param owner LifecycleOwner
     * @param observer Observer
     * @param useBackgroundThread Boolean
     */
    public void observeClickedButton(@NonNull LifecycleOwner owner, @NonNull Observer observer,boolean useBackgroundThread) {
        // Each three-argument overload passes owner, observer and useBackgroundThread unchanged to
        // the matching event. Because the getter creates the event when it is missing, observing
        // works even before anything has been published.
        getClickedButtonEvent().observe(owner, observer, useBackgroundThread);
    }

    /**
     * Component that tracks whenever a device ID is changed
     * @param owner LifecycleOwner
     * @param observer Observer
     * @param useBackgroundThread Boolean
     */
    public void observeDeviceId(@NonNull LifecycleOwner owner, @NonNull Observer observer,boolean useBackgroundThread) {
        getDeviceIdEvent().observe(owner, observer, useBackgroundThread);
    }

    /**
     * Component that tracks whenever a message is dismissed
     * @param owner LifecycleOwner
     * @param observer Observer
     * @param useBackgroundThread Boolean
     */
    public void observeDismissedMessage(@NonNull LifecycleOwner owner, @NonNull Observer observer,boolean useBackgroundThread) {
        getDismissedMessageEvent().observe(owner, observer, useBackgroundThread);
    }

    /**
     * Component that tracks whenever a message is displayed
     * @param owner LifecycleOwner
     * @param observer Observer
     * @param useBackgroundThread Boolean
     */
    public void observeDisplayedMessage(@NonNull LifecycleOwner owner, @NonNull Observer observer,boolean useBackgroundThread) {
        getDisplayedMessageEvent().observe(owner, observer, useBackgroundThread);
    }

    /**
     * Component that tracks when an event is sent
     * @param owner LifecycleOwner
     * @param observer Observer
     * @param useBackgroundThread Boolean
     */
    public void observeEvent(@NonNull LifecycleOwner owner, @NonNull Observer observer,boolean useBackgroundThread) {
        getEvent().observe(owner, observer, useBackgroundThread);
    }

    /**
     * Component that tracks whenever the list of in-app contents is downloaded
     * @param owner LifecycleOwner
     * @param observer Observer
     * @param useBackgroundThread Boolean
     */
    public void observeInAppContents(@NonNull LifecycleOwner owner, @NonNull Observer observer,boolean useBackgroundThread) {
        getInAppContentsEvent().observe(owner, observer, useBackgroundThread);
    }

    /**
     * Component that tracks whenever the list of in-app messages is downloaded
     * @param owner LifecycleOwner
     * @param observer Observer
     * @param useBackgroundThread Boolean
     */
    public void observeInAppMessages(@NonNull LifecycleOwner owner, @NonNull Observer observer,boolean useBackgroundThread) {
        getInAppMessagesEvent().observe(owner, observer, useBackgroundThread);
    }

    /**
     * Component that tracks whenever a notification is received
     * @param owner LifecycleOwner
     * @param observer Observer
     * @param useBackgroundThread Boolean
     */
    public void observePushReceived(@NonNull LifecycleOwner owner, @NonNull Observer observer,boolean useBackgroundThread) {
        getPushReceivedEvent().observe(owner, observer, useBackgroundThread);
    }

    /**
     * Component that tracks whenever a token is received
     * @param owner LifecycleOwner
     * @param observer Observer
     * @param useBackgroundThread Boolean
     */
    public void observeToken(@NonNull LifecycleOwner owner, @NonNull Observer observer,boolean useBackgroundThread) {
        // Token and device id observers are registered like every other event, and they also go
        // through the lazy getter.
        getTokenEvent().observe(owner, observer, useBackgroundThread);
    }

    /**
     * All nine getters create their events through this factory, so overriding it changes how
     * every event is built.
     */
    LiveEvent createLiveEvent() {
        return new LiveEvent();
    }
}
