/*
 * Maps a price tag layout onto typed fields: a background image, a price container, and five text
 * views for unit, value, badge description, struck price and sub-promotion. bind first takes the
 * root itself as rootContainer, then looks up the seven children in order. If any is missing, it
 * throws with the resource name of the first missing id. Otherwise it builds the binding with the
 * root stored twice, as rootView and as rootContainer.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class PriceTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView and as the result of getRoot; both come from the one cast
   * in bind.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ImageView boxBackground;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final TextView priceUnit;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final TextView specialBadgeDesc;

  @NonNull
  public final TextView strikedPrice;

  @NonNull
  public final TextView subpromotion;

  /**
   * Five parameters are TextViews; the argument order in bind must follow this list exactly,
   * because a swap among them would still compile.
   */
  private PriceTagBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout rootContainer, @NonNull final ImageView boxBackground,
      @NonNull final ConstraintLayout priceContainer, @NonNull final TextView priceUnit,
      @NonNull final TextView priceValue, @NonNull final TextView specialBadgeDesc,
      @NonNull final TextView strikedPrice, @NonNull final TextView subpromotion) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.boxBackground = boxBackground;
    this.priceContainer = priceContainer;
    this.priceUnit = priceUnit;
    this.priceValue = priceValue;
    this.specialBadgeDesc = specialBadgeDesc;
    this.strikedPrice = strikedPrice;
    this.subpromotion = subpromotion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceTagBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once. A cast of the non-null root never yields null, so no break
      // check follows.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      // The lookups run boxBackground, priceContainer, priceUnit, priceValue, specialBadgeDesc,
      // strikedPrice, subpromotion. If only strikedPrice and subpromotion are absent, the message
      // names strikedPrice.
      id = R.id.boxBackground;
      ImageView boxBackground = ViewBindings.findChildViewById(rootView, id);
      if (boxBackground == null) {
        break missingId;
      }

      id = R.id.priceContainer;
      ConstraintLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.priceUnit;
      TextView priceUnit = ViewBindings.findChildViewById(rootView, id);
      if (priceUnit == null) {
        break missingId;
      }

      id = R.id.priceValue;
      TextView priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.specialBadgeDesc;
      TextView specialBadgeDesc = ViewBindings.findChildViewById(rootView, id);
      if (specialBadgeDesc == null) {
        break missingId;
      }

      id = R.id.strikedPrice;
      TextView strikedPrice = ViewBindings.findChildViewById(rootView, id);
      if (strikedPrice == null) {
        break missingId;
      }

      id = R.id.subpromotion;
      TextView subpromotion = ViewBindings.findChildViewById(rootView, id);
      if (subpromotion == null) {
        break missingId;
      }

      return new PriceTagBinding((ConstraintLayout) rootView, rootContainer, boxBackground, priceContainer, priceUnit, priceValue, specialBadgeDesc, strikedPrice, subpromotion);
    }
    // getResourceName gives the full resource name of the id from the step that broke out of the
    // block.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
