/*
 * Lets a BulletinModule fragment take part in Hilt injection. The first onAttach wraps the host
 * context, then injects the fragment once, through the component that the lazily built
 * FragmentComponentManager supplies. After that, getContext and the layout inflater hand out the
 * wrapped context, and ViewModel creation goes through Hilt's fragment factory. Injection depends
 * on attach having run, because the component manager needs the attached fragment.
 */
package bulletin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import com.fendedex.delikatesycentrum.views.modules.bulletins.BulletinModule;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

// Hilt base for BulletinModule: wraps the context and injects the fragment once it is attached.
public abstract class BulletinFragmentBase extends BaseFragment implements GeneratedComponentManager {

    private ContextWrapper contextWrapper;
    private boolean contextInitialized;
    /**
     * The field is volatile and guarded by componentLock so the double-checked creation in
     * getComponentManager publishes one fully built manager to every thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    /**
     * Set before injecting, so a second call from the other onAttach overload returns without
     * injecting again.
     */
    private boolean injected = false;

    /**
     * Builds the wrapper only while it is null, so later calls keep the first wrapper and its host
     * context.
     */
    private void initializeContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Set true when the library's getContext fix flag is disabled; getContext then keeps
            // returning the wrapper even after the fragment's own context becomes null.
            contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // building two managers.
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
            injected = true;
            // The component must implement BulletinModuleInjector, or this cast throws
            // ClassCastException.
            BulletinModuleInjector bulletinModuleInjector = (BulletinModuleInjector) generatedComponent();
            // Holds only when the runtime class is BulletinModule or a subclass of it.
            BulletinModule bulletinModule = (BulletinModule) UnsafeCasts.unsafeCast(this);
            bulletinModuleInjector.injectBulletinModule(bulletinModule);
        }

    }

    @Override
    public Context getContext() {
        // Before attach, super.getContext() is null, so this returns null unless
        // contextInitialized was set.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapped context, so views inflated for this fragment see the
        // fragment's injection context, not the bare activity.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException if the fragment is attached again to a different activity
        // than the one its existing wrapper holds.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectIfNeeded();
    }

    /**
     * Called at most once, under componentLock, from getComponentManager; subclasses may override
     * it to supply another manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Builds the component manager on first use.
        return getComponentManager().generatedComponent();
    }
}
