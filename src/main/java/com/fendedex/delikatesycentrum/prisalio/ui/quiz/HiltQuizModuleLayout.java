/*
 * Injects a quiz layout's dependencies during construction. The constructor calls inject, which
 * gets the component through generatedComponent and a manager created on first use. It then hands
 * this view, cast to the concrete subclass, to the quiz injector.
 */
package com.fendedex.delikatesycentrum.prisalio.ui.quiz;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import cards.QuizModuleInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

// Base layout that injects the QuizModule subclass through its view component.
public abstract class HiltQuizModuleLayout extends ConstraintLayout implements GeneratedComponentManager {

  /**
   * Left without an initializer so the true value set during construction survives.
   */
  private boolean injected;
  private ViewComponentManager componentManager;

  HiltQuizModuleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Injection happens before any subclass constructor body or field initializer runs, so those
    // must not reassign injected fields.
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
      ((QuizModuleInjector) this.generatedComponent()).injectQuizModule(
          UnsafeCasts.<QuizModule>unsafeCast(this));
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
