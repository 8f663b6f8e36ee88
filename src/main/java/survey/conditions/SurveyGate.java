/*
 * Decides whether a survey is shown. It builds the survey's conditions with itself as their
 * listener, checks once in the constructor, and rechecks whenever a condition reports a change.
 * The survey is shown only when all conditions match, the frequency cap allows it and a random
 * percentage roll passes. These are tested in that order, so the roll happens only after the first
 * two pass. onEvent forwards event names to the event conditions, and release ends the conditions'
 * subscriptions and timers.
 */
package survey.conditions;

import com.talsano.surveys.SurveyHost;
import com.talsano.surveys.entities.Survey;

import eligibility.SurveyEligibility;
import tracking.Logger;

import java.util.List;
import java.util.Random;

public class SurveyGate implements Condition.Listener2 {
    private final SurveyHost host;
    private final Survey survey;
    private final List<Condition> conditions;
    private final Random random = new Random();
    private Logger logger;

    public SurveyGate(SurveyHost host, Survey survey, ConditionFactory factory, Logger logger) {
        this.host = host;
        this.survey = survey;
        this.conditions = factory.buildConditions(host, survey, this);
        this.logger = logger;
        // This runs after logger is assigned, because a failed percentage roll logs through it.
        showIfEligible();
    }

    private boolean passesPercentage() {
        // The roll falls in [0, 100). survey.percentage takes priority over the settings
        // percentage, and with neither set the survey is never shown. For example, with a
        // percentage of 30, a roll of 42.7 fails and is logged.
        double dice = Math.random() * 100;
        if (survey.percentage != null) {
            boolean passes = dice <= survey.percentage;
            if (!passes) {
                logger.log("Survey " + survey.id + " had " + survey.percentage + "% chance to be shown and it failed.");
            }
            return passes;
        } else if (survey.settings != null && survey.settings.getPercentage() != null) {
            boolean passes = dice <= survey.settings.getPercentage();
            if (!passes) {
                logger.log("Survey " + survey.id + " had " + survey.settings.getPercentage() + "% chance to be shown and it failed.");
            }
            return passes;
        } else {
            logger.log("Survey " + survey.id + " had 0% chance to be shown (no corresponding setting) and it failed.");
            return false;
        }
    }

    private Boolean conditionsMet() {
        if (conditions == null) {
            return false;
        }

        boolean isMet = true;
        // An empty list counts as met. The loop visits every condition even after one fails, so
        // every event condition gets reset on each check.
        for (Condition condition : conditions) {
            isMet &= condition.matched;
            if (condition instanceof EventCondition) {
                // event conditions only hold until the next check
                ((EventCondition) condition).matched = false;
            }
        }
        return isMet;
    }

    private boolean passesFrequencyCap() {
        // The seen-history check runs only when SurveyEligibility says the survey needs one;
        // otherwise the cap always passes.
        if (SurveyEligibility.requiresSeenCheck(survey)) {
            return SurveyEligibility.isEligible(survey, host.getSeenObservation(survey.id));
        } else {
            return true;
        }
    }

    private void showIfEligible() {
        if (conditionsMet() && passesFrequencyCap() && passesPercentage()) {
            host.showSurvey(survey);
        }
    }

    public void release() {
        for (Condition condition : conditions) {
            condition.evaluate();
        }
    }

    public void onEvent(String name) {
        for (Condition condition : conditions) {
            if (condition instanceof EventCondition) {
                ((EventCondition) condition).onEvent(name);
            }
        }
    }

    @Override
    public void onChanged() {
        this.showIfEligible();
    }
}
