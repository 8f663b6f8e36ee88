/*
 * Binds a shopping list product row under a ConstraintLayout root. The row holds a name, an image,
 * a delete icon, quantity and unit views with their labels, separators, barriers and guidelines.
 * bind resolves fourteen child IDs in a fixed order, drawing them from three different R classes.
 * It throws a NullPointerException naming the first ID that has no view. The root is also exposed
 * as a public field next to the private one.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fendedex.delikatesycentrum.views.pages.shopping.ShoppingProductQuantityView;
import com.fendedex.delikatesycentrum.views.pages.shopping.ShoppingProductUnitView;
import com.melvarel.sdk.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShoppingProductBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Guideline centerGuideline;

  public final ImageView deleteImage;

  public final Guideline endGuideline;

  public final Barrier infoBarrier;

  public final View infoSeparator;

  public final TextView nameText;

  public final ImageView productImage;

  public final ShoppingProductQuantityView quantityView;

  public final Barrier quantityBarrier;

  public final TextView quantityLabel;

  public final View quantitySeparator;

  /**
   * Not a child view: this holds the same object as rootView, giving callers public access to the
   * root as a ConstraintLayout.
   */
  public final ConstraintLayout constraintLayout;

  public final Guideline startGuideline;

  public final ShoppingProductUnitView unitView;

  public final TextView unitLabel;

  private ShoppingProductBinding(ConstraintLayout rootView,
      Guideline centerGuideline, ImageView deleteImage,
      Guideline endGuideline, Barrier infoBarrier,
      View infoSeparator, TextView nameText, ImageView productImage,
      ShoppingProductQuantityView quantityView, Barrier quantityBarrier,
      TextView quantityLabel, View quantitySeparator,
      ConstraintLayout constraintLayout, Guideline startGuideline,
      ShoppingProductUnitView unitView, TextView unitLabel) {
    this.rootView = rootView;
    this.centerGuideline = centerGuideline;
    this.deleteImage = deleteImage;
    this.endGuideline = endGuideline;
    this.infoBarrier = infoBarrier;
    this.infoSeparator = infoSeparator;
    this.nameText = nameText;
    this.productImage = productImage;
    this.quantityView = quantityView;
    this.quantityBarrier = quantityBarrier;
    this.quantityLabel = quantityLabel;
    this.quantitySeparator = quantitySeparator;
    this.constraintLayout = constraintLayout;
    this.startGuideline = startGuideline;
    this.unitView = unitView;
    this.unitLabel = unitLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ShoppingProductBinding bind(View rootView) {
    int id;
    missingId: {
      // The lookup below passes R.id.center directly instead of id. Both hold the same value, so a
      // missing center guideline is still reported through id.
      id = R.id.center;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, R.id.center);
      if (centerGuideline == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.delete;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      // The end and start guideline IDs are read from a fully qualified R class in another
      // package. Most of the other IDs come from the app-package R class.
      id = com.appsflyer.R.id.end;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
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

      id = com.fendedex.delikatesycentrum.R.id.name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.quantity;
      // findChildViewById is generic, and its result is cast to the declared type on assignment. A
      // view of another type under this ID therefore raises ClassCastException, not the
      // missing-view message.
      ShoppingProductQuantityView quantityView = ViewBindings.findChildViewById(rootView, id);
      if (quantityView == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.quantityBarrier;
      Barrier quantityBarrier = ViewBindings.findChildViewById(rootView, id);
      if (quantityBarrier == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.quantityLabel;
      TextView quantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (quantityLabel == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.quantitySeparator;
      View quantitySeparator = ViewBindings.findChildViewById(rootView, id);
      if (quantitySeparator == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is not a ConstraintLayout fails with
      // ClassCastException before start, unit and unitLabel are checked. The cast in the return
      // statement yields this same object.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = com.appsflyer.R.id.start;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.unit;
      ShoppingProductUnitView unitView = ViewBindings.findChildViewById(rootView, id);
      if (unitView == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.unitLabel;
      TextView unitLabel = ViewBindings.findChildViewById(rootView, id);
      if (unitLabel == null) {
        break missingId;
      }

      return new ShoppingProductBinding((ConstraintLayout) rootView, centerGuideline, deleteImage,
          endGuideline, infoBarrier, infoSeparator, nameText, productImage, quantityView,
          quantityBarrier, quantityLabel, quantitySeparator, constraintLayout, startGuideline,
          unitView, unitLabel);
    }
    // Reached only through a break. id then names the first of the fourteen lookups that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
