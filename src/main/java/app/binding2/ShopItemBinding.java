/*
 * Binds a ConstraintLayout shop row with three text views: an arrow, a name and a title. bind
 * searches for them in that order, breaks to a single error path at the first null, and builds the
 * binding with all three when they are present.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fendedex.delikatesycentrum.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rightArrow;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView title;

  private ShopItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView rightArrow,
      @NonNull TextView shopName, @NonNull TextView title) {
    this.rootView = rootView;
    this.rightArrow = rightArrow;
    this.shopName = shopName;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.rightArrow;
      TextView rightArrow = ViewBindings.findChildViewById(rootView, R.id.rightArrow);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, R.id.shopName);
      if (shopName == null) {
        break missingId;
      }

      // title uses an id from another package's R class. It is assigned to id first, so a missing
      // title is still reported by name.
      id = com.appsflyer.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rightArrow, shopName and title share the TextView type, so the constructor argument order
      // alone decides which field each view lands in.
      return new ShopItemBinding((ConstraintLayout) rootView, rightArrow, shopName, title);
    }
    // The name comes from the id left by the last assignment. For example, if shopName is missing,
    // title is never searched and shopName's id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
