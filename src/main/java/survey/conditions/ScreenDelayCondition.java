/*
 * Watches a tracker of seen screens and becomes matched once any configured screen appears, either
 * at once or after a delay run on a shared Timer. Every update first cancels any pending delay, so
 * the delay restarts from the latest update. Nothing in this class clears matched once it is set.
 * evaluate unsubscribes and cancels a pending task.
 */
package survey.conditions;

import tracking.Tracker;
import java.util.Objects;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class ScreenDelayCondition extends Condition implements Tracker.Listener {
    private final List<?> screens;
    private final int delaySeconds;
    private final Timer timer;
    private Tracker tracker;

    private TimerTask delayTask;

    public ScreenDelayCondition(List<?> screens, int delaySeconds, Timer timer, Tracker tracker, Listener2 listener) {
        super(listener);
        this.screens = screens;
        this.delaySeconds = delaySeconds;
        this.timer = timer;
        this.tracker = tracker;

        tracker.subscribe(this);
    }

    @Override
    public void evaluate() {
        tracker.unsubscribe(this);
        if (delayTask != null) {
            delayTask.cancel();
        }
    }

    /**
     * The pending task is cancelled before the screen check, so an update with no matching screen
     * also drops a delay that was waiting.
     */
    public void onScreensChanged(Set<String> seenScreens) {
        if (delayTask != null) {
            delayTask.cancel();
        }
        if (!anyScreenMatches(seenScreens)) {
            return;
        }
        // With no delay, the match is set and the listener is notified on the calling thread.
        if (delaySeconds == 0) {
            matched = true;
            listener.onChanged();
        } else {
            if (delayTask != null) {
                delayTask.cancel();
            }
            // The task sets matched and notifies on the Timer's thread, not on the thread that
            // delivered the update.
            delayTask = new TimerTask() {
                @Override
                public void run() {
                    matched = true;
                    listener.onChanged();
                }
            };
            // Converts seconds to milliseconds for Timer.schedule, so a delay of 5 schedules the
            // task after 5000 ms.
            timer.schedule(delayTask, delaySeconds * 1000);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ScreenDelayCondition that = (ScreenDelayCondition) o;
        return delaySeconds == that.delaySeconds &&
                Objects.equals(screens, that.screens) &&
                Objects.equals(timer, that.timer) &&
                Objects.equals(delayTask, that.delayTask);
    }

    @Override
    public int hashCode() {
        return Objects.hash(screens, delaySeconds, timer, delayTask);
    }

    private boolean anyScreenMatches(Set<String> seenScreens) {
        // Works on a copy so the tracker's set is not changed. For example, seen {home, cart} with
        // configured [cart] removes cart and returns true.
        Set<String> possibleMatches = new HashSet<String>(seenScreens);
        // removeAll reports a change only if a seen screen is one of the configured screens
        return possibleMatches.removeAll(this.screens);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onUpdate(Object o) {
        onScreensChanged((Set<String>) o);
    }
}
