package com.talsano.surveys;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in (stubs/) for the Talsano in-app survey service, which is not served and can't be
 * reached here: it keeps the user traits (latest value per key) and the events the app reports,
 * and hands survey closing/completion to the listener. No survey is fetched or shown.
 */
public final class Talsano {
    private static final Map<String, String> traits = new LinkedHashMap<>();
    private static final List<String> events = new ArrayList<>();
    private static SurveyEventListener listener;
    private static boolean initialized;

    private Talsano() {
    }

    public static synchronized void init(Context context) {
        initialized = context != null;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }

    public static synchronized void setUserTraits(List<UserTrait> userTraits) {
        for (UserTrait trait : userTraits) {
            traits.put(trait.getKey(), trait.getValue());
        }
    }

    public static synchronized Map<String, String> getUserTraits() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(traits));
    }

    /** Records an event that the service would match against its survey triggers. */
    public static synchronized void invokeEvent(String eventName) {
        events.add(eventName);
    }

    public static synchronized List<String> getInvokedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    public static synchronized void setEventListener(SurveyEventListener eventListener) {
        listener = eventListener;
    }

    /** Closes the survey on screen; none is shown here, so there is nothing to close. */
    public static void leave() {
    }
}
