/*
 * Sets up Hilt injection for PasswordChangeFragment. A FragmentComponentManager is created lazily
 * and supplies the component, which is cast to PasswordChangeFragmentInjector to fill the
 * fragment's members on first attach. Both onAttach overloads build the context wrapper before
 * injecting. The context and the layout inflater are wrapped through the manager so lookups reach
 * the fragment's component, and the default ViewModel factory goes through Hilt's fragment
 * factory.
 */
package lorvatix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import com.fendedex.delikatesycentrum.views.pages.registration.passwordChange.PasswordChangeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PasswordChangeFragmentBase extends BaseFragment implements GeneratedComponentManager {
    private ContextWrapper baseContext;
    private boolean contextFixNeeded;
    /**
     * Volatile with a double-checked lock, so concurrent first callers share a single manager.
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
            // The flag is set before inject runs, so the second onAttach overload, or a reattach,
            // skips injection.
            this.injected = true;
            ((PasswordChangeFragmentInjector)this.generatedComponent()).inject((PasswordChangeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless contextFixNeeded was set, in which case the wrapper
        // cached at an earlier attach is returned.
        if (super.getContext() == null && !this.contextFixNeeded) {
            return null;
        }
        this.initContext();
        return this.baseContext;
    }

    private void initContext() {
        // The wrapper and the flag are computed once, on the first attach, and reused after that.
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
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the fragment is attached to an activity different from the one its cached
        // context wraps.
        Preconditions.checkState(this.baseContext == null || FragmentComponentManager.findActivity(this.baseContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.injectOnce();
    }

    /**
     * Overridable so a subclass can supply its own manager.
     */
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
