/*
 * Base fragment that wires dependency injection into PromotionBannerModule. It wraps the
 * fragment's context in a component-aware ContextWrapper and lazily builds one
 * FragmentComponentManager. On attach it casts that manager's component to PromotionBannerInjector
 * and injects this instance, which it casts to PromotionBannerModule. The wrapper and the injected
 * flag are each set once per instance, so onAttach and getContext share the same component
 * context, and injection runs at most once.
 */
package promo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import com.fendedex.delikatesycentrum.views.modules.promotion.PromotionBannerModule;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class PromotionBannerFragmentBase extends BaseFragment implements GeneratedComponentManager {
    // Holds a reference to the component manager so that it is not recreated every time `getComponentManager` is called.
    private volatile FragmentComponentManager componentManager;
    /**
     * Lock for the first creation of componentManager, so concurrent first calls build only one
     * manager.
     */
    private final Object componentManagerLock = new Object();
    /**
     * Null until the first attach or getContext call, then kept for the fragment's lifetime.
     */
    private ContextWrapper componentContext;
    /**
     * Read from FragmentGetContextFix together with the wrapper; when true, getContext keeps
     * returning the wrapper even after super.getContext() becomes null.
     */
    private boolean hasParentContext;

    private void initializeComponentContext() {
        // Only the first call builds the wrapper, so later calls keep the wrapper around the
        // context seen at that time.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // Double check locking for thread safety of the component.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Re-checked inside the lock so a thread that waited here does not replace the
                // manager another thread just created.
                if (componentManager == null) {
                    // Goes through the overridable createComponentManager hook rather than
                    // constructing the manager directly.
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    protected void injectFragment() {
        // Injects the fragment's members only once.
        if (!injected) {
            // Both onAttach overloads call this method; setting the flag first makes any later
            // call a no-op.
            injected = true;
            ((PromotionBannerInjector) generatedComponent())
                    .injectPromotionBanner((PromotionBannerModule) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Field initializers run at construction, so this is false before either onAttach can run.
     */
    private boolean injected = false;

    @Override
    public Context getContext() {
        // For example, after detach with hasParentContext false, super.getContext() is null and
        // callers get null instead of the old wrapper.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }

        // Otherwise the same wrapper is returned each time, built on demand if it does not exist
        // yet.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so super.getContext() is available when the wrapper is built,
        // and injection runs only after the wrapper exists.
        super.onAttach(context);
        initializeComponentContext();
        injectFragment();
    }

    /**
     * Same as {@link androidx.fragment.app.Fragment#onGetLayoutInflater(Bundle)}, but using Hilt to create
     * a
     * {@link android.view.LayoutInflater} for declaring fragments in XML.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a wrapper around the inflater so views inflated from XML see this
        // fragment's component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Returns the component manager. Override this method if the subtype should return a different
     * component manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before initializeComponentContext, so a wrapper from an earlier attach can be
        // compared with the new activity.
        ContextWrapper wrapper = componentContext;
        // A fragment reattached to a different activity while keeping its old wrapper fails here
        // instead of reusing a component bound to the old activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        initializeComponentContext();
        injectFragment();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to DefaultViewModelFactories.getFragmentFactory and returns
        // the factory that call builds.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Every call goes through getComponentManager, so the component always comes from the
        // single cached manager.
        return getComponentManager().generatedComponent();
    }
}
