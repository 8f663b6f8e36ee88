/*
 * Gives a bottom sheet dialog a lazily built Hilt fragment component and injects
 * DelicardBarcodeDialog's members on first attach. Both onAttach overloads create the wrapped
 * context before injecting. getContext and the layout inflater then hand out wrappers tied to this
 * fragment, so views and lookups reach the component. The default ViewModel factory is Hilt's
 * fragment factory layered over the framework's own.
 */
package app.barcode;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for DelicardBarcodeDialog, in the style of the tree's Hilt fragment glue: it wraps the
 * context and injects the dialog through the fragment component once it is attached.
 */
public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {

  /**
   * Created once from the framework context on first need and then reused.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read once from Hilt's get-context flag; when true, getContext keeps returning the wrapper
   * after the framework context is gone.
   */
  private boolean baseContextSet;

  /**
   * Volatile so a manager built by one thread is seen fully built by others in the double-checked
   * read below.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Lets inject run once even though each onAttach overload calls it.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      baseContextSet = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the unlocked check skips the lock once the manager exists, and the
    // locked check stops two threads from each building one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The casts need the generated component to implement DelicardBarcodeDialogInjector and this
    // instance to be a DelicardBarcodeDialog; otherwise a ClassCastException is thrown.
    if (!injected) {
      injected = true;
      ((DelicardBarcodeDialogInjector) generatedComponent())
          .injectDelicardBarcodeDialog((DelicardBarcodeDialog) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before attach or after detach the framework context is null; then this returns null unless
    // the flag was set.
    if (super.getContext() == null && !baseContextSet) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Runs after the context wrapper exists and within onAttach, so injected members are set
    // before onCreate.
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper around the inflater's context, so views inflated here see this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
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
