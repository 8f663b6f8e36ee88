package survey.conditions;

import com.talsano.surveys.entities.SeenObservationTuple;

import tracking.Tracker;
import java.util.Objects;

import java.util.Set;

public class NotEngagedCondition extends Condition implements Tracker.Listener {
    private final String surveyId;
    private final Tracker tracker;
    private Set<String> seenSurveyIds;

    NotEngagedCondition(String surveyId, Tracker tracker, Listener2 listener) {
        super(listener);
        this.surveyId = surveyId;
        this.tracker = tracker;

        // Matched from the start, so the survey may show before any seen data arrives.
        matched = true;

        tracker.subscribe(this);
    }

    public void onSeenChanged(SeenObservationTuple observation) {
        // The latest seen set is kept; this matches only while it does not contain this survey,
        // so seeing this survey turns it off. No listener is called, so the
        // new value counts at the next check.
        seenSurveyIds = observation.getSeenSurveyIds();
        matched = !seenSurveyIds.contains(surveyId);
    }

    @Override
    void evaluate() {
        tracker.unsubscribe(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NotEngagedCondition that = (NotEngagedCondition) o;
        return Objects.equals(surveyId, that.surveyId) &&
                Objects.equals(tracker, that.tracker);
    }

    @Override
    public int hashCode() {
        // The "not_engaged" tag keeps this hash apart from other conditions built from the same
        // values.
        return Objects.hash("not_engaged", surveyId, tracker);
    }

    @Override
    public void onUpdate(Object o) {
        onSeenChanged( (SeenObservationTuple) o);
    }
}
