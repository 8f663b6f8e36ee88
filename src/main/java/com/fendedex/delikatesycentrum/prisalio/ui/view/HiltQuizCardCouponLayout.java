/*
 * Injects a coupon card view's dependencies once, from its constructor. inject reaches the
 * component through a view component manager that is created on first use. It casts the component
 * to the coupon injector and passes this view as the concrete subclass.
 */
package com.fendedex.delikatesycentrum.prisalio.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.views.QuizCardCouponInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

// Base layout that injects the QuizCardCoupon subclass through its view component.
public abstract class HiltQuizCardCouponLayout extends ConstraintLayout implements GeneratedComponentManager {

  /**
   * Has no initializer, so construction of the subclass leaves the set flag alone.
   */
  private boolean injected;
  private ViewComponentManager componentManager;

  HiltQuizCardCouponLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Subclass field initializers run only after this returns, so they would replace injected
    // values.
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
      ((QuizCardCouponInjector) this.generatedComponent()).injectQuizCardCoupon(UnsafeCasts.<QuizCardCoupon>unsafeCast(this));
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
