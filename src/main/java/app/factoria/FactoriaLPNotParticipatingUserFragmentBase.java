/*
 * Hilt base for the Factoria fragment. It lazily creates one FragmentComponentManager and wraps
 * the host context with this fragment's component. It injects the fragment's fields once when the
 * fragment attaches. Both onAttach overloads build the wrapped context before calling inject, and
 * inject casts the generated component to FactoriaLPFragmentInjector. getContext and
 * onGetLayoutInflater hand out the wrapped context instead of the raw one, and the default
 * view-model factory is routed through Hilt's DefaultViewModelFactories.
 */
package app.factoria;

import android.app.Activity;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import com.fendedex.delikatesycentrum.views.pages.factoria.lp.FactoriaLPNotParticipatingUserFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class FactoriaLPNotParticipatingUserFragmentBase extends BaseFragment implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    /**
     * Takes its value from the FragmentGetContextFix flag. When it is true, getContext keeps
     * returning the wrapper even after super.getContext() has become null.
     */
    private boolean componentContextInitialized;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking. The volatile field lets the unlocked read see a fully built manager,
     * and the lock makes sure only one manager is created when two threads race here.
     */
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
     * The null check makes this run once per instance. A later attach keeps the first wrapper,
     * because nothing in this class clears componentContext.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentContextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public android.content.Context getContext() {
        // Returns null before the first attach. After detach it also returns null, unless
        // componentContextInitialized was set. In every other case the wrapper is built on demand
        // and returned.
        if (super.getContext() == null && !componentContextInitialized) {
            return null;
        } else {
            initializeComponentContext();
            return componentContext;
        }
    }

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * The injected flag limits member injection to one run, even though both onAttach overloads
     * call this method. The flag is set before the call, so if the injection throws, it is not
     * tried again.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((FactoriaLPFragmentInjector) generatedComponent()).inject((FactoriaLPNotParticipatingUserFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that view models requested from this fragment go through
        // Hilt's default factories.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public android.view.LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a component-wrapped context means the views this fragment
        // inflates see that wrapped context rather than the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Attaching again to a different activity fails this check. The wrapper still holds the
        // first activity's context and is never rebuilt.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
