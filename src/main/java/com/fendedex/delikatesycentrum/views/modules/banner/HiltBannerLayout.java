/*
 * Base FrameLayout that injects BannerCardModule's members while it is being constructed. The
 * component comes from a ViewComponentManager that getComponentManager creates on first use, and
 * injectView fetches it from there.
 */
package com.fendedex.delikatesycentrum.views.modules.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.banners.BannerCardModuleInjector;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBannerLayout extends FrameLayout implements dagger.hilt.internal.GeneratedComponentManager {
  private ViewComponentManager componentManager;

  /**
   * Makes injectView inject at most once for each view instance.
   */
  private boolean injected;

  HiltBannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Runs inside the base constructor, so injection finishes before the subclass constructor body
    // starts and before the subclass's own field initializers have run.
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
    if (!injected) {
      // The flag is set before the inject call, so a repeated or reentrant call does nothing.
      injected = true;
      ((BannerCardModuleInjector) generatedComponent()).inject(((BannerCardModule) UnsafeCasts.unsafeCast(this)));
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
