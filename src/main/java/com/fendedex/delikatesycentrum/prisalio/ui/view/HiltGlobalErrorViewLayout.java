/*
 * Injects an error view's dependencies once, while the view is being constructed. inject pulls the
 * component from a view component manager that is made on its first request. It casts the
 * component to the error view injector and passes this object as the subclass.
 */
package com.fendedex.delikatesycentrum.prisalio.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.views.GlobalErrorViewInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

// Base layout that injects the GlobalErrorView subclass through its view component.
public abstract class HiltGlobalErrorViewLayout extends ConstraintLayout implements GeneratedComponentManager {

  /**
   * Without an initializer, this keeps its true value through subclass construction.
   */
  private boolean injected;
  private ViewComponentManager componentManager;

  HiltGlobalErrorViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Subclass field initializers run after this call, so they would replace anything injected
    // here.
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
      ((GlobalErrorViewInjector) this.generatedComponent()).injectGlobalErrorView(
          UnsafeCasts.<GlobalErrorView>unsafeCast(this));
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
