/*
 * Gives the user profile fragment its Hilt wiring: a component manager built on first use, a
 * wrapped context that getContext and the layout inflater hand out, and member injection when the
 * fragment attaches. Either onAttach builds the wrapped context first and then injects once,
 * casting the component to UserProfileFragmentInjector. generatedComponent and the default view
 * model factory both go through the component manager.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class UserProfileFragmentBase extends BaseFragment implements GeneratedComponentManager {
    private ContextWrapper baseContext;
    private boolean contextFixNeeded;
    /**
     * Volatile plus componentLock make a double-checked creation: the second null check inside the
     * lock keeps two threads from each building a manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    // Members are injected on the first attach only.
    protected void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((UserProfileFragmentInjector)this.generatedComponent()).inject((UserProfileFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // With no fragment context this returns null, unless contextFixNeeded was set, in which
        // case the wrapper built earlier is returned.
        if (super.getContext() == null && !this.contextFixNeeded) {
            return null;
        }
        this.initContext();
        return this.baseContext;
    }

    private void initContext() {
        // The wrapper and the flag are made once; later calls reuse them.
        if (this.baseContext == null) {
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixNeeded = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        this.injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a context wrapper tied to this fragment, so views it
        // inflates see that wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws when the fragment is attached again to an activity other than the one its wrapper
        // was built from.
        Preconditions.checkState(this.baseContext == null || FragmentComponentManager.findActivity(this.baseContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.injectOnce();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }
}
