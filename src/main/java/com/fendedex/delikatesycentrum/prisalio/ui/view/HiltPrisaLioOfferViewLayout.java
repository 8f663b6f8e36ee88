/*
 * Injects an offer view's dependencies once, during construction. The constructor calls inject,
 * and inject reaches the component through generatedComponent, which creates the manager on first
 * use. It then passes this view, cast to the concrete subclass, to the offer view injector.
 */
package com.fendedex.delikatesycentrum.prisalio.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.views.PrisaLioOfferViewInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

// Base layout that injects the PrisaLioOfferView subclass through its view component.
public abstract class HiltPrisaLioOfferViewLayout extends ConstraintLayout implements
    GeneratedComponentManager {

  /**
   * Has no initializer, so the value set in the superclass constructor is not wiped later.
   */
  private boolean injected;
  private ViewComponentManager componentManager;

  HiltPrisaLioOfferViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // This runs before the subclass constructor finishes, so subclass field initializers come
    // after injection and can overwrite it.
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
      ((PrisaLioOfferViewInjector) this.generatedComponent()).injectPrisaLioOfferView(
          UnsafeCasts.<PrisaLioOfferView>unsafeCast(this));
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
