/*
 * Binds a ConstraintLayout that holds two plain views, exposing them as firstView and secondView.
 * bind finds both by id in order and throws naming the first missing one.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fendedex.delikatesycentrum.R;

public final class TwoViewsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  private TwoViewsBinding(@NonNull ConstraintLayout rootView, @NonNull View firstView,
      @NonNull View secondView) {
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The field names differ from the ids. The child with the view id becomes firstView and the one
   * with view1 becomes secondView, by their position in the constructor call.
   */
  @NonNull
  public static TwoViewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.view;
      View view = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new TwoViewsBinding((ConstraintLayout) rootView, view, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
