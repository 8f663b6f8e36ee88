/*
 * Keeps the largest progress value seen after a scroll, then logs it through Analytics as a
 * percentage of a later current value.
 */
package app.analytics2;

import analytics.events.AnalyticsEvent;

public class ProgressTracker {
    private AnalyticsEvent event;
    private Integer maxProgress;

    public ProgressTracker(AnalyticsEvent event) {
        this.event = event;
    }

    public void reportProgress(int currentProgress) {
        if (maxProgress != null && currentProgress > 0) {
            // The 1.0 forces floating-point division. With a max of 300 and a current value of
            // 1200 the result is 25.0, which the tracker rounds and sends. A current value of zero
            // or less logs nothing.
            Analytics.getInstance().logSelectContentWithValue(event, maxProgress * 1.0 / currentProgress * 100);
        }
    }

    public void updateMaxProgress(int maxProgress, int scrollY) {
        if (scrollY > 0) {
            // Only scrolls with a positive scrollY count. A stored null counts as 0, so the first
            // qualifying call stores maxProgress.
            this.maxProgress = Math.max(maxProgress, this.maxProgress == null ? 0 : this.maxProgress);
        }
    }

}
