package com.talsano.surveys;

/** Stand-in (stubs/) for the Talsano survey listener: a survey was closed or completed. */
public interface SurveyEventListener {
    void onSurveyClosed(String surveyId);

    void onSurveyCompleted(String surveyId);
}
