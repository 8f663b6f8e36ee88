/*
 * Matches when the saved user attributes contain at least one of its configured name/value pairs.
 * It rechecks each list the tracker sends and notifies the listener only when the result changes.
 */
package survey.conditions;

import attributes.ValuePair;
import tracking.Tracker;
import java.util.Objects;

import java.util.List;

public class UserAttributeCondition extends Condition implements Tracker.Listener {
    private final List<ValuePair> attributes;
    private final Tracker tracker;

    UserAttributeCondition(List<ValuePair> attributes, Tracker tracker, Listener2 listener2) {
        super(listener2);
        this.attributes = attributes;
        this.tracker = tracker;

        tracker.subscribe(this);
    }

    /**
     * The loop stops at the first configured pair that is found. For example, with configured
     * [(plan,pro),(plan,trial)] and a saved list holding (plan,trial), the first pass sets false
     * and the second sets true. An empty configured list leaves matched unchanged.
     */
    public void onAttributesChanged(List<ValuePair> savedAttributes) {
        boolean oldMatched = matched;
        for (ValuePair p : attributes) {
            if (savedAttributes.contains(p)) {
                matched = true;
                break;
            } else {
                matched = false;
            }
        }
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
        UserAttributeCondition that = (UserAttributeCondition) o;
        return Objects.equals(tracker, that.tracker) &&
                Objects.equals(attributes, that.attributes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(tracker, attributes);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onUpdate(Object state) {
        // The tracker must send a List of ValuePair; the cast is unchecked, so a wrong element
        // type fails only when the list is used.
        onAttributesChanged((List<ValuePair>) state);
    }
}
