/*
 * Gives a fragment a lazily built Hilt fragment component and routes its context, layout inflater
 * and view-model factory through it. Attaching creates a context wrapper around the host context
 * once, then injects the fragment once through the component, which must implement Injector.
 * getContext and onGetLayoutInflater hand out that wrapper instead of the raw host context, so
 * views and lookups made from this fragment see the component.
 */
package shopping;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fendedex.delikatesycentrum.views.pages.shopping.v2.products.edit.EditShoppingProductFragment;

import app.base.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of {@link EditShoppingProductFragment}: wraps its context and injects it once when attached.
 */
public abstract class ScratchItem extends BaseFragment implements GeneratedComponentManager {

  /** The fragment component's injector of {@link EditShoppingProductFragment}. */
  public interface Injector {
    void injectEditShoppingProductFragment(EditShoppingProductFragment fragment);
  }

  /**
   * Null until the first attach or getContext call; onAttach(Activity) compares its activity
   * against it to catch a second host.
   */
  private ContextWrapper contextWrapper;
  /**
   * When true, getContext keeps returning the wrapper after the host context is gone, instead of
   * null.
   */
  private boolean hasParentContext;
  /**
   * Volatile because componentManager reads it outside componentLock; the second null check inside
   * the lock keeps two threads from building two managers.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  /**
   * Both onAttach overloads call inject, so this flag limits injection to one per instance.
   */
  private boolean injected = false;

  private void initContextIfNeeded() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((Injector) generatedComponent()).injectEditShoppingProductFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    initContextIfNeeded();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextIfNeeded();
    inject();
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Runs before initContextIfNeeded, which never replaces an existing wrapper; a wrapper from
    // another activity would otherwise go on being used.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextIfNeeded();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
