/*
 * Injects the dependencies of a card view for the not-logged-in answer case once, during
 * construction. The constructor calls inject, which gets the component through generatedComponent
 * and a manager made on first use. It then hands this view, cast to the concrete subclass, to the
 * matching injector.
 */
package com.fendedex.delikatesycentrum.prisalio.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.views.QuizCardAnswerNotLoggedViewInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

// Base layout that injects the QuizCardAnswerNotLoggedView subclass through its view component.
public abstract class HiltQuizCardAnswerNotLoggedViewLayout extends ConstraintLayout implements
    GeneratedComponentManager {

  /**
   * Declared without an initializer so that the true value written during construction stays in
   * place.
   */
  private boolean injected;
  private ViewComponentManager componentManager;

  HiltQuizCardAnswerNotLoggedViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Because this runs in the superclass constructor, subclass field initializers execute later
    // and can overwrite what was injected.
    inject();
  }

  public final ViewComponentManager getComponentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((QuizCardAnswerNotLoggedViewInjector) this.generatedComponent()).injectQuizCardAnswerNotLoggedView(
          UnsafeCasts.<QuizCardAnswerNotLoggedView>unsafeCast(this));
    }
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
