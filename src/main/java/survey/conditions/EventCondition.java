/*
 * Matches when a reported event name is in its configured list. The match is one-shot, because
 * SurveyGate clears it after each eligibility check.
 */
package survey.conditions;

import java.util.Objects;

import java.util.List;

public class EventCondition extends Condition {
    private final List<?> values;

    public EventCondition(List<?> values,  Condition.Listener2 listener) {
        super(listener);
        this.values = values;
    }

    /**
     * An unlisted name clears the flag without notifying. A listed name sets the flag and always
     * notifies, even if it was already set.
     */
    public void onEvent(String name) {
        if (!this.values.contains(name)) {
            this.matched = false;
            return;
        }
        this.matched = true;
        listener.onChanged();
    }

    /**
     * There is no subscription or timer here, so there is nothing to release.
     */
    @Override
    public void evaluate() { }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EventCondition that = (EventCondition) o;
        return Objects.equals(values, that.values);
    }

    @Override
    public int hashCode() {
        return Objects.hash(values);
    }
}
