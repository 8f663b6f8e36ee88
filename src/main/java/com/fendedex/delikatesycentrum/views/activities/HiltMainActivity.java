/*
 * Base activity that injects MainActivity's members through the main activity component as soon as
 * the activity has a context. The constructor registers a context listener that calls
 * injectActivity, which reaches the component through getComponentManager; that method builds the
 * ActivityComponentManager lazily under a lock. The default ViewModel factory is also routed
 * through the same component machinery.
 */
package com.fendedex.delikatesycentrum.views.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import components.MainActivityComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltMainActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * volatile so the double-checked lock in getComponentManager can read a fully built manager
   * without taking the lock on later calls.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Guards injectActivity so repeated calls inject at most once.
   */
  private boolean injected = false;

  HiltMainActivity() {
    // Registered this early so that injection runs when ComponentActivity dispatches the context
    // during onCreate, before a subclass's onCreate continues past its super call.
    registerContextListener();
  }

  /**
   * Gets the component manager. This method creates the manager once, under "componentLock",
   *      if it was not created already.
   */
  public final ActivityComponentManager getComponentManager() {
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
    if (!injected) {
      // The flag is set before the inject call, so a reentrant call during injection does not
      // inject a second time.
      injected = true;
      ((MainActivityComponent) generatedComponent()).injectMainActivity(((MainActivity) UnsafeCasts.unsafeCast(this)));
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

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so ViewModels requested from this activity can be resolved
    // through its component.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
