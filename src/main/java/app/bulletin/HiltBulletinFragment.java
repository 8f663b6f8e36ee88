/*
 * Base class for BulletinFragment that ties dependency injection to the fragment lifecycle. Either
 * onAttach overload first builds a wrapped context, then takes the lazily created component
 * manager's generated component, casts it to BulletinFragmentInjector and injects this instance at
 * most once. getContext and the layout inflater both hand out wrapped contexts, so views and
 * lookups reach the component. The default view-model factory is wrapped the same way.
 */
package app.bulletin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import com.fendedex.delikatesycentrum.views.pages.bulletins.BulletinFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBulletinFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Built once in ensureContextWrapper and never reset, so it stays bound to the context of the
     * first attach.
     */
    private ContextWrapper contextWrapper;

    /**
     * True when the library flag disables the context fix; getContext then keeps returning the
     * wrapper even after the base context is gone.
     */
    private boolean contextFixNeeded;

    /**
     * Volatile so the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();
    /**
     * Makes a second attach skip injection, so injected fields are not replaced.
     */
    private boolean injectionDone = false;

    private void ensureContextWrapper() {
        if(this.contextWrapper == null) {
            // Needs super.getContext() to be non-null, which is why both onAttach overloads call
            // super.onAttach before this.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public final FragmentComponentManager getComponentManager() {
        if(this.componentManager == null) {
            // The outer null check avoids locking after creation; the inner check stops two
            // threads that both saw null from each creating a manager.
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
            // The flag is set before the inject call, so a re-entrant call during injection
            // returns at once instead of injecting twice.
            injectionDone = true;
            ((BulletinFragmentInjector)generatedComponent()).inject((BulletinFragment)UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public Context getContext() {
        // Example: after detach the base context is null; with contextFixNeeded false this returns
        // null, and with true it returns the cached wrapper.
        if(super.getContext() == null && !this.contextFixNeeded) {
            return null;
        } else {
            // May build the wrapper before onAttach when the base context already exists.
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Ordered so the wrapper exists before injection asks the component for dependencies.
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a wrapped context, so inflated views can reach this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach passes because no wrapper exists yet; a later attach to a different
        // activity than the cached wrapper's fails with an exception.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

    protected FragmentComponentManager createComponentManager() {
        // Hook called at most once per instance, through getComponentManager.
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can get their dependencies from the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The first call creates the manager, so injection triggers it on attach.
        return this.getComponentManager().generatedComponent();
    }
}
