/*
 * Base class that injects a BulletinPageFragment when it attaches. Each onAttach overload wraps
 * the base context once and then, guarded by a flag, casts the generated component of a lazily
 * built component manager to PageInjector and injects this instance. getContext, the cloned layout
 * inflater and the view-model factory all use wrapped contexts, so later lookups go through the
 * same component.
 */
package app.bulletin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltPageFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Set on first need and never cleared; getContext hands back this same object on every later
     * call.
     */
    private ContextWrapper contextWrapper;

    /**
     * Library flag read together with the wrapper; it lets getContext return the wrapper after the
     * base context becomes null.
     */
    private boolean contextFixNeeded;

    /**
     * Volatile so that a manager published by one thread is seen fully built by another.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();
    /**
     * Once set, injection is skipped on any further attach.
     */
    private boolean injectionDone = false;

    private void ensureContextWrapper() {
        if(this.contextWrapper == null) {
            // Relies on super.getContext() being set, which both onAttach overloads ensure by
            // calling super.onAttach first.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public final FragmentComponentManager getComponentManager() {
        if(this.componentManager == null) {
            // Locks only while the manager is still null; the second check inside the lock stops a
            // duplicate creation.
            Object lock = this.componentLock;
            synchronized(lock) {
                if(this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected void injectIfNeeded() {
        if(!injectionDone) {
            // The flag goes up before the inject call, so a nested call cannot inject a second
            // time.
            injectionDone = true;
            ((PageInjector)generatedComponent()).inject((BulletinPageFragment)UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public Context getContext() {
        // Example: with no base context and the flag false the result is null; in every other case
        // the wrapper is returned, and it is built here if needed.
        if(super.getContext() == null && !this.contextFixNeeded) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Wrapper first, then injection, since the component is reached through this fragment.
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned so the views it creates see a context wrapped around this
        // fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach always passes, since the wrapper is still null; a re-attach is allowed
        // only to the same activity the wrapper already points to.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

    protected FragmentComponentManager createComponentManager() {
        // Called once through getComponentManager; subclasses may replace the manager here.
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so view models can be given dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Returns the manager's component, building the manager on first access.
        return this.getComponentManager().generatedComponent();
    }
}
