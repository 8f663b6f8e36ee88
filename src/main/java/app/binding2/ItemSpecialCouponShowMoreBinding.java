/*
 * Binds the one Button with id item_special_coupon_show_more_button under a ConstraintLayout root.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class ItemSpecialCouponShowMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button showMoreButton;

  private ItemSpecialCouponShowMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button showMoreButton) {
    this.rootView = rootView;
    this.showMoreButton = showMoreButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialCouponShowMoreBinding bind(@NonNull View rootView) {
    // id is assigned before the lookup so that, after a break, the exception below can name it.
    int id;
    missingId: {
      id = R.id.item_special_coupon_show_more_button;
      Button showMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (showMoreButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ItemSpecialCouponShowMoreBinding((ConstraintLayout) rootView, showMoreButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException reports a missing view, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
