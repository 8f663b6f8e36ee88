/*
 * Base fragment that connects BannerWebviewFragment to Hilt: on attach it wraps the host context
 * and has the fragment component inject the fragment once. The component manager is built on first
 * use under a lock and then cached, and the layout inflater and view model factory are wrapped so
 * objects from Hilt reach this fragment. The component must implement BannerWebviewInjector and
 * the instance must be a BannerWebviewFragment, or the casts in injectOnce fail.
 */
package banner.webview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fendedex.delikatesycentrum.views.pages.banners.BannerWebviewFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class InjectableWebviewFragment extends BaseFragment implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;
    private boolean contextFixDisabled;
    private volatile FragmentComponentManager cachedComponentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * The body runs only while no wrapper exists, so the first call after attach fixes both the
     * wrapper and the flag for later calls.
     */
    private void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer read skips the lock once a manager exists, and the
        // inner check stops two threads from both creating one.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }

        return this.cachedComponentManager;
    }

    protected void injectOnce() {
        // The flag is set before inject runs, so a repeat call, including one from the other
        // onAttach overload, does nothing.
        if (!this.injected) {
            this.injected = true;
            ((BannerWebviewInjector) generatedComponent()).inject((BannerWebviewFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach the flag is still false, so this returns null; when detached
        // with the fix disabled it falls through and returns the wrapper kept from the earlier
        // attach.
        if (super.getContext() == null) {
            if (!this.contextFixDisabled) {
                return null;
            }
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // If an earlier attach built a wrapper, this attach must come from that same activity,
        // otherwise checkState throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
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
        return componentManager().generatedComponent();
    }
}
