/*
 * Turns a survey's condition entries into live Condition objects, choosing the subclass from each
 * entry's condition type. Every condition is wired to the one listener passed in. The tracking
 * sources they need come either from the host or from this factory's tracker source and Timer. A
 * not-engaged condition is added at most once, from the settings flag or else from the
 * survey-level flag.
 */
package survey.conditions;

import com.talsano.surveys.SurveyHost;
import com.talsano.surveys.entities.Survey;
import com.talsano.surveys.entities.SurveyCondition;

import attributes.ValuePair;
import tracking.TrackerSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class ConditionFactory {
    private final TrackerSource conditionSource;
    private final Timer timer;

    public ConditionFactory(TrackerSource conditionSource, Timer timer) {
        this.conditionSource = conditionSource;
        this.timer = timer;
    }

    /**
     * Pairs the condition name with each of its values, and each value must be a String or the
     * cast throws. For example, name "plan" with values ["pro","trial"] gives (plan,pro) and
     * (plan,trial).
     */
    private List<ValuePair> toValuePairs(SurveyCondition surveyCondition) {
        List<ValuePair> valuePairs = new ArrayList<>();
        for (Object value : surveyCondition.values) {
            valuePairs.add(new ValuePair(surveyCondition.name, (String) value));
        }
        return valuePairs;
    }

    public List<Condition> buildConditions(SurveyHost host, Survey survey, Condition.Listener2 listener) {
        List<Condition> conditions = new ArrayList<>();
        List<SurveyCondition> surveyConditions = survey.conditions;
        // A null list counts as empty, so such a survey can yield at most the not-engaged
        // condition.
        if (surveyConditions == null) {
            surveyConditions = new ArrayList<>();
        }
        for (SurveyCondition sc : surveyConditions) {
            // Entries without a type are skipped, and types the switch does not list also add
            // nothing.
            if (sc.getConditionType() == null) {
                continue;
            }
            switch (sc.getConditionType()) {
                case "locale":
                    conditions.add(
                            new LocaleCondition(sc.values, conditionSource.getTracker(), listener)
                    );
                    break;
                // The factory's Timer schedules the delay, and host.getTimer() is passed in the
                // Tracker slot as the source of seen screens.
                case "screen":
                    conditions.add(
                            new ScreenDelayCondition(
                                    sc.values,
                                    sc.getDelay(),
                                    timer,
                                    host.getTimer(), listener
                            )
                    );
                    break;
                case "event":
                    conditions.add(
                            new EventCondition (sc.values, listener)
                    );
                    break;
                // Only the first value is read, and it must be a Boolean. An empty values list
                // throws here.
                case "known_user":

                    conditions.add(
                            new UserIdCondition(
                                    (Boolean) sc.values.get(0),
                                    host.getUserTracker(),
                                    listener
                            )
                    );
                    break;
                case "user_attributes":
                    conditions.add(
                            new UserAttributeCondition(toValuePairs(sc), host.getUserTracker(), listener)
                    );
                    break;
                case "platform":
                    conditions.add(
                            new PlatformCondition(sc.values, listener)
                    );
                    break;
            }
        }

        // Records whether the settings flag already added a not-engaged condition, so the
        // survey-level flag below cannot add a second one.
        boolean hasNotEngagedCondition = false;

        if (survey.settings != null
                && survey.settings.getDisplayNotEngaged()) {
            conditions.add(new NotEngagedCondition(survey.id, host.getSeenTracker(), listener));
            hasNotEngagedCondition = true;
        }

        // Fall back to the survey-level not-engaged flag
        if (!hasNotEngagedCondition && survey.displayNotEngaged != null && survey.displayNotEngaged) {
            conditions.add(new NotEngagedCondition(survey.id, host.getSeenTracker(), listener));
        }

        return conditions;
    }
}
