/*
 * Owns one tracker for seen ids. reset replaces the stored set with an empty one and passes that
 * set to tracker.update.
 */
package survey.conditions;

import collections.SetUtils;
import tracking.Tracker;
import tracking.TrackerImpl;

import java.util.Set;

public final class TrackerHolder {
    private final Tracker tracker = new TrackerImpl();
    private Set<String> seenIds = SetUtils.emptySet();

    public final void reset() {
        seenIds = SetUtils.emptySet();
        tracker.update(seenIds);
    }

    public final Tracker getTracker() {
        return tracker;
    }
}
