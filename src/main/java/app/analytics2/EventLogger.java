/*
 * Logs an event or a screen with Param-to-string value pairs.
 */
package app.analytics2;

import kotlin.Pair;

public interface EventLogger {

    void logEvents(Event event, Pair<Param, String>... params);

    void logScreens(Screen screen, Pair<Param, String>... params);
}
