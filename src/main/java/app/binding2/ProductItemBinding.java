/*
 * Binds a product row layout whose root ConstraintLayout is exposed twice, through getRoot and
 * through the container field. bind looks up three guidelines, a barrier, a separator, a
 * CheckedTextView and four text views. It throws a NullPointerException naming the first id it
 * cannot find. The ids come from three R classes: the imported one, the app's fully qualified one
 * and another library's. Each line's qualifier therefore decides which id is searched.
 */
package app.binding2;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.melvarel.sdk.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductItemBinding implements ViewBinding {
  /**
   * Holds the same object as container, because bind passes one cast root to both parameters.
   */
  private final ConstraintLayout rootView;

  public final Guideline center;

  public final TextView description;

  public final ConstraintLayout dragView;

  public final Guideline end;

  public final Barrier infoBarrier;

  public final View infoSeparator;

  public final CheckedTextView isBought;

  public final TextView name;

  public final TextView quantity;

  public final TextView quantityLabel;

  /**
   * Not looked up by id: bind assigns the root itself, so container and getRoot() return the same
   * ConstraintLayout.
   */
  public final ConstraintLayout container;

  public final Guideline start;

  private ProductItemBinding(ConstraintLayout rootView, Guideline center,
      TextView description, ConstraintLayout dragView, Guideline end,
      Barrier infoBarrier, View infoSeparator,
      CheckedTextView isBought, TextView name, TextView quantity,
      TextView quantityLabel, ConstraintLayout container,
      Guideline start) {
    this.rootView = rootView;
    this.center = center;
    this.description = description;
    this.dragView = dragView;
    this.end = end;
    this.infoBarrier = infoBarrier;
    this.infoSeparator = infoSeparator;
    this.isBought = isBought;
    this.name = name;
    this.quantity = quantity;
    this.quantityLabel = quantityLabel;
    this.container = container;
    this.start = start;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Example: if name is missing, id holds the app's name id when the block exits. center,
   * description, dragView, end, infoBarrier, infoSeparator and isBought have already been found,
   * and quantity, quantityLabel and start are never searched.
   */
  public static ProductItemBinding bind(View rootView) {
    int id;
    // The id of the last lookup names the missing view on failure.
    missingId: {
      // The center id comes from com.melvarel.sdk.R, which this file imports as R. The app's own
      // ids are therefore written out with their full package below.
      id = R.id.center;
      Guideline center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.dragView;
      ConstraintLayout dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      // end and start come from another library's R class while center comes from the imported
      // one. All three must match the ids the layout declares on its guidelines.
      id = com.appsflyer.R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.infoBarrier;
      Barrier infoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (infoBarrier == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.infoSeparator;
      View infoSeparator = ViewBindings.findChildViewById(rootView, id);
      if (infoSeparator == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.isBought;
      CheckedTextView isBought = ViewBindings.findChildViewById(rootView, id);
      if (isBought == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.quantityLabel;
      TextView quantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (quantityLabel == null) {
        break missingId;
      }

      // The root cast runs between the quantityLabel and start lookups. A root that is not a
      // ConstraintLayout therefore throws ClassCastException before start is checked, and a
      // missing start is then never reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = com.appsflyer.R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // container fills both the root parameter and the container parameter.
      return new ProductItemBinding(container, center, description, dragView,
          end, infoBarrier, infoSeparator, isBought, name, quantity, quantityLabel, container,
          start);
    }
    // The name comes from whichever R class supplied the stored id, so the message shows that id's
    // full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
