/*
 * Base class that ties an AddProductsFragment to a dependency component. On attach it wraps the
 * host context, lazily builds one FragmentComponentManager, and casts that component to
 * AddProductsFragmentInjector to fill the fragment's fields. getContext and the layout inflater
 * both hand out contexts wrapped around this fragment, and the default ViewModel factory is routed
 * through DefaultViewModelFactories.
 */
package app.shopping.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import com.fendedex.delikatesycentrum.views.pages.shopping.v2.products.add.AddProductsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class AddProductsHiltFragment extends BaseFragment implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;
    /**
     * Holds the get-context fix flag; when true, getContext keeps returning the wrapper after the
     * super context goes null.
     */
    private boolean contextAvailable;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets later reads skip the lock, and the
        // second check stops two threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected void inject() {
        // Both onAttach overloads call inject, so this flag limits injection to the first call;
        // the cast fails unless this is an AddProductsFragment.
        if (!this.injected) {
            this.injected = true;
            ((AddProductsFragmentInjector) generatedComponent()).injectFragment(
                    (AddProductsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Null comes back only when detached with the fix flag off; otherwise the wrapper is built
        // on demand.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper existingWrapper = this.contextWrapper;
        // A wrapper already built for a different activity means the fragment was kept across
        // attaches, and this check then fails.
        Preconditions.checkState(existingWrapper == null || FragmentComponentManager.findActivity(existingWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
