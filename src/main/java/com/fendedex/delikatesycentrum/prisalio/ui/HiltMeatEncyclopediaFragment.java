/*
 * Builds a dependency component for a fragment when it is first needed, and uses it to inject the
 * concrete subclass once, on the first attach. Both onAttach overloads wrap the attached context
 * and then inject. getContext and onGetLayoutInflater hand out contexts wrapped with this
 * fragment, so code using them reaches the same component. The component manager is created lazily
 * under a lock, and the wrapped base context is built once and then reused.
 */
package com.fendedex.delikatesycentrum.prisalio.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.prisalio.ui.MeatEncyclopediaFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

// Base fragment that injects the MeatEncyclopediaModuleFragment subclass when attached.
public abstract class HiltMeatEncyclopediaFragment extends Fragment implements GeneratedComponentManager {

  /**
   * Guards the one-time creation in getComponentManager.
   */
  private final Object lock = new Object();

  /**
   * Volatile, so the unlocked first check in getComponentManager never sees a manager that is only
   * partly built.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Stays null until initBaseContext runs from onAttach or getContext, and is kept after that. The
   * activity onAttach checks it against the new activity for that reason.
   */
  private ContextWrapper baseContext;

  /**
   * Once this is true, getContext keeps returning the wrapper even when super.getContext() is
   * null.
   */
  private boolean hasInjectedContext;

  /**
   * One attach can reach both onAttach overloads, so this flag lets only the first call inject.
   */
  private boolean injected = false;

  HiltMeatEncyclopediaFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initBaseContext() {
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MeatEncyclopediaFragmentInjector) this.generatedComponent()).injectMeatEncyclopediaFragment(
          UnsafeCasts.<MeatEncyclopediaModuleFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !hasInjectedContext) {
      return null;
    }
    initBaseContext();
    return baseContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initBaseContext();
    inject();
  }

  @Override
  @NonNull
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapper that holds this fragment, so views inflated for it get a
    // context tied to the fragment.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper chc = baseContext;
    // A wrapped context from an earlier attach must belong to the same activity.
    Preconditions.checkState(
        chc == null || FragmentComponentManager.findActivity(chc) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be" +
        " retained.");
    initBaseContext();
    inject();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    // Wraps the default view-model factory with one built for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
