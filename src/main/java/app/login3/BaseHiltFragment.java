/*
 * Base fragment that wires Hilt injection by hand: it wraps the host context in a component
 * context, lazily builds a FragmentComponentManager and injects the fragment once on attach.
 * Injection casts the generated component to LoginFragmentInjector and this fragment to
 * LoginFragment, so a subclass must be a LoginFragment. getContext, the layout inflater and the
 * default view-model factory all go through Hilt's wrappers, so views and view models created from
 * this fragment reach the same component.
 */
package app.login3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fendedex.delikatesycentrum.views.pages.registration.login.LoginFragment;

import app.base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseHiltFragment extends BaseFragment implements GeneratedComponentManager {
    private boolean disableGetContext;
    /**
     * volatile so the double-checked locking in getComponentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper componentContext;
    private final Object lock = new Object();
    private boolean injected = false;

    private void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only together with the wrapper; until then it is false, so getContext returns
            // null for a fragment that is not attached.
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // A null base context means the fragment is not attached; unless the fix is disabled, null
        // is returned rather than a wrapper.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a component wrapper lets views inflated for this fragment
        // reach the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before initComponentContext, so the first attach passes and any later attach
        // must come from the same activity.
        ContextWrapper contextWrapper = this.componentContext;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    protected void inject() {
        // Both onAttach overloads call inject, and AndroidX's onAttach(Context) also calls
        // onAttach(Activity); the flag keeps injection to once.
        if (!this.injected) {
            this.injected = true;
            ((LoginFragmentInjector) generatedComponent()).injectFragment((LoginFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so view models built by Hilt get their
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
