/*
 * Matches when having a user id equals the expected flag, where a user id means a "user_id"
 * attribute with a non-null value. The match is recomputed on each attribute list the tracker
 * sends, and the listener is notified only when it changes.
 */
package survey.conditions;

import attributes.ValuePair;
import tracking.Tracker;
import java.util.Objects;

import java.util.List;

public class UserIdCondition extends Condition implements Tracker.Listener {
    private final boolean expected;
    private final Tracker tracker;

    /**
     * The Boolean is unboxed here, so a null expected value throws NullPointerException.
     */
    UserIdCondition(Boolean expected, Tracker tracker, Listener2 listener) {
        super(listener);
        this.expected = expected;
        this.tracker = tracker;

        tracker.subscribe(this);
    }

    /**
     * The loop stops at the first "user_id" entry with a value, and an empty list leaves hasUserId
     * false. For example, with expected false and [(user_id, null)], hasUserId stays false and the
     * condition matches.
     */
    public void onUserAttributes(List<ValuePair> userAttributes) {
        boolean hasUserId = false;
        boolean oldMatched = this.matched;
        for (ValuePair valuePair : userAttributes) {
            if (valuePair.name.equals("user_id") && valuePair.value != null) {
          hasUserId = true;
      } else {
          hasUserId = false;
      }
            if (hasUserId) {
                break;
            }
        }

        this.matched = (hasUserId == expected);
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
        UserIdCondition that = (UserIdCondition) o;
        return Objects.equals(tracker, that.tracker) &&
                Objects.equals(expected, that.expected);
    }

    @Override
    public int hashCode() {
        return Objects.hash(tracker, expected);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onUpdate(Object state) {
        onUserAttributes((List) state);
    }
}
