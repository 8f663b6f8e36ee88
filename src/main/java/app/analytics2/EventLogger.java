package app.analytics2;

import kotlin.Pair;

public interface EventLogger {

    /**
     * params is a varargs array and may be empty, giving an event or screen with no pairs.
     */
    void logEvents(Event2 event2, Pair<Param, String>... params);

    void logScreens(Screen2 screen2, Pair<Param, String>... params);
}
