/*
 * Base class for the delete-account confirmation dialog; it extends the dialog base class and adds
 * injection during attach. Each onAttach overload wraps the base context once, then casts the
 * generated component of a lazily built component manager to DelicardComponentInjector and fills
 * this dialog. A flag stops a second injection. getContext, the cloned layout inflater and the
 * view-model factory use the wrapped context, so later lookups reach the same component.
 */
package app.inject.delicard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.BaseDialogFragment;

import com.fendedex.delikatesycentrum.views.pages.registration.delicard.DeleteAccountConfirmationDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltDelicardRegistrationFragment extends BaseDialogFragment implements GeneratedComponentManager {
    /**
     * Built once on first need and kept; onAttach(Activity) compares its activity with the one
     * being attached.
     */
    private ContextWrapper contextWrapper;

    /**
     * Library flag; when true, getContext returns the wrapper even while the dialog has no base
     * context.
     */
    private boolean contextFixNeeded;

    /**
     * Volatile for the lazy double-checked creation; it remains null until getComponentManager
     * first runs.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    private final Object componentLock = new Object();
    /**
     * Once true, injectIfNeeded does nothing, so the dialog's fields are filled only on the first
     * attach.
     */
    private boolean injectionDone = false;

    private void ensureContextWrapper() {
        if(this.contextWrapper == null) {
            // The wrapper and the flag both read super.getContext(), so this runs only after
            // super.onAttach has set it.
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        if(this.componentManager == null) {
            // Double-checked locking: the fast path skips the lock once a manager exists, and the
            // recheck inside the lock stops a second creation.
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
            // Raised before the inject call, so a re-entrant call made during injection returns
            // immediately.
            injectionDone = true;
            ((DelicardComponentInjector)generatedComponent()).inject((DeleteAccountConfirmationDialog)UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public Context getContext() {
        // Null only when the base context is missing and the flag is false; in every other case
        // the wrapper is returned, built here if needed.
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
        // Wrapper before injection, since the component is found through this dialog.
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapped context, so the dialog's inflated views can reach
        // its component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A first attach passes because no wrapper exists yet; re-attaching to a different
        // activity than the wrapper's throws an exception.
        Preconditions.checkState(this.contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        // Hook called once through getComponentManager; a subclass can return a different manager
        // here.
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models made for this dialog can take injected
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the manager, which is created on this first call if needed.
        return this.getComponentManager().generatedComponent();
    }
}
