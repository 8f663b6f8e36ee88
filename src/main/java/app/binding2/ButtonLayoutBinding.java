/*
 * Binds a ConstraintLayout root holding one Button, and exposes the root through both getRoot and
 * container. bind checks for the button directly, without a labeled block, and throws as soon as
 * it is absent.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fendedex.delikatesycentrum.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout container;

  private ButtonLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonLayoutBinding bind(@NonNull View rootView) {
    // The button is looked up before any cast, so a missing button is reported even when the root
    // has the wrong class.
    Button button = ViewBindings.findChildViewById(rootView, R.id.button);
    if (button == null) {
      // The message carries the full resource name in package:type/entry form, ending in
      // id/button.
      String missingId = rootView.getResources().getResourceName(R.id.button);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // container is the root itself, so container and getRoot() return the same object. A root that is
    // not a ConstraintLayout fails here with ClassCastException.
    ConstraintLayout container = (ConstraintLayout) rootView;

    return new ButtonLayoutBinding((ConstraintLayout) rootView, button, container);
  }
}
