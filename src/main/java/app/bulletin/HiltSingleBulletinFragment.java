/*
 * Base class for SingleBulletinFragment that injects its dependencies during attach. Each onAttach
 * overload sets up a wrapped context once, then casts the generated component of a lazily created
 * component manager to SingleBulletinFragmentInjector and fills this instance. A flag keeps that
 * to one run. The wrapped context also backs getContext, the layout inflater and the view-model
 * factory, so all lookups reach the same component.
 */
package app.bulletin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import com.fendedex.delikatesycentrum.views.pages.bulletins.SingleBulletinFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltSingleBulletinFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Built once on first need and reused, so getContext and the activity check in
     * onAttach(Activity) both see the first attach's context.
     */
    private ContextWrapper contextWrapper;

    /**
     * Copy of the library flag; when true, getContext returns the wrapper even while the base
     * context is null.
     */
    private boolean contextFixNeeded;

    /**
     * Volatile so the lazily created manager is safely shared between threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();
    /**
     * Guards injectIfNeeded so dependencies are injected only on the first attach.
     */
    private boolean injectionDone = false;

    private void ensureContextWrapper() {
        if(this.contextWrapper == null) {
            // Reads the base context, so callers must make sure super.onAttach has already run.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public final FragmentComponentManager getComponentManager() {
        if(this.componentManager == null) {
            // Double-checked creation: the unlocked check skips locking once the manager exists,
            // and the locked recheck stops a second creation.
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
            // Set before the call, so a call that re-enters during injection finds it true and
            // returns.
            injectionDone = true;
            ((SingleBulletinFragmentInjector)generatedComponent()).inject((SingleBulletinFragment)UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public Context getContext() {
        // Returns null only when the base context is missing and the flag is off; otherwise it
        // returns the wrapper and builds it if it is absent.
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
        // Injection needs the wrapper to be in place first.
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning into a wrapped context lets inflated views reach this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws if a later attach targets a different activity than the cached wrapper's; with no
        // wrapper yet, the check passes.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

    protected FragmentComponentManager createComponentManager() {
        // Hook that getComponentManager invokes at most once.
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can take injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Creates the manager on first call, then asks it for the component.
        return this.getComponentManager().generatedComponent();
    }
}
