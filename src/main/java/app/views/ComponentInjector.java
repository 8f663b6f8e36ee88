/*
 * Injection entry point that supplies dependencies to a TutorialView.
 */
package app.views;

public interface ComponentInjector {
    void injectTutorialView(TutorialView view);
}
