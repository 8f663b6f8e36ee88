/*
 * Wraps any view as a binding without looking up children; bind rejects a null root with a
 * NullPointerException whose message is rootView.
 */
package app.binding2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class RootBinding implements ViewBinding {
  private final View rootView;

  private RootBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static RootBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RootBinding(rootView);
  }
}
