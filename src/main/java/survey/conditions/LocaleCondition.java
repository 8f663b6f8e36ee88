/*
 * Subscribes to a tracker when constructed and recomputes its match each time the tracker sends a
 * Locale. It notifies the listener only when the result flips, and evaluate ends the subscription.
 */
package survey.conditions;

import tracking.Tracker;
import java.util.Objects;

import java.util.List;
import java.util.Locale;

public class LocaleCondition extends Condition implements Tracker.Listener {
    private final List<?> values;
    private Tracker tracker;

    LocaleCondition(List<?> values, Tracker tracker, Listener2 listener) {
        super(listener);
        this.values = values;
        this.tracker = tracker;

        tracker.subscribe(this);
    }

    /**
     * A configured value can match either the language code or its English display name. For
     * example, a German locale matches "de" or "German".
     */
    public void onLocaleChanged(Locale locale) {
        boolean oldMatched = this.matched;
        this.matched = values.contains(locale.getLanguage()) ||
                values.contains(locale.getDisplayLanguage(Locale.ENGLISH));
        if (oldMatched != matched) {
            listener.onChanged();
        }
    }

    @Override
    void evaluate() {
        tracker.unsubscribe(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LocaleCondition that = (LocaleCondition) o;
        return Objects.equals(values, that.values) &&
                Objects.equals(tracker, that.tracker);
    }

    @Override
    public int hashCode() {
        return Objects.hash(values, tracker);
    }

    @Override
    public void onUpdate(Object state) {
      // The tracker must send a Locale here, otherwise the cast throws ClassCastException.
      onLocaleChanged((Locale) state);
    }
}
