/*
 * Base fragment that connects the desktop screen to Hilt injection. Attaching wraps the host
 * context through FragmentComponentManager and injects once through the lazily built component,
 * which is cast to DesktopFragmentListener and given this fragment as a DesktopFragment.
 * getContext and the layout inflater expose the wrapper, and ViewModels are created through Hilt's
 * fragment factory.
 */
package app.desktop;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import com.fendedex.delikatesycentrum.views.pages.desktop.DesktopFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class DesktopFragmentBase extends BaseFragment implements GeneratedComponentManager {

  private ContextWrapper contextWrapper;

  private boolean baseContextSet;

  /**
   * Volatile so the double-checked locking in getComponentManager never hands another thread a
   * partly constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Guards inject(), since both onAttach overloads call it during one attach.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    // The wrapper is created once; any later call reuses it.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is captured when the wrapper is created; getContext reads it whenever the base
      // context is null.
      baseContextSet = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The check is repeated under the lock so that only one manager is ever created, even when
        // two threads race past the outer check.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((DesktopFragmentListener) generatedComponent())
          .inject((DesktopFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // This returns null before the first attach. After detach, it returns the old wrapper only
    // when the flag captured at init is true.
    if (super.getContext() == null && !baseContextSet) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a component-aware wrapper lets views inflated here resolve Hilt
    // bindings.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when the fragment is attached again to a different activity
    // than the one its existing wrapper came from.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Delegates to Hilt's factory, which falls back to the default factory for ViewModels that
    // Hilt does not manage.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
