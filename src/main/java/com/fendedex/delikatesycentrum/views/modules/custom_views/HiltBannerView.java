/*
 * Base RelativeLayout for BannerView that passes the view to the BannerListener component's
 * setupView during construction. It gets that component from a ViewComponentManager that
 * getComponentManager creates on first use.
 */
package com.fendedex.delikatesycentrum.views.modules.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.views.BannerListener;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for BannerView. Injection through setupView runs in this constructor, before the subclass
 * constructor body.
 */
public abstract class HiltBannerView extends RelativeLayout implements dagger.hilt.internal.GeneratedComponentManager {
  private ViewComponentManager componentManager;

  /**
   * Limits setupView to one call for each view, even if injectView is invoked again.
   */
  private boolean injected;

  HiltBannerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    injectView();
  }

  /**
   * Gets the ViewComponentManager, creating it on first use.
   */
  public final ViewComponentManager getComponentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void injectView() {
    // Because this runs from the base constructor, fields that the subclass initializes in their
    // declarations still hold default values when setupView receives the view.
    if (!injected) {
      injected = true;
      ((BannerListener) generatedComponent()).setupView(((BannerView) UnsafeCasts.unsafeCast(this)));
    }
  }

  /**
   * Creates the ViewComponentManager.
   */
  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
