package app.views;

import com.fendedex.delikatesycentrum.prisalio.ui.view.QuizCardAnswerLockedView;

/**
 * Injection entry point for QuizCardAnswerLockedView, reached through HiltQuizCardAnswerLockedViewLayout.inject.
 */
public interface QuizCardAnswerLockedViewInjector {
    void injectQuizCardAnswerLockedView(QuizCardAnswerLockedView quizCardAnswerLockedView);
}
