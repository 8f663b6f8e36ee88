package app.views;

import com.fendedex.delikatesycentrum.prisalio.ui.view.QuizCardAnswerNotLoggedView;

/**
 * Injection entry point for QuizCardAnswerNotLoggedView, reached through HiltQuizCardAnswerNotLoggedViewLayout.inject.
 */
public interface QuizCardAnswerNotLoggedViewInjector {
    void injectQuizCardAnswerNotLoggedView(QuizCardAnswerNotLoggedView quizCardAnswerNotLoggedView);
}
