/*
 * Binds a layout made of a lone CardView with no child views to look up, so bind only checks and
 * casts the root.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class SingleCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private SingleCardBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleCardBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast, which accepts null, and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of another type fails here with ClassCastException.
    return new SingleCardBinding((CardView) rootView);
  }
}
