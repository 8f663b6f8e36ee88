/*
 * Gives a fragment Hilt-style dependency injection. It lazily builds a FragmentComponentManager,
 * wraps the fragment's context and layout inflater around it, and injects once when attached. Both
 * onAttach overloads build the context wrapper first and then inject. getContext hands out that
 * wrapper instead of the host context. Injection casts the component to ShopSelectionListener and
 * this fragment to ShopInfoFragment, so an instance of any other subclass fails with a
 * ClassCastException.
 */
package com.fendedex.delikatesycentrum.local.shops;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import shopbinding.ShopSelectionListener;

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager {
    /** Holder for the lazily created component manager. */
    private volatile FragmentComponentManager componentManager;

    /** An object to guard the creation of the {@link #componentManager}. */
    private final Object componentLock = new Object();

    /** Whether the injection has occurred. */
    private boolean injected = false;
    /**
     * Built once from the first attached context and reused for every later getContext call.
     */
    private ContextWrapper contextWrapper;
    private boolean disableGetContextFix;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    BaseHiltFragment() {}

    /**
     * The null check makes this idempotent, so getContext and both onAttach paths may call it in
     * any order. The fix flag is read from the same first context.
     */
    private void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the lock ensures at most one is created.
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
     * Generate new {@link FragmentComponentManager}.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Wraps the default factory through {@link ViewModelFactoryProvider}.
     *
     * @return a {@link ViewModelProvider.Factory}
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Injects the fragment if it hasn't been injected */
    protected void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting and never reset, so repeated attach calls, or a
            // reattach, do not inject a second time.
            injected = true;

            // Injection through the generated component
            ((ShopSelectionListener) generatedComponent())
                    .onShopSelected((ShopInfoFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Without an attached context, null is returned unless the fix is disabled
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // When the fix is disabled, this is reached even while detached, and the cached wrapper
        // (or one built from the current null base) is returned.
        initializeComponentContext();

        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        // With an activity host, the androidx Fragment's onAttach(Context) calls
        // onAttach(Activity), so the two steps below may already have run. The guards make the
        // repeat a no-op.
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Every inflater is cloned around a component-aware wrapper, so views inflated for this
        // fragment see the component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        // The state check below runs before initialization. On the first attach contextWrapper is
        // still null and passes. Later attaches must come from the same activity instance.
        super.onAttach(activity);

        // Attaching again to a different activity is not allowed
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");

        initializeComponentContext();
        injectIfNeeded();
    }
}
