/*
 * Hands ObtaDexFragment its Hilt component. getContext and onGetLayoutInflater give out contexts
 * wrapped with this fragment, and the default ViewModel factory goes through Hilt. Each onAttach
 * overload creates the wrapper before injecting. Injection casts this object to ObtaDexFragment,
 * so any other subclass throws ClassCastException on attach.
 */
package app.obtadex;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import com.fendedex.delikatesycentrum.views.pages.point_campaign.point_campaign_list.ObtaDexFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for ObtaDexFragment. It wraps the context, builds its component lazily and
 * injects once on attach.
 */
public abstract class BaseHiltFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Built once by initComponentContext and never cleared in this class, so every later
     * getContext returns this same wrapper.
     */
    private ContextWrapper contextWrapper;
    // true when the fragment get-context fix is disabled
    private boolean contextInitialized;
    /**
     * Volatile so the unlocked null check in getComponentManager sees a fully built manager that
     * another thread has set.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void initComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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

    protected void injectOnce() {
        if (!injected) {
            // The flag is set before injecting and never reset, so a second onAttach or a reattach
            // skips injection.
            injected = true;
            ((ObtaDexInjector) generatedComponent()).injectFragment((ObtaDexFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null before attach. With the fix disabled, the flag is true only once a wrapper
        // exists, so a detached fragment still gets the cached wrapper.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initComponentContext();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // cloneInContext leaves the base inflater unchanged; views inflated through the clone get
        // a context wrapped with this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before initComponentContext so the check compares the wrapper from any earlier
        // attach with this activity.
        ContextWrapper wrapper = contextWrapper;

        // A first attach, or a reattach to the same activity, passes; a different activity makes
        // checkState fail with this message.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        injectOnce();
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
