/*
 * Base class through which a MagazinePagesFragment gets its fields filled from a Hilt component.
 * Attaching builds a wrapper around the host context and then calls inject, which uses the
 * component from a lazily made FragmentComponentManager. The wrapped context is returned by
 * getContext and used to clone the layout inflater, so inflated views can reach this fragment's
 * component, and default ViewModels are built by Hilt's factory.
 */
package app.hilt.magazines;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.fendedex.delikatesycentrum.views.pages.magazines.MagazinePagesFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltMagazinePagesFragment extends BaseFragment implements GeneratedComponentManager {
  /** The ContextWrapper for getContext() of the hosting Activity or associated Fragment. */
  @Nullable
  private ContextWrapper contextWrapper;

  private final Object componentLock = new Object();

  private volatile FragmentComponentManager componentManager;

  private boolean disableContextFix;

  /**
   * Set on the first inject call, so repeated attach callbacks, from either overload, inject only
   * once.
   */
  private boolean injected = false;

  /** Ensure the ContextWrapper is initialized in order to obtain a Context. */
  private void ensureContext() {
    // Runs its body only while no wrapper exists, which also fixes disableContextFix at its
    // first-read value and leaves it false before that.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManager() {
    // The volatile read lets callers skip the lock once a manager exists, and the recheck inside
    // componentLock keeps concurrent first callers from building two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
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

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // With no attached context and the fix active, this returns null instead of creating a wrapper
    // around nothing; in every other case the cached wrapper is returned.
    if (super.getContext() == null && !disableContextFix) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws when the existing wrapper belongs to another activity, so an instance kept across a
    // host change is not reattached silently.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MagazinePagesComponent) generatedComponent()).inject((MagazinePagesFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
