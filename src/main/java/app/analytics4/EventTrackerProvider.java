/*
 * Lazily creates one shared provider on the first getInstance call and hands out the EventTracker
 * it holds. The constructor always sets that tracker to a FacebookEventTracker.
 */
package app.analytics4;

public class EventTrackerProvider {

    private static EventTrackerProvider instance;

    private EventTracker tracker;

    public static EventTrackerProvider getInstance() {

        // The provider is created on the first call and reused by every later call; nothing here
        // guards against two threads calling at once.
        if (instance == null)
            instance = new EventTrackerProvider();

        return instance;
    }

    public EventTrackerProvider() {

        tracker = new FacebookEventTracker();
    }

    public EventTracker getTracker() {
        return tracker;
    }
}
