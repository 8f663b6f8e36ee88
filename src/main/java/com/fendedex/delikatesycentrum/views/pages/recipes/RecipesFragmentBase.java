/*
 * Base fragment that connects Hilt injection to the fragment lifecycle. Attaching builds a context
 * wrapper from the component manager, then injects exactly once through RecipesFragmentInjector. A
 * lazily created FragmentComponentManager backs generatedComponent and every wrapped context.
 * getContext and onGetLayoutInflater expose wrapped contexts so inflated views resolve against
 * this fragment's component, and the default ViewModel factory is wrapped by Hilt.
 */
package com.fendedex.delikatesycentrum.views.pages.recipes;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class RecipesFragmentBase extends BaseFragment implements GeneratedComponentManager {

    /**
     * Volatile plus the double-checked lock guarantees one manager instance that other threads see
     * fully constructed.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    private void initContextWrapper() {
        // Runs once per fragment instance; contextFallback is set alongside the wrapper and is
        // false before the first attach.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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

    /**
     * This is the default implementation of {@link #createComponentManager()}, and can be overridden to provide
     * something else.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Injects the Fragment if it is not already injected.
     */
    protected void injectFragment() {
        if (!injected) {
            // Marking injected first means repeat calls, including from the second onAttach
            // overload, return without injecting again.
            injected = true;
            RecipesFragmentInjector injector = (RecipesFragmentInjector) generatedComponent();
            // The explicit cast throws ClassCastException if the concrete fragment is not a
            // RecipesFragment.
            RecipesFragment uncheckedFragment = (RecipesFragment) UnsafeCasts.unsafeCast(this);

            injector.injectRecipesFragment(uncheckedFragment);

        }
    }

    private ContextWrapper contextWrapper;
    private boolean contextFallback;

    // Without an attached context the wrapper is only returned when the fallback flag is set.
    @Override
    public Context getContext() {
        // Since contextFallback is only set when the wrapper is created, a true flag implies a
        // wrapper exists. For example, once detached super.getContext() is null: a false flag
        // yields null, a true flag yields the wrapper from attach.
        if (super.getContext() == null && !contextFallback) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is created before injection so dependencies come from a component bound to
        // the attached context.
        initContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapped context, so layouts inflated here reach this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach passes because the wrapper is still null; any later attach must come
        // from the activity the wrapper was built on, otherwise an IllegalStateException is
        // thrown.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // When both onAttach overloads run, the existing wrapper and injected flag leave nothing
        // for the second to do.
        initContextWrapper();
        injectFragment();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the default factory so ViewModels for this fragment can receive injected
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
