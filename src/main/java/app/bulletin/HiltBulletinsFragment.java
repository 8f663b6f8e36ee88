/*
 * Base class for BulletinsFragment that injects its dependencies when it attaches. On either
 * onAttach overload it wraps the base context once, then uses the generated component from a
 * lazily created component manager as a BulletinsFragmentInjector to fill this instance. A flag
 * keeps that from happening twice. The context, the layout inflater and the view-model factory it
 * exposes are all wrapped, so later lookups reach the same component.
 */
package app.bulletin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import com.fendedex.delikatesycentrum.views.pages.bulletins.BulletinsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBulletinsFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Created once and kept for the fragment's life; onAttach(Activity) compares its activity
     * against a later attach.
     */
    private ContextWrapper contextWrapper;

    /**
     * Holds the library flag that decides whether getContext may return the wrapper once the base
     * context is null.
     */
    private boolean contextFixNeeded;

    /**
     * Volatile for the double-checked lazy creation below; it stays null until the first
     * getComponentManager call.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();
    /**
     * Once true, later attaches skip injection.
     */
    private boolean injectionDone = false;

    private void ensureContextWrapper() {
        if(this.contextWrapper == null) {
            // Both the wrapper and the flag read super.getContext(), so this has to run after
            // super.onAttach.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public final FragmentComponentManager getComponentManager() {
        if(this.componentManager == null) {
            // Double-checked locking: the unlocked check is the fast path, and the locked recheck
            // keeps creation to one manager even when threads race.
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
            // Set before injecting, so re-entry during inject returns without running again.
            injectionDone = true;
            ((BulletinsFragmentInjector)generatedComponent()).inject((BulletinsFragment)UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public Context getContext() {
        // Returns null only when the base context is missing and the flag is false; otherwise it
        // builds or reuses the wrapper.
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
        // The wrapper must exist before injection, which reads from the component.
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapped around this fragment rather
        // than the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with an exception if the fragment attaches to a different activity than the one
        // its cached wrapper belongs to; a first attach has no wrapper and passes.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

    protected FragmentComponentManager createComponentManager() {
        // Overridable hook; getComponentManager calls it at most once per instance.
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Decorates the default factory so view models created here can receive injected
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the manager, creating it on first use.
        return this.getComponentManager().generatedComponent();
    }
}
