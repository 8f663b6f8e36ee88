/*
 * Base class for DelicardFragment that connects dependency injection to attach. Either onAttach
 * overload first builds a wrapped base context once, then gets the generated component from a
 * lazily created component manager, casts it to DelicardFragmentInjector and injects this
 * instance, guarded by a flag so that happens only once. getContext, the cloned layout inflater
 * and the view-model factory all go through wrapped contexts, so every lookup reaches the same
 * component.
 */
package app.inject.delicard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import com.fendedex.delikatesycentrum.views.pages.registration.delicard.DelicardFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltDelicardFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Set on first need and never reset; later attaches are checked against the activity behind
     * it.
     */
    private ContextWrapper contextWrapper;

    /**
     * Copy of the library flag; it decides whether getContext still returns the wrapper once the
     * base context becomes null.
     */
    private boolean contextFixNeeded;

    /**
     * Volatile so the double-checked creation in getComponentManager publishes a fully initialised
     * manager.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    private final Object componentLock = new Object();
    /**
     * Stops injection from running again on a repeated attach.
     */
    private boolean injectionDone = false;

    private void ensureContextWrapper() {
        if(this.contextWrapper == null) {
            // Uses super.getContext(), which is non-null only after super.onAttach; both overloads
            // call that first.
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        if(this.componentManager == null) {
            // The outer check skips locking once the manager exists; the inner check under the
            // lock keeps two racing threads from building two managers.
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
            // Set before inject runs, so a re-entrant call during injection cannot repeat it.
            injectionDone = true;
            ((DelicardFragmentInjector)generatedComponent()).inject((DelicardFragment)UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public Context getContext() {
        // Example: after detach the base context is null, so with the flag false this returns
        // null, while with the flag true it returns the stored wrapper.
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
        // The wrapper has to exist before injection reaches the component through this fragment.
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a clone of the inflater bound to a wrapped context, so they can find
        // this fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach since the wrapper is still null; a later attach is allowed
        // only to the same activity, otherwise an exception is thrown.
        Preconditions.checkState(this.contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        // Invoked at most once per instance, through getComponentManager; subclasses may override
        // it.
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Decorates the superclass factory so view models can be supplied with dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Forwards to the manager and creates it on first use.
        return this.getComponentManager().generatedComponent();
    }
}
