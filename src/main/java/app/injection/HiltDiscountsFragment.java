/*
 * Builds a Hilt fragment component for the discounts fragment on first use and injects the
 * fragment into it when it attaches. Each onAttach overload wraps the host context through
 * ensureContextInjected and then calls inject, which casts the generated component to
 * DiscountsFragmentInjector and passes this fragment to injectDiscounts. getContext and
 * onGetLayoutInflater return component-aware context wrappers, and ViewModel creation goes through
 * Hilt's fragment factory.
 */
package app.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import com.fendedex.delikatesycentrum.views.pages.discounts.DiscountsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base of the discounts fragment that creates its component and injects it on attach
 */
public abstract class HiltDiscountsFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
	private final Object componentLock = new Object();
	/**
	 * Set once under componentLock by double-checked locking in getComponentManager; volatile so a
	 * thread that skips the lock sees a fully built manager.
	 */
	private volatile FragmentComponentManager componentManager;
	private ContextWrapper baseContext;
	private boolean contextInjected;
	private boolean injectedFlag = false;

	private final void ensureContextInjected() {
		if (baseContext == null) {
			baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			// Records Hilt's flag for disabling the getContext fix, which getContext reads to
			// decide what a detached fragment returns.
			contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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

	protected void inject() {
		// The flag keeps injection to one run, even though both onAttach overloads call this
		// method.
		if (!injectedFlag) {
			injectedFlag = true;
			DiscountsFragmentInjector fragmentComponent = (DiscountsFragmentInjector) generatedComponent();
			DiscountsFragment injectedFragment = (DiscountsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
			fragmentComponent.injectDiscounts(injectedFragment);
		}
	}

	@Override
	public Context getContext() {
		// While detached this returns null, unless the flag is set, in which case the wrapper
		// cached from the earlier attach is returned.
		if (super.getContext() == null && !contextInjected) {
			return null;
		} else {
			ensureContextInjected();
			return baseContext;
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		ensureContextInjected();
		inject();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
		return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper contextWrapper = baseContext;
		// baseContext is created only once, so attaching again to a different activity fails here
		// instead of silently keeping a wrapper around the old activity.
		dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureContextInjected();
		inject();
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
		return getComponentManager().generatedComponent();
	}

}
