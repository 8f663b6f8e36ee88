/*
 * Binds a layout made of a background image, a last-savings text and a left arrow image under a
 * ConstraintLayout root. bind checks the three ids in that order and throws on the first one
 * missing. Only a fully found set reaches the private constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fendedex.delikatesycentrum.R;

public final class SavingsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView lastSavings;

  @NonNull
  public final ImageView leftArrow;

  private SavingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView background,
      @NonNull TextView lastSavings, @NonNull ImageView leftArrow) {
    this.rootView = rootView;
    this.background = background;
    this.lastSavings = lastSavings;
    this.leftArrow = leftArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Example: with background and leftArrow present but lastSavings absent, the second lookup
   * returns null and id stays at the lastSavings id. The exception names that resource, and
   * leftArrow is never searched.
   */
  @NonNull
  public static SavingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.lastSavings;
      TextView lastSavings = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lastSavings == null) {
        break missingId;
      }

      id = R.id.leftArrow;
      ImageView leftArrow = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      return new SavingsBinding((ConstraintLayout) rootView, background, lastSavings, leftArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
