/*
 * Common base for app fragments: chainable and defaulted helpers over the arguments Bundle,
 * lifecycle logging, and bottom bar visibility driven by an event bus. Between onStart and onStop
 * the fragment is registered as an OnDimensionsChangedListener, and each dimensions event becomes
 * a BottomBarListener post. onPause hides the soft keyboard and posts true to the bar, while
 * onStop clears TopToast's queue and moves focus to the root view. Every lifecycle override is
 * marked @CallSuper, so subclasses must call super to keep this behaviour.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.inverce.mod.core.Log;
import com.inverce.mod.core.Ui;
import com.inverce.mod.events.Event;

import app.products.ui.OnDimensionsChangedListener;
import app.views.TopToast;
import events.BottomBarListener;

import java.io.Serializable;

public abstract class BaseFragment extends Fragment implements OnDimensionsChangedListener {

  public BaseFragment() {
  }

  /**
   * Adds to the existing arguments when present, so keys set earlier survive; returns this so
   * several calls can chain.
   */
  public BaseFragment withSerializableArgument(String key, Serializable value) {
    Bundle bundle;
    if (getArguments() != null) {
      bundle = getArguments();
    } else {
      bundle = new Bundle();
    }

    bundle.putSerializable(key, value);
    setArguments(bundle);
    return this;
  }

  /**
   * Returns null both when there are no arguments and when the key is absent.
   */
  public Serializable getSerializableArgument(String key) {
    Bundle bundle = getArguments();
    return bundle == null ? null : bundle.getSerializable(key);
  }

  public boolean getBooleanArgument(String key, boolean defaultValue) {
    Bundle bundle = getArguments();
    return bundle != null ? bundle.getBoolean(key, defaultValue) : defaultValue;
  }

  public int getIntArgument(String key, int defaultValue) {
    Bundle bundle = getArguments();
    return bundle != null ? bundle.getInt(key, defaultValue) : defaultValue;
  }

  public String getStringArgument(String key, String defaultValue) {
    Bundle bundle = getArguments();
    return bundle != null ? bundle.getString(key, defaultValue) : defaultValue;
  }

  /**
   * Clears queued top toasts and reports the press as unhandled by returning false; overrides must
   * call super to keep the clearing.
   */
  @CallSuper
  public boolean handleBackPressed() {
    TopToast.clearQueue();
    return false;
  }

  /**
   * The flag is inverted for the bar: a visible fragment posts false to
   * onBottomBarVisibilityChanged, and an invisible one posts true.
   */
  protected void postVisibilityEvent(boolean isVisible) {
    if (isVisible) {
      Event.Bus.post(BottomBarListener.class).onBottomBarVisibilityChanged(false);
    } else {
      Event.Bus.post(BottomBarListener.class).onBottomBarVisibilityChanged(true);
    }
  }

  @Override
  public void onDimensionsChanged(int width, int height) {
    // E.g. width 1080 and height 1920 give 288 < 1080, so the bar receives false; it receives true
    // only when width is at most 15% of height.
    if (height * 0.15d < width) {
      postVisibilityEvent(true);
    } else {
      postVisibilityEvent(false);
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    Log.v("onAttach: " + getClass().getSimpleName());
  }

  @CallSuper
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    Log.v("onDestroyView: " + getClass().getSimpleName());
  }

  @CallSuper
  @Override
  public void onDetach() {
    super.onDetach();
    Log.v("onDetach: " + getClass().getSimpleName());
  }

  @CallSuper
  @Override
  public void onPause() {
    super.onPause();
    Log.v("onPause: " + getClass().getSimpleName());

    // Skipped when no view exists; otherwise the keyboard of the focused view is hidden and the
    // bar receives true.
    if (getView() != null) {
      Ui.hideSoftInput(getView().findFocus());
      postVisibilityEvent(false);
    }
  }

  @CallSuper
  @Override
  public void onResume() {
    super.onResume();
    Log.v("onResume: " + getClass().getSimpleName());
  }

  @CallSuper
  @Override
  public void onStart() {
    super.onStart();
    Log.v("onStart: " + getClass().getSimpleName());
    Event.Bus.register(OnDimensionsChangedListener.class, this);
  }

  @CallSuper
  @Override
  public void onStop() {
    super.onStop();
    TopToast.clearQueue();

    if (getView() != null) {
      getView().requestFocus();
    }
    Event.Bus.unregister(OnDimensionsChangedListener.class, this);
  }

  @CallSuper
  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Log.v("onViewCreated: " + getClass().getSimpleName());
  }
}
