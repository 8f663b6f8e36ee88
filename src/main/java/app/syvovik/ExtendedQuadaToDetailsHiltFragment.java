/*
 * Hilt base for ExtendedQuadaToDetailsFragment. On attach it wraps the host context in a
 * component-aware ContextWrapper and then injects once. Injection casts the lazily built component
 * to ExtendedQuadaToDetailsFragmentInjector and passes this instance, cast to the concrete
 * fragment. getContext and the layout inflater both expose the wrapped context, so lookups and
 * inflated views reach the component. The component manager is created on first use under a lock
 * and then shared by every caller.
 */
package app.syvovik;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import com.fendedex.delikatesycentrum.views.extended_point_campaign.ExtendedQuadaToDetailsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ExtendedQuadaToDetailsHiltFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Monitor guarding the one-time creation of componentManager.
     */
    private final Object componentLock;
    private ContextWrapper contextWrapper;
    /**
     * Holds the getContext-fix flag check; when true, getContext still returns the wrapper after
     * the fragment's own context is gone.
     */
    private boolean injected;
    /**
     * Lets the injector run at most once per instance, even though both onAttach overloads call
     * injectIfNecessary.
     */
    private boolean injectionDone;
    /**
     * Volatile so the unlocked first read in getComponentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    public ExtendedQuadaToDetailsHiltFragment() {
        this.componentLock = new Object();
        this.injectionDone = false;
    }

    private void ensureContextWrapper() {
        // Built only on the first attach; the check in onAttach(Activity) compares later
        // activities against this cached wrapper.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the fast path skips the lock once set, and the second check
        // stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected void injectIfNecessary() {
        if (!this.injectionDone) {
            // The flag is set before injecting, so a re-entrant call during injection does not
            // inject twice.
            this.injectionDone = true;
            ((ExtendedQuadaToDetailsFragmentInjector) this.generatedComponent())
                    .injectFragment(
                            (ExtendedQuadaToDetailsFragment)
                                    UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // With no fragment context and the flag off, the method returns null instead of building a
        // wrapper; otherwise the wrapper is built on demand.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a component-aware wrapper lets views inflated for this
        // fragment reach its component.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    @Override
    public void onAttach(Activity ctx) {
        super.onAttach(ctx);
        // Throws when an earlier wrapper belongs to a different activity, because the cached
        // wrapper and the injected objects would still refer to the old one.
        Preconditions.checkState(((this.contextWrapper == null) || (FragmentComponentManager.findActivity(((Context) this.contextWrapper)) == ctx)), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectIfNecessary();
    }

    /**
     * Overridable factory, called only once by getComponentManager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes view model creation through Hilt's fragment factory, with the superclass factory
        // as the fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // injectIfNecessary relies on this component implementing
        // ExtendedQuadaToDetailsFragmentInjector.
        return this.getComponentManager().generatedComponent();
    }
}
