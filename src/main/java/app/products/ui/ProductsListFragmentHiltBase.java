/*
 * Hilt base for ProductsListFragment. It wraps the host context on first attach and injects the
 * subclass once through ProductsListFragmentComponent. The component comes from a lazily created
 * FragmentComponentManager guarded by double-checked locking. The wrapped context is what
 * `getContext` returns and what the layout inflater is cloned onto. ViewModels are created through
 * Hilt's factory layered over the default one.
 */
package app.products.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import com.fendedex.delikatesycentrum.views.pages.product.ProductsListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class ProductsListFragmentHiltBase extends BaseFragment implements GeneratedComponentManager {
  private ContextWrapper baseContext;

  private boolean hasParentContext;

  /**
   * Must stay volatile: `getComponentManager` reads it without the lock before deciding whether to
   * create it.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Both onAttach overloads call `inject`, and this flag makes the second call a no-op.
   */
  private boolean injected = false;

  private void initializeContext() {
    if (baseContext == null) {
      // Only the first call builds the wrapper; `hasParentContext` reflects whether the getContext
      // fix flag is disabled.
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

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
   * Creates a new component manager ({@link FragmentComponentManager}).
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProductsListFragmentComponent) generatedComponent()).injectFragment((ProductsListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null when unattached and `hasParentContext` is false; otherwise it returns the one
    // cached wrapper, building it on first use.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    initializeContext();
    return baseContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto a wrapper around this fragment, so inflated views get a context
    // tied to it.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper contextWrapper = baseContext;
    // First attach passes because `baseContext` is null; a later attach to a different activity
    // fails this check and throws.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is wrapped by Hilt's fragment factory, so Hilt-injected ViewModels can
    // be created.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

}
