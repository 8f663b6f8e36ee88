/*
 * Declares the one hook a component uses to inject a QuizModule.
 */
package cards;

import com.fendedex.delikatesycentrum.prisalio.ui.quiz.QuizModule;

public interface QuizModuleInjector {

    void injectQuizModule(QuizModule quizModule);
}
