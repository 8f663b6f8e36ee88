package com.fendedex.delikatesycentrum.views.app_catcher;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.prisalio.PrisaLioOfferDetailsMembersInjector;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for PrisaLioOfferDetails. It injects on attach and hands out a Context wrapped with this
 * fragment instead of the plain one.
 */
public abstract class HiltPrisaLioFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * The ContextWrapper used for injection and Context retrieval. Note this is not the base Context of
   * the Fragment. The base Context is available via super.getContext().
   */
  private ContextWrapper contextWrapper;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  // When set, getContext() returns the wrapper even while super.getContext() is null.
  private boolean contextFixDisabled;

  private boolean injected = false;

  HiltPrisaLioFragment() {
  }

  private void initContextWrapper() {
    // The wrapper and contextFixDisabled are set once, from the base context seen at that moment.
    // Later attaches reuse them, which is why onAttach(Activity) compares activities.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(),
          /* fragment= */ this);
      contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Gets the component manager. This method creates the manager once, under "componentLock",
   *      if it was not created already.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager for this Fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectFragment() {
    // Both onAttach overloads call this, and the framework may run both on one attach. The flag
    // keeps injection to a single run. The cast only holds for PrisaLioOfferDetails.
    if (!injected) {
      injected = true;
      ((PrisaLioOfferDetailsMembersInjector) generatedComponent()).injectOfferDetails(((PrisaLioOfferDetails) UnsafeCasts.unsafeCast(this)));
    }
  }

  /**
   * Returns the wrapped Context of this Fragment.
   */
  @Override
  public Context getContext() {
    // While detached the base context is null. Returning null here keeps a detached fragment from
    // handing out a wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach must come first, because the wrapper is built from super.getContext(), which
    // is null until then.
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a context wrapped with this fragment, so views inflated here get
    // that wrapper rather than the plain base context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater,  this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // The condition is true only on the first attach, or on a re-attach to the activity the kept
    // wrapper already points at.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
