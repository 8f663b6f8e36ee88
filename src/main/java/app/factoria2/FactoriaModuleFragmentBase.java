/*
 * Base for a factoria module fragment that takes its dependencies from Hilt. On the first
 * onAttach, through either overload, it builds a context wrapper bound to this fragment. It then
 * has the fragment component, reached through getComponentManager(), inject the fragment as a
 * FactoriaModule via FactoriaModuleInjector. The component manager is built lazily and only once.
 * getContext, the layout inflater and the default view-model factory all go through that wrapper
 * or Hilt's factory, so views and view models created here see this fragment's component.
 */
package app.factoria2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fendedex.delikatesycentrum.views.modules.factoria.FactoriaModule;

import app.base.BaseFragment;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

abstract public class FactoriaModuleFragmentBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked lock in getComponentManager hands other threads a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper baseContext;
    private boolean contextInjected;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void ensureBaseContext() {
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Stores the FragmentGetContextFix result; while it is false, getContext returns null
            // whenever the fragment has no host context.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // Set before injecting, so when both onAttach overloads run, the second one skips
            // injection.
            injected = true;
            FactoriaModuleInjector injector = (FactoriaModuleInjector) generatedComponent();
            injector.injectFactoriaModule(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextInjected) {
            return null;
        }

        ensureBaseContext();

        return baseContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        ensureBaseContext();

        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a fragment-bound wrapper, so inflated views can reach this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = baseContext;
        // Fails when a wrapper already exists for a different activity, that is, when the fragment
        // is attached again to a new host.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureBaseContext();

        injectIfNeeded();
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
