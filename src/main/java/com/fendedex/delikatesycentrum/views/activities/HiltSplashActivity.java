package com.fendedex.delikatesycentrum.views.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import components.SplashActivityComponent;
import dagger.hilt.android.internal.managers.a_2;
import pp.d_2;

/**
 * Base for SplashActivity. It builds the component lazily and injects the activity once, as soon
 * as a Context is available.
 */
public abstract class HiltSplashActivity extends AppCompatActivity implements pp.b_2 {
  private volatile a_2 componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  HiltSplashActivity() {
    // The listener is registered in the constructor so that it is in place before onCreate.
    // Injection then runs inside super.onCreate, ahead of the subclass code that follows it.
    registerContextListener();
  }

  /**
   * Gets the component manager. This method creates the manager once, under "componentLock",
   *      if it was not created already.
   */
  public final a_2 getComponentManager() {
    // This is double-checked locking. The volatile field means the unlocked read sees either null
    // or a fully built manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void injectActivity() {
    // The flag makes repeat calls do nothing. The cast below only holds while this class is
    // extended by SplashActivity.
    if (!injected) {
      injected = true;
      ((SplashActivityComponent) generatedComponent()).injectSplashActivity(((SplashActivity) d_2.a(this)));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  protected a_2 createComponentManager() {
    return new a_2(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return np.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
