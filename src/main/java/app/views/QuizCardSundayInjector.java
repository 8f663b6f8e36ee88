package app.views;

import com.fendedex.delikatesycentrum.prisalio.ui.view.QuizCardSunday;

/**
 * Injection entry point for QuizCardSunday, reached through HiltQuizCardSundayLayout.inject.
 */
public interface QuizCardSundayInjector {
    void injectQuizCardSunday(QuizCardSunday quizCardSunday);
}
