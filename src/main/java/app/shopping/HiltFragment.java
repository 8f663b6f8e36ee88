/*
 * Gives a fragment Hilt injection. A lazily created component manager supplies the generated
 * component, and on attach the fragment is injected once as a ShoppingListEditFragment through
 * ShoppingListEditFragmentComponent. Both onAttach overloads call initContextIfNeeded and then
 * inject. The injected flag keeps a second call from injecting again. The context and layout
 * inflater are wrapped by FragmentComponentManager, and the default ViewModel factory goes through
 * Hilt's fragment factory.
 */
package app.shopping;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fendedex.delikatesycentrum.views.pages.shopping.v2.list.edit.ShoppingListEditFragment;

import app.base.BaseFragment;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base fragment with Hilt support that injects {@link ShoppingListEditFragment} when attached.
 */
public abstract class HiltFragment extends BaseFragment implements GeneratedComponentManager {

  /**
   * Created on the first attach or getContext call, then reused.
   */
  private ContextWrapper contextWrapper;

  /**
   * Set together with the wrapper. When it is true, getContext keeps returning the wrapper even
   * after the superclass context has become null.
   */
  private boolean hasParentContext;

  // The cached component manager.
  private volatile FragmentComponentManager componentManager;

  // Used to ensure thread-safe creation of the componentManager in the getter.
  private final Object componentLock = new Object();

  // Tracks if we've injected the Fragment yet.
  private boolean injected = false;

  private void initContextIfNeeded() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Uses double-checked locking. The volatile field allows the first check without the lock, and
   * the second check inside the lock ensures only one manager is created when threads race.
   */
  public final FragmentComponentManager componentManager() {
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
   * Injects the Fragment if it hasn't been injected already. Called from both
   * {@link #onAttach(Context)} and {@link #onAttach(Activity)}.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      // Casts the generated component to ShoppingListEditFragmentComponent, and casts this
      // fragment to ShoppingListEditFragment, so only that subclass can be injected here.
      ShoppingListEditFragmentComponent fragmentComponent = ((ShoppingListEditFragmentComponent) generatedComponent());
      ShoppingListEditFragment fragmentInstance = (ShoppingListEditFragment) UnsafeCasts.unsafeCast(this);
      fragmentComponent.injectFragment(fragmentInstance);
    }
  }

  @Override
  public Context getContext() {
    // super.getContext() is null after detach. In that case this returns null unless
    // hasParentContext asks to keep handing out the wrapper.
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

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a wrapped context, so views inflated by this fragment see the
    // component-aware context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The cached wrapper is tied to the first activity. Attaching again to a different activity
    // fails this state check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextIfNeeded();
    inject();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt's fragment factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

}
