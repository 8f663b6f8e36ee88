/*
 * Injects a card view's dependencies once, while it is constructed. The constructor calls inject,
 * which gets the component through generatedComponent and a manager built on first request. It
 * then passes this view, cast to the concrete subclass, to the card's injector.
 */
package com.fendedex.delikatesycentrum.prisalio.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.views.QuizCardSundayInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

// Base layout that injects the QuizCardSunday subclass through its view component.
public abstract class HiltQuizCardSundayLayout extends ConstraintLayout implements GeneratedComponentManager {

  /**
   * Left uninitialized so that the value set during the superclass constructor is not reset.
   */
  private boolean injected;
  private ViewComponentManager componentManager;

  HiltQuizCardSundayLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Injection runs before the subclass's own field initializers, which can overwrite injected
    // fields.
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
      ((QuizCardSundayInjector) this.generatedComponent()).injectQuizCardSunday(UnsafeCasts.<QuizCardSunday>unsafeCast(this));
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
