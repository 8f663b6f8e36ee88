/*
 * Injects the dependencies of a not-logged-in user view once, during construction. inject takes
 * the component from a view component manager made on first use. It casts the component to the
 * user view injector and passes this object cast to UserNotLoggedModule.
 */
package com.fendedex.delikatesycentrum.prisalio.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.views.UserNotLoggedViewInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

// Base layout that injects the UserNotLoggedModule subclass through its view component.
public abstract class HiltUserNotLoggedViewLayout extends ConstraintLayout implements GeneratedComponentManager {

  /**
   * No initializer, so the true value set while the superclass constructs is kept.
   */
  private boolean injected;
  private ViewComponentManager componentManager;

  HiltUserNotLoggedViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // This runs inside the superclass constructor, so later subclass field initializers could
    // overwrite injected fields.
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
      ((UserNotLoggedViewInjector) this.generatedComponent()).injectUserNotLoggedView(UnsafeCasts.<UserNotLoggedModule>unsafeCast(this));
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
