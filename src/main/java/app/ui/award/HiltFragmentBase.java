/*
 * Hilt base for the award-details fragment. It wraps the host context with the fragment component,
 * creates the component manager lazily, and injects the fragment's fields once on attach. Both
 * onAttach overloads run initContextIfNeeded and then injectIfNeeded, and the injected flag turns
 * any second run into a no-op. getContext, the layout inflater and the default view model factory
 * all go through the component.
 */
package app.ui.award;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fendedex.delikatesycentrum.views.scratch.awardDetails.OnePennyAwardDetailsFragment;

import app.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragmentBase extends BaseFragment implements GeneratedComponentManager {
    // componentManager is created once under componentLock (double-checked locking).
    private ContextWrapper componentContext;
    /**
     * Holds the result of the get-context-fix flag check; when true, getContext keeps returning
     * the wrapper even after the host context is gone.
     */
    private boolean contextInjected;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void initContextIfNeeded() {
        // The wrapper is built once and reused for the rest of the fragment's life.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Get the manager for the generated component.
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
     * Injects this fragment through the generated component, once.
     */
    protected void injectIfNeeded() {
        if (!injected) {
            // Set before the injection call, so a repeated attach does not inject a second time.
            injected = true;
            ((AwardDetailsInjector) generatedComponent()).injectFragment((OnePennyAwardDetailsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Without that flag, a detached fragment reports null, just as a plain fragment does.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextIfNeeded();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextIfNeeded();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the component wrapper lets inflated views resolve Hilt
        // bindings from this fragment.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = componentContext;
        // Throws if the fragment is attached to a different activity from the one its existing
        // wrapper points to.
        Preconditions.checkState(
                componentContextWrapper == null
                        || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextIfNeeded();
        injectIfNeeded();
    }

    /**
     * Create a new component manager for this Fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt-injected view models can be created for this
        // fragment.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
