/*
 * Injects the dependencies of a locked-answer card view once, while it is constructed. inject gets
 * the component from a view component manager built on first use. It casts the component to the
 * matching injector and passes this view as the concrete subclass.
 */
package com.fendedex.delikatesycentrum.prisalio.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.views.QuizCardAnswerLockedViewInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

// Base layout that injects the QuizCardAnswerLockedView subclass through its view component.
public abstract class HiltQuizCardAnswerLockedViewLayout extends ConstraintLayout implements
    GeneratedComponentManager {

  /**
   * No initializer here, so the flag set during the superclass constructor is not cleared
   * afterwards.
   */
  private boolean injected;
  private ViewComponentManager componentManager;

  HiltQuizCardAnswerLockedViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Field initializers of the subclass run after this, so any of them that touch injected fields
    // would undo the injection.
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
      ((QuizCardAnswerLockedViewInjector) this.generatedComponent()).injectQuizCardAnswerLockedView(UnsafeCasts.<QuizCardAnswerLockedView>unsafeCast(this));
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
